// Stand-in for the snapshot state object base: records reading scopes, invalidates them on write.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ObservedState {
    private final Set<of0> readers = new LinkedHashSet<>();

    protected final void read() {
        kn0.observeRead(this);
        of0 scope = bt.readingScope();
        if (scope != null) synchronized (readers) { readers.add(scope); }
    }

    protected final void written() {
        synchronized (readers) {
            for (of0 scope : readers) scope.invalid = true;
            readers.clear();
        }
        bt.schedulePass();
    }
}
