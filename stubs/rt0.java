// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot (t = thread id, r = read observer, s = write observer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class rt0 extends e60 {
    public final long t = l10.f();
    public Function1 r, s;

    public rt0(e60 parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, ownsParent);
        r = parent != null && mergeParentObservers ? rn0.i(readObserver, parent.readObserver(), true) : readObserver;
        s = writeObserver;
    }

    @Override
    Function1 readObserver() { return r; }
}
