// Stand-in for androidx.compose.foundation fling-spline constants (scroll friction, deceleration rate, deceleration rate - 1).
package unnamed;

public final class FlingSplineConstants {
    public static final float SCROLL_FRICTION = android.view.ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9), DECELERATION_RATE_MINUS_ONE = DECELERATION_RATE - 1.0;
}
