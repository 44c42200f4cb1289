// Stand-in for androidx.compose.foundation.layout.PaddingElement (dp per side).
package unnamed;

public final class PaddingElement extends Modifier {
    public PaddingElement(float start, float top, float end, float bottom) { super(PADDING, null, null, null, 0, start, top, end, bottom); }
}
