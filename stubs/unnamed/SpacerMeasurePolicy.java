// Stand-in for androidx.compose.foundation.layout.SpacerMeasurePolicy (e = the instance).
package unnamed;

public final class SpacerMeasurePolicy extends MeasurePolicyBase {
    public static final SpacerMeasurePolicy e = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() { super(-1, 0); }
}
