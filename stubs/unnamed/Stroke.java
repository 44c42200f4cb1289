// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (mask bits 1-4 default miter, cap, join, path effect).
package unnamed;

public final class Stroke {
    public final float width;

    /**
     * Keeps only width; the mask and Compose's miter, cap, join and path-effect defaults are
     * dropped.
     */
    public Stroke(float width, int mask) { this.width = width; }
}
