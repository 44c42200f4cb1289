/*
 * A continuation frame for an await call. On resume it stores the result and re-enters owner.await
 * with a zero argument and itself as the frame.
 */
package unnamed;

public final class ResultContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public final Awaiter owner;

    public ResultContinuation(Awaiter owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells await that this frame is being resumed rather than
        // freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, this);
    }
}
