// Stand-in for androidx.compose.runtime.snapshots.Snapshot: a thread's current snapshot and its read observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class kn0 {
    final kn0 parent;
    final boolean ownsParent;
    boolean disposed;

    kn0(kn0 parent, boolean ownsParent) {
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    abstract Function1 readObserver();

    public kn0 j() {
        kn0 previous = (kn0) rn0.b.o();
        rn0.b.set(this);
        return previous;
    }

    public static void q(kn0 snapshot) { rn0.b.set(snapshot); }

    public void c() {
        disposed = true;
        if (ownsParent && parent != null) parent.c();
    }

    public kn0 u(rk readObserver) { return new st0(this, rn0.i(readObserver, readObserver(), true), false); }

    static void observeRead(Object state) {
        kn0 current = (kn0) rn0.b.o();
        Function1 observer = current == null ? null : current.readObserver();
        if (observer != null) observer.invoke(state);
    }
}
