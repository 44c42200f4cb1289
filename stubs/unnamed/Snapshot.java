// Stand-in for androidx.compose.runtime.snapshots.Snapshot: a thread's current snapshot and its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    final Snapshot parent;
    final boolean ownsParent;
    boolean disposed;

    Snapshot(Snapshot parent, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    abstract Function1 readObserver();

    public Snapshot j() {
        Snapshot previous = (Snapshot) Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        return previous;
    }

    public static void q(Snapshot snapshot) { Snapshots.threadSnapshot.set(snapshot); }

    /**
     * Disposal here only sets flags on this snapshot and an owned parent.
     */
    public void c() {
        disposed = true;
        if (ownsParent && parent != null) parent.c();
    }

    public Snapshot u(ReadObserver readObserver) { return new TransparentObserverSnapshot(this, Snapshots.i(readObserver, readObserver(), true), false); }

    static void observeRead(Object state) {
        Snapshot current = (Snapshot) Snapshots.threadSnapshot.get();
        Function1 observer = current == null ? null : current.readObserver();
        if (observer != null) observer.invoke(state);
    }
}
