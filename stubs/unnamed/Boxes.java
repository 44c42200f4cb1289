// Stand-in for androidx.compose.foundation.layout BoxKt (maybeCachedBoxMeasurePolicy).
package unnamed;

public final class Boxes {
    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(AlignGravity align) { return new BoxMeasurePolicy(align); }
}
