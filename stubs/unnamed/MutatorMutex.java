// Stand-in for androidx.compose.foundation.MutatorMutex: one mutation at a time; one of equal or higher priority cancels the current one and waits in order for the lock, a lower one fails at once.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class MutatorMutex {
    private boolean busy;
    private final ArrayDeque<ContinuationRef> waiting = new ArrayDeque<>();
    private MutatePriority priority;
    private Job current;

    /**
     * mutate only records the job and cancels the previous one here, unlike Compose, where mutate
     * runs its block under the lock itself; callers must call lock and unlock around the work.
     */
    public void mutate(MutatePriority priority, Job job) {
        if (current != null && priority.compareTo(this.priority) < 0) throw new CancellationException("Current mutation had a higher priority");
        Job previous = current;
        this.priority = priority;
        current = job;
        if (previous != null) previous.cancel(new CancellationException("Mutation interrupted"));
    }

    public Object lock(ContinuationRef continuation) {
        if (!busy) {
            busy = true;
            return Unit.INSTANCE;
        }
        waiting.add(continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public void unlock(Job job) {
        if (current == job) current = null;
        ContinuationRef next = waiting.poll();
        if (next == null) busy = false;
        else Layout.Companion.intercepted(next).resumeWith(Unit.INSTANCE);
    }
}
