// Stand-in for androidx.compose.foundation.layout BoxKt (c = maybeCachedBoxMeasurePolicy).
package unnamed;

public final class w8 {
    public static w30 c(AlignGravity align) { return new w30(align); }
}
