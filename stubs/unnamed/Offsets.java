// Stand-in for androidx.compose.ui.geometry.Offset functions (d = minus).
package unnamed;

public final class Offsets {
    public static long d(long a, long b) { return ComposeUtils.packOffset(Geometry.x(a) - Geometry.x(b), Geometry.y(a) - Geometry.y(b)); }
}
