// Stand-in for kotlinx.coroutines.internal.StackFrameContinuation.
package unnamed;

public final class StackFrameContinuation implements ContinuationRef {
    private final ContinuationRef continuation;
    private final Dispatcher2 context;

    public StackFrameContinuation(ContinuationRef continuation, Dispatcher2 context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public Dispatcher2 getContext() { return context; }

    @Override
    public void resumeWith(Object result) { continuation.resumeWith(result); }
}
