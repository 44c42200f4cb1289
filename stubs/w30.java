// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy.
package unnamed;

public final class w30 extends MeasurePolicyBase {
    w30(AlignGravity align) { super(-1, align.gravity); }
}
