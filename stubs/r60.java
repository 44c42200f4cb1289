// Stand-in for androidx.compose.foundation.MutatorMutex: one mutation at a time, later ones wait in order.
package unnamed;

import java.util.ArrayDeque;

public final class r60 {
    private boolean busy;
    private final ArrayDeque<ContinuationRef> waiting = new ArrayDeque<>();

    public Object lock(ContinuationRef continuation) {
        if (!busy) {
            busy = true;
            return qu0.a;
        }
        waiting.add(continuation);
        return ri.COROUTINE_SUSPENDED;
    }

    public void unlock() {
        ContinuationRef next = waiting.poll();
        if (next == null) busy = false;
        else Layout.Companion.intercepted(next).i(qu0.a);
    }
}
