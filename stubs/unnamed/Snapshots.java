// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: the thread snapshot (threadSnapshot), transparent snapshots (e), merged read observers (i).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static final SnapshotThreadLocal threadSnapshot = new SnapshotThreadLocal();

    private Snapshots() {}

    public static Snapshot e(Snapshot previous, Function1 readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshot) return new TransparentObserverMutableSnapshot((MutableSnapshot) previous, readObserver, null, false, ownsPrevious);
        return new TransparentObserverSnapshot(previous, readObserver, ownsPrevious);
    }

    public static Function1 i(Function1 readObserver, Function1 parent, boolean merge) {
        // With merge false this returns parent when readObserver is null, where Compose drops
        // parent and returns null.
        if (!merge || parent == null || readObserver == parent) return readObserver != null ? readObserver : parent;
        if (readObserver == null) return parent;
        return state -> {
            readObserver.invoke(state);
            return parent.invoke(state);
        };
    }
}
