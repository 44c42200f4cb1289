// Stand-in for the main-looper MonotonicFrameClock: frames are posted every 16 ms on the main looper (time: System.nanoTime()'s base moved on by SystemClock, so a test looper clock drives it).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;

public final class FrameClock {
    private static final ArrayList<hs> due = new ArrayList<>();
    private static final long BASE = System.nanoTime() - SystemClock.uptimeMillis() * 1_000_000L;

    private FrameClock() {}

    static void next(hs onFrame) {
        due.add(onFrame);
        if (due.size() == 1) new Handler(Looper.getMainLooper()).postDelayed(FrameClock::frame, 16);
    }

    private static void frame() {
        ArrayList<hs> now = new ArrayList<>(due);
        due.clear();
        long time = BASE + SystemClock.uptimeMillis() * 1_000_000L;
        for (hs onFrame : now) onFrame.g(time);
    }

    public static Object withFrameNanos(hs onFrame, kh continuation) {
        cc resumed = new cc(1, Layout.Companion.intercepted(continuation));
        resumed.s();
        ResultHolder awaiter = new ResultHolder();
        awaiter.source = onFrame;
        awaiter.callback = resumed;
        next(time -> {
            if (awaiter.source == null) return qu0.a;
            Object result;
            try {
                result = onFrame.g(time);
            } catch (Throwable error) {
                awaiter.b(error);
                return qu0.a;
            }
            awaiter.a();
            resumed.i(result);
            return qu0.a;
        });
        resumed.u(cause -> {
            awaiter.a();
            return qu0.a;
        });
        return resumed.r();
    }
}
