// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot (t = thread id, r = read observer, s = write observer).
package unnamed;

public final class rt0 extends e60 {
    public final long t = l10.f();
    public hs r, s;

    public rt0(e60 parent, hs readObserver, hs writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, ownsParent);
        r = parent != null && mergeParentObservers ? rn0.i(readObserver, parent.readObserver(), true) : readObserver;
        s = writeObserver;
    }

    @Override
    hs readObserver() { return r; }
}
