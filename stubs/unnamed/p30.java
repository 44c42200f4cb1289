// Stand-in for R8-merged statics: BasicText, BoxWithConstraints, rememberComposableLambda, clickable, clip, flow NULL.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class p30 {
    public static final Symbol NULL = new Symbol("NULL", (byte) 1);

    private p30() {}

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ((ComposableLambdaImpl) remembered).update(block);
        return (ComposableLambdaImpl) remembered;
    }

    /**
     * indication is ignored in this stub, while Compose's clickable draws it from the interaction
     * source.
     */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Object indication, Role role, Function0 onClick, int defaults) {
        return modifier.then(Modifier.clickable(onClick, role, interactionSource));
    }

    public static Modifier clip(Modifier modifier, Object shape) { return modifier.then(Modifier.clip(shape)); }

    /**
     * overflow, softWrap, maxLines, minLines and onTextLayout go unused here, though Compose's
     * BasicText applies them.
     */
    public static void BasicText(String text, Modifier modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Composer composer, int changed, int defaults) {
        composer.startNode();
        if (composer.inserting) composer.createNode(); else composer.useNode();
        NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        NodeUpdater.set(UiNode.TEXT_SETTER, composer, text);
        NodeUpdater.set(UiNode.STYLE_SETTER, composer, style);
        composer.end(true);
    }

    public static void BoxWithConstraints(Modifier modifier, Object alignment, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startNode();
        if (composer.inserting) composer.createNode(); else composer.useNode();
        NodeUpdater.set(UiNode.POLICY_SETTER, composer, alignment);
        NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, modifier);
        HostView host = (HostView) composer.consume(AndroidCompositionLocals.LocalView);
        content.invoke(new Body(host, host.constraints()), composer, 0);
        composer.end(true);
    }
}
