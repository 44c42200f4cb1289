// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode (vertical; sizes are packed IntSize).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollResponder {
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public final ScrollSpec spec = new ScrollSpec();
    public boolean trackingFocus;
    public Function0 focusedBounds = () -> null;

    public long containerSize() { return viewportSize; }

    public long scrollOffsetFor(Bounds child, long containerSize, long unused) {
        return ComposeUtils.packOffset(0f, spec.distance(child.top, child.bottom - child.top, (int) containerSize));
    }

    public static boolean isVisible(ScrollResponder node, Bounds child, long containerSize, long unused, int mask) {
        long offset = node.scrollOffsetFor(child, (mask & 1) != 0 ? node.viewportSize : containerSize, 0L);
        return Math.abs(Geometry.x(offset)) <= 0.5f && Math.abs(Geometry.y(offset)) <= 0.5f;
    }

    public float scrollAmount(ScrollSpec spec, long unused) {
        if (viewportSize == 0L) return 0f;
        Bounds target = request();
        if (target == null && trackingFocus) target = (Bounds) focusedBounds.invoke();
        return target == null ? 0f : spec.distance(target.top, target.bottom - target.top, (int) viewportSize);
    }

    private Bounds request() {
        Bounds fitting = null;
        for (int k = requests.items.size - 1; k >= 0; k--) {
            Bounds b = (Bounds) ((ViewRequest) requests.items.content[k]).bounds.invoke();
            if (b == null) continue;
            float height = b.bottom - b.top, viewport = (int) viewportSize;
            if (height < viewport) fitting = b;
            else return height == viewport || fitting == null ? b : fitting;
        }
        return fitting;
    }
}
