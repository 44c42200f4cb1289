// Stand-in for androidx.compose.animation.core.animateFloatAsState.
package unnamed;

public final class r5 {
    private r5() {}

    public static zo0 a(float target, bu0 spec, String label, bt composer) {
        Object remembered = composer.I();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new o5(target);
            composer.b0(remembered);
        }
        o5 animatable = (o5) remembered;
        if (animatable.target() != target) animatable.start(target, spec, null);
        return animatable;
    }
}
