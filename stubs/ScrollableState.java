// Stand-in for androidx.compose.foundation.gestures.ScrollableState (b = scroll, c = isScrollInProgress, e = dispatchRawDelta).
package unnamed;

public interface ScrollableState {
    Object b(MutatePriority priority, ScrollLambda block, SuspendFrame continuation);

    boolean c();

    float e(float delta);
}
