// Stand-in for kotlinx.coroutines.TimeoutCoroutine (h = caller's continuation, i = time, g = context).
package unnamed;

public final class TimeoutCoroutine extends CoroutineCore implements Runnable {
    public final long i;
    public final ContinuationRef h;
    public final CoroutineContextRef g = this;

    public TimeoutCoroutine(long time, SuspendFrame uCont) {
        super(uCont.getContext(), true);
        i = time;
        h = uCont;
    }

    @Override
    public void run() { cancel(new TimeoutCancellationException("Timed out waiting for " + i + " ms", this)); }

    @Override
    public void onCompletion(Object state) {
        Layout.Companion.intercepted(h).resumeWith(state instanceof CompletedExceptionally ? new ResultFailure(((CompletedExceptionally) state).cause) : state);
    }
}
