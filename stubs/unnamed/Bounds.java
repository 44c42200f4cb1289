// Stand-in for androidx.compose.ui.geometry.Rect.
package unnamed;

public final class Bounds {
    public static final Bounds EMPTY = new Bounds(0f, 0f, 0f, 0f);
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Bounds translate(long offset) {
        float x = Geometry.x(offset), y = Geometry.y(offset);
        return new Bounds(left + x, top + y, right + x, bottom + y);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bounds)) return false;
        Bounds b = (Bounds) o;
        return Float.compare(left, b.left) == 0 && Float.compare(top, b.top) == 0 && Float.compare(right, b.right) == 0 && Float.compare(bottom, b.bottom) == 0;
    }

    @Override
    public int hashCode() { return java.util.Arrays.hashCode(new float[] {left, top, right, bottom}); }
}
