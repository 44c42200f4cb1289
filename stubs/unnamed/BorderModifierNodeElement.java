// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (1 dp wide).
package unnamed;

public final class BorderModifierNodeElement extends Modifier {
    /**
     * Compose's element takes the width as an argument instead.
     */
    public BorderModifierNodeElement(BrushBase brush, RoundedCornerShape shape) { super(BORDER, brush, shape, null, 0, 1f); }
}
