// Stand-in for awaitPointerEventScope's invokeOnCancellation handler (merged Function1; sel 2 cancels the pointer awaiter).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerAwaiterCancelHandler implements Function1 {
    private final DelegatingDensityNode node;

    /**
     * selector is ignored here, so every instance clears and cancels the active continuation.
     */
    public PointerAwaiterCancelHandler(DelegatingDensityNode node, byte selector) { this.node = node; }

    @Override
    public Object invoke(Object cause) {
        CancellableContinuationImpl waiting = node.getActiveContinuation();
        node.setActiveContinuation(null);
        if (waiting != null) waiting.cancel((Throwable) cause);
        return Unit.INSTANCE;
    }
}
