// Stand-in for androidx.compose.foundation.layout RowKt (a = rowMeasurePolicy).
package unnamed;

public final class Rows {
    public static RowMeasurePolicy a(AlignGravity vertical, Composer composer, int changed) { return new RowMeasurePolicy(vertical); }
}
