// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (Arrangement.Start).
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicyBase {
    /**
     * Arrangement is fixed to start here, where Compose takes it as an argument.
     */
    RowMeasurePolicy(AlignGravity vertical) { super(android.widget.LinearLayout.HORIZONTAL, vertical.gravity | android.view.Gravity.START); }
}
