// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode.Request (bounds = currentBounds).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewRequest {
    public final Function0 bounds;
    public final Waiter continuation;

    public ViewRequest(Function0 bounds, ContinuationRef continuation) {
        this.bounds = bounds;
        this.continuation = new Waiter(continuation);
    }

    public static final class Waiter {
        private final ContinuationRef target;

        Waiter(ContinuationRef target) { this.target = target; }

        public void resume(Object value) { Layout.Companion.intercepted(target).resumeWith(value); }
    }
}
