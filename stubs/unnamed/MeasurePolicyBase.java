// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the host view lays it out: LinearLayout orientation (-1 = a frame) and gravity.
package unnamed;

public abstract class MeasurePolicyBase {
    public final int orientation, gravity;

    MeasurePolicyBase(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((MeasurePolicyBase) o).orientation == orientation && ((MeasurePolicyBase) o).gravity == gravity;
    }

    @Override
    public int hashCode() { return orientation * 31 + gravity; }
}
