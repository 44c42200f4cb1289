// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (initCancellability, getResult, invokeOnCancellation).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellableContinuationImpl implements ContinuationRef {
    private static final Object NONE = new Object();
    private final ContinuationRef delegate;
    private Object result = NONE;
    private boolean suspended;
    private boolean cancelled;
    private Function1 onCancel;

    /**
     * resumeMode is ignored, and resumption calls the delegate directly with no dispatch.
     */
    public CancellableContinuationImpl(int resumeMode, ContinuationRef delegate) { this.delegate = delegate; }

    @Override
    public CoroutineContextRef getContext() { return delegate.getContext(); }

    public void initCancellability() {
        if (delegate.getContext().get(Job.class) instanceof CoroutineCore job) {
            job.invokeOnCompletion(cause -> {
                if (cause != null) cancel((Throwable) cause);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A second handler replaces the first here, while kotlinx throws IllegalStateException.
     */
    public void invokeOnCancellation(Function1 handler) { onCancel = handler; }

    public Object getResult() {
        if (result == NONE) {
            suspended = true;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        ComposeUtils.throwOnFailure(result);
        return result;
    }

    @Override
    public void resumeWith(Object value) {
        if (result != NONE) {
            if (cancelled) return;
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
        result = value;
        if (suspended) delegate.resumeWith(value);
    }

    public void cancel(Throwable cause) {
        if (result != NONE) return;
        cancelled = true;
        result = new ResultFailure(cause);
        if (onCancel != null) onCancel.invoke(cause);
        if (suspended) delegate.resumeWith(result);
    }
}
