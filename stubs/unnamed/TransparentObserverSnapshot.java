// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverSnapshot (i = thread id, h = read observer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransparentObserverSnapshot extends Snapshot {
    public final long i = l10.currentThreadId();
    public Function1 h;

    public TransparentObserverSnapshot(Snapshot parent, Function1 readObserver, boolean ownsParent) {
        super(parent, ownsParent);
        h = readObserver;
    }

    /**
     * Returns only the given observer, whereas Compose merges in the parent's.
     */
    @Override
    Function1 readObserver() { return h; }
}
