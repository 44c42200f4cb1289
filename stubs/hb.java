// Stand-in for awaitPointerEventScope's invokeOnCancellation handler (merged Function1; sel 2 cancels the pointer awaiter).
package unnamed;

import kotlin.Unit;

public final class hb implements hs {
    private final DelegatingDensityNode node;

    public hb(DelegatingDensityNode node, byte selector) { this.node = node; }

    @Override
    public Object g(Object cause) {
        cc waiting = node.getActiveContinuation();
        node.setActiveContinuation(null);
        if (waiting != null) waiting.cancel((Throwable) cause);
        return Unit.INSTANCE;
    }
}
