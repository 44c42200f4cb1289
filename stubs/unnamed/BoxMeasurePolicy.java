// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy.
package unnamed;

public final class BoxMeasurePolicy extends MeasurePolicyBase {
    BoxMeasurePolicy(AlignGravity align) { super(-1, align.gravity); }
}
