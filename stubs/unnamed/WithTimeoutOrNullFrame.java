// Stand-in for the frame of PointerEventHandlerCoroutine.withTimeoutOrNull (j = label, h = result).
package unnamed;

import kotlin.Unit;

public final class WithTimeoutOrNullFrame extends SuspendFrame {
    public int j;
    public Object h;
    private final DelegatingDensityNode owner;

    public WithTimeoutOrNullFrame(DelegatingDensityNode owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        h = result;
        j |= Integer.MIN_VALUE;
        return owner.runWithTimeoutOrNull(0L, (scope, cont) -> Unit.INSTANCE, this);
    }
}
