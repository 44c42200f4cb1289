// Stand-in for androidx.compose.foundation.layout BoxKt (c = maybeCachedBoxMeasurePolicy).
package unnamed;

public final class Boxes {
    public static BoxMeasurePolicy c(AlignGravity align) { return new BoxMeasurePolicy(align); }
}
