// Stand-in for kotlinx.coroutines.internal.StackFrameContinuation.
package unnamed;

public final class StackFrameContinuation implements ContinuationRef {
    private final ContinuationRef continuation;
    private final CoroutineContextRef context;

    public StackFrameContinuation(ContinuationRef continuation, CoroutineContextRef context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContextRef getContext() { return context; }

    @Override
    public void resumeWith(Object result) { continuation.resumeWith(result); }
}
