// Stand-in for androidx.compose.ui.graphics.Outline (bounds = its rectangle).
package unnamed;

public final class ShapeOutline {
    private final Bounds rect;

    public ShapeOutline(Bounds rect) { this.rect = rect; }

    public Bounds bounds() { return rect; }
}
