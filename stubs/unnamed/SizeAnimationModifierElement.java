// Stand-in for androidx.compose.animation.SizeAnimationModifierElement (animateContentSize with the given spec).
package unnamed;

public final class SizeAnimationModifierElement extends Modifier {
    public SizeAnimationModifierElement(TweenSpec spec) { super(OTHER, spec, null, null, 0); }
}
