// Stand-in for androidx.compose.animation.core.animateFloatAsState.
package unnamed;

public final class AnimateAsState {
    private AnimateAsState() {}

    public static State a(float target, TweenSpec spec, String label, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new Animatable(target);
            composer.updateRememberedValue(remembered);
        }
        Animatable animatable = (Animatable) remembered;
        // Starts during composition, where Compose launches it from an effect.
        if (animatable.target() != target) animatable.start(target, spec, null);
        return animatable;
    }
}
