// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation.
package unnamed;

public final class DispatchedContinuation implements ContinuationRef {
    private final CoroutineDispatcher dispatcher;
    private final ContinuationRef continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationRef continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContextRef getContext() { return continuation.getContext(); }

    /**
     * Always dispatches; kotlinx resumes in place when dispatch is not needed.
     */
    @Override
    public void resumeWith(Object result) { dispatcher.dispatch(() -> continuation.resumeWith(result)); }
}
