// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags: Different becomes Same).
package unnamed;

public final class RecomposeScopes {
    private RecomposeScopes() {}

    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return (flags & 0x49249249) | low | (high >> 1) | ((low << 1) & high);
    }
}
