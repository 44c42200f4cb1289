// Stand-in for androidx.compose.foundation.gestures.ScrollableState (scroll, isScrollInProgress, dispatchRawDelta).
package unnamed;

public interface ScrollableState {
    Object scroll(MutatePriority priority, ScrollLambda block, SuspendFrame continuation);

    boolean isScrollInProgress();

    float dispatchRawDelta(float delta);
}
