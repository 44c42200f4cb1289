// Stand-in for androidx.compose.ui.geometry.Offset functions (minus).
package unnamed;

public final class Offsets {
    public static long minus(long a, long b) { return ComposeUtils.packOffset(Geometry.x(a) - Geometry.x(b), Geometry.y(a) - Geometry.y(b)); }
}
