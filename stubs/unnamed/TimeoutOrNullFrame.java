// Stand-in for the frame of withTimeoutOrNull (j = label, i = result, h = coroutine holder).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class TimeoutOrNullFrame extends SuspendFrame {
    public int j;
    public Object i;
    public Ref.ObjectRef h;

    public TimeoutOrNullFrame(SuspendFrame completion) { super(completion); }

    @Override
    public Object invokeSuspend(Object result) {
        i = result;
        j |= Integer.MIN_VALUE;
        return ComposeUtils.timeoutOrNull(0L, (scope, cont) -> Unit.INSTANCE, this);
    }
}
