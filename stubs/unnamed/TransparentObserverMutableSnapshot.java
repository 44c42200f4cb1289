// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot (t = thread id, r = read observer, s = write observer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransparentObserverMutableSnapshot extends MutableSnapshot {
    public final long t = l10.currentThreadId();
    public Function1 r, s;

    public TransparentObserverMutableSnapshot(MutableSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, ownsParent);
        // Parentless: no merge with the global observer, unlike Compose.
        r = parent != null && mergeParentObservers ? Snapshots.i(readObserver, parent.readObserver(), true) : readObserver;
        s = writeObserver;
    }

    @Override
    Function1 readObserver() { return r; }
}
