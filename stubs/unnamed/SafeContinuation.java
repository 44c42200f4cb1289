// Stand-in for kotlin.coroutines.SafeContinuation (created suspended).
package unnamed;

public final class SafeContinuation implements ContinuationRef {
    private final ContinuationRef delegate;
    private boolean resumed;

    public SafeContinuation(ContinuationRef delegate) { this.delegate = delegate; }

    @Override
    public CoroutineContextRef getContext() { return delegate.getContext(); }

    @Override
    public void resumeWith(Object result) {
        // resumeWith always forwards to the delegate here, while Kotlin's SafeContinuation holds a
        // result that arrives before getOrThrow.
        if (resumed) throw new IllegalStateException("Already resumed");
        resumed = true;
        delegate.resumeWith(result);
    }
}
