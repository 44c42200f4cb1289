// Stand-in for kotlinx.coroutines.CoroutineDispatcher: the main looper's dispatcher (with delay).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class CoroutineDispatcher implements CoroutineContextRef {
    public static final CoroutineDispatcher MAIN = new CoroutineDispatcher();

    private static Handler main() { return new Handler(Looper.getMainLooper()); }

    @Override
    public Object get(Object key) { return key == UiDefaults.ContinuationInterceptorKey ? this : null; }

    public void dispatch(Runnable block) { main().post(block); }

    /**
     * Always waits on the main looper, whatever the continuation's context, unlike
     * kotlinx.coroutines, which asks the context's dispatcher.
     */
    public static Object delay(long millis, ContinuationRef continuation) {
        if (millis <= 0) return Unit.INSTANCE;
        CancellableContinuationImpl c = new CancellableContinuationImpl(1, Layout.Companion.intercepted(continuation));
        c.initCancellability();
        Handler handler = main();
        Runnable resume = () -> c.resumeWith(Unit.INSTANCE);
        handler.postDelayed(resume, millis);
        c.invokeOnCancellation(cause -> { handler.removeCallbacks(resume); return Unit.INSTANCE; });
        return c.getResult();
    }
}
