// Stand-in for DefaultScrollableState's ScrollScope (scrollBy).
package unnamed;

public final class ScrollScope {
    private final ProgressState state;

    public ScrollScope(ProgressState state) { this.state = state; }

    public float scrollBy(float pixels) { return Float.isNaN(pixels) ? 0f : state.dispatchRawDelta(pixels); }
}
