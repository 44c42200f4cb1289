// Stand-in for androidx.compose.foundation.layout RowKt (a = rowMeasurePolicy).
package unnamed;

public final class yh0 {
    public static zh0 a(AlignGravity vertical, bt composer, int changed) { return new zh0(vertical); }
}
