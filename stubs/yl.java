// Stand-in for androidx.compose.foundation.shape.DpCornerSize.
package unnamed;

public final class yl {
    public final float dp;

    public yl(float dp) { this.dp = dp; }
}
