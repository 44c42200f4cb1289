// Stand-in for androidx.compose.foundation fling-spline constants (a = scroll friction, b = deceleration rate, c = b - 1).
package unnamed;

public final class FlingSplineConstants {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();
    public static final double b = Math.log(0.78) / Math.log(0.9), c = b - 1.0;
}
