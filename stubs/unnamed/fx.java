// Stand-in for R8-merged statics: LaunchedEffect, DisposableEffect, Animatable, float text (floatToString), RadialGradientShader, Delay (delayOf), invokeOnCompletion.
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class fx {
    private fx() {}

    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == SlotMarkers.EMPTY) composer.updateRememberedValue(new LaunchedEffectImpl(composer.applyCoroutineContext, block));
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object impl = composer.rememberedValue();
        if (changed || impl == SlotMarkers.EMPTY) composer.updateRememberedValue(new DisposableEffectImpl(effect));
    }

    private static final class DisposableEffectImpl implements Remembered {
        private final Function1 effect;
        private Object result;

        DisposableEffectImpl(Function1 effect) { this.effect = effect; }

        @Override
        public void remembered() { result = effect.invoke(this); }

        @Override
        public void forgotten() {
            if (result instanceof DisposableHandle) ((DisposableHandle) result).dispose();
            result = null;
        }
    }

    public static Animatable Animatable(float initial) { return new Animatable(initial); }

    public static String floatToString(float value) { return String.valueOf(Math.round(value * 10f) / 10f); }

    public static Shader RadialGradientShader(long center, float radius, List colors, List stops) {
        int[] argb = new int[colors.size()];
        float[] positions = new float[stops.size()];
        for (int i = 0; i < argb.length; i++) argb[i] = Layout.Companion.toSrgbBits(((Colors) colors.get(i)).value);
        for (int i = 0; i < positions.length; i++) positions[i] = ((Number) stops.get(i)).floatValue();
        return new RadialGradient(Float.intBitsToFloat((int) (center >>> 32)), Float.intBitsToFloat((int) center), radius, argb, positions, Shader.TileMode.CLAMP);
    }

    /**
     * The context is ignored and Delay.MAIN is always returned, whereas kotlinx.coroutines takes
     * the Delay from the context's dispatcher or falls back to a default.
     */
    public static Delay delayOf(CoroutineContextRef context) { return Delay.MAIN; }

    /**
     * invokeImmediately is dropped here; in kotlinx.coroutines it decides whether an already
     * finished job runs the handler at once.
     */
    public static void invokeOnCompletion(CoroutineCore job, boolean invokeImmediately, Function1 handler) { job.invokeOnCompletion(handler); }
}
