/*
 * Resumption frame for owner.s0: invokeSuspend stores the result, sets the sign bit of stateBits,
 * then calls s0 again with two zeros and itself.
 */
package unnamed;

public final class ProgressContinuation extends SuspendFrame {
    public long counter;
    public Object result;
    public int stateBits;
    public final qr owner;

    public ProgressContinuation(qr owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.s0(0L, 0L, this);
    }
}
