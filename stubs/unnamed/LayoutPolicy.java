// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy.
package unnamed;

public final class LayoutPolicy extends MeasurePolicyBase {
    /**
     * Measures nothing; it only stores LinearLayout orientation and gravity.
     */
    LayoutPolicy(AlignGravity arrangement, HorizontalAlign align) { super(android.widget.LinearLayout.VERTICAL, arrangement.gravity | align.gravity); }
}
