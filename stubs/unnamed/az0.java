// Stand-in for R8-merged statics: background, Crossfade, ImageBitmap, onGloballyPositioned.
package unnamed;

import android.graphics.Bitmap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class az0 {
    private az0() {}

    public static Modifier background(Modifier modifier, long color) { return modifier.then(Modifier.background(color, null)); }

    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onBounds) { return modifier.then(Modifier.positioned(onBounds)); }

    /**
     * Always makes an ARGB_8888 bitmap and ignores config and defaults; Compose's ImageBitmap
     * honours the requested config.
     */
    public static AndroidImageBitmap ImageBitmap(int width, int height, int config, int defaults) { return new AndroidImageBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }

    @SuppressWarnings("unchecked")
    public static void Crossfade(Transition transition, Modifier modifier, TweenSpec spec, Function1 contentKey, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1248225830);
        Object state = transition.getTargetState(), key = contentKey.invoke(state), kept = composer.rememberedValue();
        if (kept == SlotMarkers.EMPTY) composer.updateRememberedValue(kept = new LinkedHashMap<Object, Object[]>());
        Map<Object, Object[]> shown = (Map<Object, Object[]>) kept;
        shown.computeIfAbsent(key, k -> new Object[] {null, new Animatable(shown.isEmpty() ? 1f : 0f)})[0] = state;
        composer.startNode();
        if (composer.inserting) composer.createNode(); else composer.useNode();
        NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, modifier);
        for (Iterator<Map.Entry<Object, Object[]>> it = shown.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Object, Object[]> entry = it.next();
            Animatable alpha = (Animatable) entry.getValue()[1];
            float to = Objects.equals(entry.getKey(), key) ? 1f : 0f, now = (Float) alpha.getValue();
            if (alpha.target() != to) alpha.start(to, spec, null);
            if (to == 0f && now == 0f) {
                it.remove();
                continue;
            }
            composer.startReplaceGroup(Objects.hashCode(entry.getKey()));
            composer.startNode();
            if (composer.inserting) composer.createNode(); else composer.useNode();
            NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, Modifier.alpha(now));
            content.invoke(entry.getValue()[0], composer, 0);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        RecomposeScopeImpl end = composer.endRestartGroup();
        if (end != null) end.block = new BarChartLambda(transition, modifier, spec, contentKey, content, changed);
    }
}
