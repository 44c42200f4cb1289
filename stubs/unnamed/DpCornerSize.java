// Stand-in for androidx.compose.foundation.shape.DpCornerSize.
package unnamed;

public final class DpCornerSize {
    public final float dp;

    public DpCornerSize(float dp) { this.dp = dp; }
}
