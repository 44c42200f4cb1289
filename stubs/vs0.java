// Stand-in for kotlinx.coroutines.TimeoutCoroutine (h = caller's continuation, i = time, g = context).
package unnamed;

public final class vs0 extends CoroutineCore implements Runnable {
    public final long i;
    public final ContinuationRef h;
    public final Dispatcher2 g = this;

    public vs0(long time, SuspendFrame uCont) {
        super(uCont.f(), true);
        i = time;
        h = uCont;
    }

    @Override
    public void run() { a(new us0("Timed out waiting for " + i + " ms", this)); }

    @Override
    public void onCompletion(Object state) {
        Layout.Companion.intercepted(h).i(state instanceof ne ? new ch0(((ne) state).a) : state);
    }
}
