// A running session's sound; it stops once control.stopped is set.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class BreathingSession implements Runnable {
    /**
     * volatile makes a stopped write from any thread visible to the next main-thread poll.
     */
    public static final class Control { public volatile boolean stopped; }

    public final Control control = new Control();
    public final SoundPlayer sound;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BreathingSession(SoundPlayer sound) {
        this.sound = sound;
        // Starts a 100 ms main-thread poll; run reposts until it sees stopped, so a bare
        // control.stopped write stops the sound within about 100 ms.
        handler.postDelayed(this, 100);
    }

    @Override
    public void run() {
        if (control.stopped) sound.stop();
        else handler.postDelayed(this, 100);
    }

    public void stop() {
        control.stopped = true;
        handler.removeCallbacks(this);
        sound.stop();
    }
}
