// Stand-in for the main-looper MonotonicFrameClock: withFrameNanos resumes its awaiters on the next Choreographer frame.
package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

public final class FrameClock {
    private static final ArrayList<ResultHolder> awaiters = new ArrayList<>();

    private FrameClock() {}

    public static Object withFrameNanos(hs onFrame, kh continuation) {
        cc resumed = new cc(1, Layout.Companion.intercepted(continuation));
        resumed.s();
        ResultHolder awaiter = new ResultHolder();
        awaiter.source = onFrame;
        awaiter.callback = resumed;
        awaiters.add(awaiter);
        if (awaiters.size() == 1) Choreographer.getInstance().postFrameCallbackDelayed(FrameClock::frame, 16);
        resumed.u(cause -> {
            awaiters.remove(awaiter);
            awaiter.a();
            return qu0.a;
        });
        return resumed.r();
    }

    private static void frame(long frameTimeNanos) {
        ArrayList<ResultHolder> due = new ArrayList<>(awaiters);
        awaiters.clear();
        for (ResultHolder awaiter : due) {
            hs onFrame = awaiter.source;
            kh callback = awaiter.callback;
            if (onFrame == null) continue;
            Object result;
            try {
                result = onFrame.g(frameTimeNanos);
            } catch (Throwable error) {
                awaiter.b(error);
                continue;
            }
            awaiter.a();
            callback.i(result);
        }
    }
}
