// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (1 dp wide).
package unnamed;

public final class o8 extends j40 {
    public o8(BrushBase brush, vh0 shape) { super(BORDER, brush, shape, null, 0, 1f); }
}
