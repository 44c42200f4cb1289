// Stand-in for the main-looper MonotonicFrameClock: frames are posted every 16 ms on the main looper (time: System.nanoTime() when first asked, moved on by SystemClock, so a test looper clock drives it).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameClock {
    private static final ArrayList<Function1> due = new ArrayList<>();
    private static final Runnable FRAME = FrameClock::frame;
    private static Handler main;
    private static long base, last = Long.MAX_VALUE;

    private FrameClock() {}

    static void next(Function1 onFrame) {
        long up = SystemClock.uptimeMillis();
        if (up < last) { // the first request, or a test harness reset the looper clock: start again
            base = System.nanoTime() - up * 1_000_000L;
            due.clear();
        }
        last = up;
        due.add(onFrame);
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        // Frames come from a fixed 16 ms delay on the main looper, not from Choreographer vsync as
        // in Compose on Android.
        if (!main.hasCallbacks(FRAME)) main.postDelayed(FRAME, 16);
    }

    private static void frame() {
        ArrayList<Function1> now = new ArrayList<>(due);
        due.clear();
        last = SystemClock.uptimeMillis();
        long time = base + last * 1_000_000L;
        for (Function1 onFrame : now) onFrame.invoke(time);
    }

    public static Object withFrameNanos(Function1 onFrame, ContinuationRef continuation) {
        CancellableContinuationImpl resumed = new CancellableContinuationImpl(1, Layout.Companion.intercepted(continuation));
        resumed.initCancellability();
        ResultHolder awaiter = new ResultHolder();
        awaiter.source = onFrame;
        awaiter.callback = resumed;
        next(time -> {
            if (awaiter.source == null) return Unit.INSTANCE;
            Object result;
            try {
                result = onFrame.invoke(time);
            } catch (Throwable error) {
                awaiter.fail(error);
                return Unit.INSTANCE;
            }
            awaiter.detach();
            resumed.resumeWith(result);
            return Unit.INSTANCE;
        });
        resumed.invokeOnCancellation(cause -> {
            awaiter.detach();
            return Unit.INSTANCE;
        });
        return resumed.getResult();
    }
}
