// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverSnapshot (i = thread id, h = read observer).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class st0 extends kn0 {
    public final long i = l10.f();
    public Function1 h;

    public st0(kn0 parent, Function1 readObserver, boolean ownsParent) {
        super(parent, ownsParent);
        h = readObserver;
    }

    @Override
    Function1 readObserver() { return h; }
}
