// Stand-in for DefaultScrollableState's ScrollScope (a = scrollBy).
package unnamed;

public final class ScrollScope {
    private final ProgressState state;

    public ScrollScope(ProgressState state) { this.state = state; }

    public float a(float pixels) { return Float.isNaN(pixels) ? 0f : state.e(pixels); }
}
