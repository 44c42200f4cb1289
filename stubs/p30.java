// Stand-in for R8-merged statics: BasicText (a), BoxWithConstraints (b), rememberComposableLambda (A), clickable (i), clip (j), flow NULL (f), roundToInt (D).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class p30 {
    public static final fo f = new fo("NULL", (byte) 1);

    private p30() {}

    public static int D(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    public static cf A(int key, Object block, bt composer) {
        Object remembered = composer.I();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new cf(key, true, block);
            composer.b0(remembered);
        }
        ((cf) remembered).update(block);
        return (cf) remembered;
    }

    public static j40 i(j40 modifier, o50 interactionSource, Object indication, ph0 role, Function0 onClick, int defaults) {
        return modifier.c(j40.clickable(onClick, role, interactionSource));
    }

    public static j40 j(j40 modifier, Object shape) { return modifier.c(j40.clip(shape)); }

    public static void a(String text, j40 modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, bt composer, int changed, int defaults) {
        composer.U();
        if (composer.S) composer.k(); else composer.e0();
        NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, modifier == null ? g40.a : modifier);
        NodeUpdater.set(UiNode.TEXT_SETTER, composer, text);
        NodeUpdater.set(UiNode.STYLE_SETTER, composer, style);
        composer.p(true);
    }

    public static void b(j40 modifier, Object alignment, cf content, bt composer, int changed, int defaults) {
        composer.U();
        if (composer.S) composer.k(); else composer.e0();
        NodeUpdater.set(UiNode.POLICY_SETTER, composer, alignment);
        NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, modifier);
        HostView host = (HostView) composer.j(o3.e);
        content.invoke(new Body(host, host.constraints()), composer, 0);
        composer.p(true);
    }
}
