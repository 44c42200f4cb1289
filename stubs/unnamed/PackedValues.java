// Stand-in for androidx.compose.ui.unit.IntSize equality (equals-impl0).
package unnamed;

public final class PackedValues {
    public static boolean same(long a, long b) { return a == b; }
}
