// Stand-in for androidx.compose.foundation.shape RoundedCornerShapeKt (CircleShape: unbounded corners, clamped to half the shorter side).
package unnamed;

public final class RoundedCornerShapes {
    private static final DpCornerSize HALF = new DpCornerSize(Float.POSITIVE_INFINITY);
    public static final RoundedCornerShape CircleShape = new RoundedCornerShape(HALF, HALF, HALF, HALF);
}
