// Stand-in for kotlinx.coroutines.internal.StackFrameContinuation.
package unnamed;

public final class qo0 implements kh {
    private final kh continuation;
    private final hi context;

    public qo0(kh continuation, hi context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public hi f() { return context; }

    @Override
    public void i(Object result) { continuation.i(result); }
}
