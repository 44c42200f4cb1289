/*
 * A change-list operation that releases a movable-content record through its host, then raises a
 * failure about unresolved movable state.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ReleaseMovableContentOp extends Operation {
    public static final ReleaseMovableContentOp INSTANCE = new ReleaseMovableContentOp(0, 4, 1);

    public ReleaseMovableContentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, TreeApplier applier, Scroller scroller, RememberTracker tracker, Context2 context2) {
        // Arguments are read by slot: 0 is the state holder, 1 the host, and 2 and 3 are records;
        // only the record in slot 2 is released.
        Record record = (Record) args.get(2);
        Record record2 = (Record) args.get(3);
        MovableHost host = (MovableHost) args.get(1);
        StateHolder holder = (StateHolder) args.get(0);
        host.release(record);
        RuntimeChecks.fail("Could not resolve state for movable content");
        // The fail call is treated as non-returning; this throw makes sure apply never completes
        // normally.
        throw new KotlinNothingValueException();
    }
}
