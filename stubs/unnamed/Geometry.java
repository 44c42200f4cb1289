// Stand-in for R8-merged statics: function-arity check (beforeCheckcastToFunctionOfArity), tween, Canvas (drawArea), arrangements (Top, Center), verticalScroll (withState, rememberState), layout modifier (layout), Constraints, smoothstep, coroutineScope, Rect.roundOut, slot-table trace (collectEntries), ease; offsets/sizes pack x and y float bits (x, y).
package unnamed;

import android.view.Gravity;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Geometry {
    static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public static final AlignGravity Top = new AlignGravity(Gravity.TOP), Center = new AlignGravity(Gravity.CENTER_VERTICAL);

    static float x(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    static float y(long packed) { return Float.intBitsToFloat((int) packed); }

    public static Object beforeCheckcastToFunctionOfArity(int arity, Object function) {
        // Any arity of 3 or more is checked only against Function3, unlike Kotlin's
        // TypeIntrinsics, which checks the exact arity.
        Class<?> type = arity == 0 ? Function0.class : arity == 1 ? Function1.class : arity == 2 ? Function2.class : Function3.class;
        if (function != null && !type.isInstance(function)) throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        return function;
    }

    /**
     * When mask bit 4 is set the easing becomes null, rather than Compose's default
     * FastOutSlowInEasing.
     */
    public static TweenSpec tween(int durationMillis, Object easing, int mask) { return new TweenSpec(durationMillis, 0, (mask & 4) != 0 ? null : (Function1) easing); }

    public static void drawArea(Modifier modifier, Function1 onDraw, Composer composer, int changed) { ComposeUtils.updateComposeNode(composer, modifier.then(Modifier.draw(onDraw))); }

    public static Object rememberState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.EMPTY) {
            state = n30.mutableStateOf(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /**
     * The element only records the scroll state, and HostView's bind ignores it, so content does
     * not scroll as it would under Compose's verticalScroll.
     */
    public static Modifier withState(Modifier modifier, Object scrollState) { return modifier.then(new Modifier(Modifier.OTHER, "verticalScroll", scrollState, null, 0)); }

    public static Modifier layout(Object measureBlock) { return new Modifier(Modifier.OTHER, "layout", measureBlock, null, 0); }

    public static long Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) { return ConstraintBits.pack(minWidth, maxWidth, minHeight, maxHeight); }

    public static float smoothstep(float edge0, float edge1, float value) {
        float t = Math.max(0f, Math.min(1f, (value - edge0) / (edge1 - edge0)));
        return t * t * (3f - 2f * t);
    }

    public static double ease(double t) { return 0.5 - 0.5 * Math.cos(Math.PI * Math.max(0.0, Math.min(1.0, t))); }

    public static Object coroutineScope(Function2 block, ContinuationRef continuation) { return block.invoke(new CoroutineCore(continuation.getContext(), true), continuation); }

    public static IntBounds roundOut(Bounds r) {
        return new IntBounds((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right), (int) Math.ceil(r.bottom));
    }

    public static List<Entry> collectEntries(Scroller slots, Object dataOffset, int group, Object unused) {
        ArrayList<Entry> trace = new ArrayList<>();
        for (int g = group; g >= 0 && g < slots.groups.length / 5; g = slots.groups[g * 5 + 2]) trace.add(0, new Entry(g, null, slots.groups[g * 5]));
        return trace;
    }
}
