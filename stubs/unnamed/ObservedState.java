// Stand-in for the snapshot state object base: records reading scopes, invalidates them on write.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ObservedState {
    private final Set<RecomposeScopeImpl> readers = new LinkedHashSet<>();

    protected final void read() {
        Snapshot.observeRead(this);
        RecomposeScopeImpl scope = Composer.readingScope();
        if (scope != null) synchronized (readers) { readers.add(scope); }
    }

    protected final void written() {
        synchronized (readers) {
            for (RecomposeScopeImpl scope : readers) scope.invalid = true;
            readers.clear();
        }
        Composer.schedulePass();
    }
}
