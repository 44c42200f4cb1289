// Stand-in for kotlinx.coroutines.Delay on the main looper (invokeOnTimeout).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Delay {
    static final Delay MAIN = new Delay();

    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContextRef context) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is not capped here, unlike kotlinx's Handler dispatcher, which caps it.
        handler.postDelayed(block, timeMillis);
        return () -> handler.removeCallbacks(block);
    }
}
