// Stand-in for androidx.compose.runtime.MutableLongState (mutableLongStateOf; record = set).
package unnamed;

public final class TickSink extends ObservedState implements State {
    /**
     * Holds one value, not Compose's per-snapshot records.
     */
    private volatile long value;

    public TickSink(long value) { this.value = value; }

    public long get() {
        read();
        return value;
    }

    @Override
    public Object getValue() { return get(); }

    public void record(long value) {
        if (this.value == value) return;
        this.value = value;
        written();
    }
}
