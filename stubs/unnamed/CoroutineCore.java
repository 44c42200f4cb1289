// Stand-in for kotlinx.coroutines.AbstractCoroutine/JobSupport: a Job that is its own context and scope.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CoroutineCore implements ContinuationRef, Job, CoroutineContextRef, ScopeHandle {
    private static final Object ACTIVE = new Object();
    private final CoroutineContextRef parent;
    private Object state = ACTIVE;
    private Throwable cancelCause;
    private ArrayList<Function1> handlers = new ArrayList<>();

    /**
     * The active flag is ignored, so every instance starts active, unlike kotlinx.coroutines,
     * where false makes a lazy job that waits for start.
     */
    public CoroutineCore(CoroutineContextRef parentContext, boolean active) { parent = parentContext; }

    @Override
    public CoroutineContextRef getContext() { return this; }

    @Override
    public Object get(Object key) { return key == Job.class ? this : parent.get(key); }

    public final void start(Function2 block) {
        Layout.Companion.intercepted(Layout.Companion.createCoroutine(this, this, block)).resumeWith(Unit.INSTANCE);
    }

    public final boolean isActive() { return state == ACTIVE && cancelCause == null; }

    public final void invokeOnCompletion(Function1 handler) {
        if (handlers == null) handler.invoke(state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : cancelCause);
        else handlers.add(handler);
    }

    public final void attachChild(CoroutineCore child) {
        Function1 cancelChild = cause -> {
            if (cause != null) child.cancel(cause instanceof CancellationException e ? e : new CancellationException("Parent job is Cancelling"));
            return Unit.INSTANCE;
        };
        invokeOnCompletion(cancelChild);
        child.invokeOnCompletion(cause -> {
            if (handlers != null) handlers.remove(cancelChild);
            return Unit.INSTANCE;
        });
    }

    private void notifyHandlers(Throwable cause) {
        ArrayList<Function1> list = handlers;
        handlers = null;
        if (list != null) for (Function1 h : list) h.invoke(cause);
    }

    @Override
    public void cancel(CancellationException cause) {
        if (!isActive()) return;
        cancelCause = cause != null ? cause : new CancellationException("Job was cancelled");
        notifyHandlers(cancelCause);
    }

    public final Object S(Object proposedUpdate) {
        if (state != ACTIVE) throw new IllegalStateException("Job " + this + " is already complete");
        state = cancelCause != null && !(proposedUpdate instanceof CompletedExceptionally) ? new CompletedExceptionally(cancelCause, false) : proposedUpdate;
        notifyHandlers(state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null);
        return state;
    }

    @Override
    public final void resumeWith(Object result) {
        onCompletion(S(result instanceof ResultFailure ? new CompletedExceptionally(((ResultFailure) result).exception, false) : result));
    }

    public void onCompletion(Object state) {
        if (state instanceof CompletedExceptionally && !(((CompletedExceptionally) state).cause instanceof CancellationException)) CoroutineCore.<RuntimeException>rethrow(((CompletedExceptionally) state).cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T { throw (T) e; }
}
