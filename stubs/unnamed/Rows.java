// Stand-in for androidx.compose.foundation.layout RowKt (rowMeasurePolicy).
package unnamed;

public final class Rows {
    /**
     * This builds a new policy on every call, unlike Compose, which remembers it.
     */
    public static RowMeasurePolicy rowMeasurePolicy(AlignGravity vertical, Composer composer, int changed) { return new RowMeasurePolicy(vertical); }
}
