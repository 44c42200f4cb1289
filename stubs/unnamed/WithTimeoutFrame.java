// Stand-in for the frame of PointerEventHandlerCoroutine.withTimeout (k = label, i = result, h = timeout job).
package unnamed;

import kotlin.Unit;

public final class WithTimeoutFrame extends SuspendFrame {
    public int k;
    public Object i;
    public Job h;
    private final DelegatingDensityNode owner;

    public WithTimeoutFrame(DelegatingDensityNode owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        i = result;
        k |= Integer.MIN_VALUE;
        return owner.runWithTimeout(0L, (scope, cont) -> Unit.INSTANCE, this);
    }
}
