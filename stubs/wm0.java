// Stand-in for androidx.compose.animation.SizeAnimationModifierElement (animateContentSize with the given spec).
package unnamed;

public final class wm0 extends j40 {
    public wm0(bu0 spec) { super(OTHER, spec, null, null, 0); }
}
