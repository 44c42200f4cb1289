// Stand-in for androidx.compose.foundation.layout.SpacerMeasurePolicy (INSTANCE).
package unnamed;

public final class SpacerMeasurePolicy extends MeasurePolicyBase {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() { super(-1, 0); }
}
