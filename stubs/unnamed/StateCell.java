// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (mutableStateOf's result).
package unnamed;

import java.util.Objects;

public final class StateCell extends ObservedState implements MutableState {
    /**
     * Holds one value, not Compose's per-snapshot records.
     */
    private volatile Object value;

    public StateCell(Object value) { this.value = value; }

    @Override
    public Object getValue() {
        read();
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        written();
    }
}
