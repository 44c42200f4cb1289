// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverSnapshot (i = thread id, h = read observer).
package unnamed;

public final class st0 extends kn0 {
    public final long i = l10.f();
    public hs h;

    public st0(kn0 parent, hs readObserver, boolean ownsParent) {
        super(parent, ownsParent);
        h = readObserver;
    }

    @Override
    hs readObserver() { return h; }
}
