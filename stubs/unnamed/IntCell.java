// Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf).
package unnamed;

public final class IntCell extends ObservedState {
    private volatile int value;

    public IntCell(int value) { this.value = value; }

    public int get() {
        read();
        return value;
    }

    public void set(int value) {
        if (this.value == value) return;
        this.value = value;
        written();
    }
}
