// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): reads its sources on each read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedSnapshotState implements State {
    private final Function0 calculation;

    public DerivedSnapshotState(Function0 calculation) { this.calculation = calculation; }

    /**
     * Recomputes on every read, unlike Compose, which caches the result until a state it read
     * changes.
     */
    @Override
    public Object getValue() { return calculation.invoke(); }
}
