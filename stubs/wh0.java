// Stand-in for androidx.compose.foundation.shape RoundedCornerShapeKt (a = CircleShape: unbounded corners, clamped to half the shorter side).
package unnamed;

public final class wh0 {
    private static final yl HALF = new yl(Float.POSITIVE_INFINITY);
    public static final vh0 a = new vh0(HALF, HALF, HALF, HALF);
}
