// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (Arrangement.Start).
package unnamed;

public final class zh0 extends MeasurePolicyBase {
    zh0(AlignGravity vertical) { super(android.widget.LinearLayout.HORIZONTAL, vertical.gravity | android.view.Gravity.START); }
}
