/*
 * A coroutine tied to one thread that, on completion, wakes that thread from LockSupport parking.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingCoroutine extends CoroutineCore {
    public final EventLoop joinPoint;
    public final Thread thread;

    public ParkingCoroutine(CoroutineContextRef context, Thread thread, EventLoop job) {
        super(context, true);
        this.thread = thread;
        this.joinPoint = job;
    }

    @Override
    public final void onCompletion(Object obj) {
        // Completion on the tied thread itself skips the unpark, since that thread is running this
        // code and is not parked.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
