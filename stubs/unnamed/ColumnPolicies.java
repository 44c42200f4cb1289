// Stand-in for androidx.compose.foundation.layout ColumnKt (create = columnMeasurePolicy).
package unnamed;

public final class ColumnPolicies {
    public static LayoutPolicy create(AlignGravity arrangement, HorizontalAlign align, Composer composer, int changed) { return new LayoutPolicy(arrangement, align); }
}
