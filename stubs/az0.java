// Stand-in for R8-merged statics: throwIndexOverflow (T), background (g), Crossfade (c), listOf (D), ImageBitmap (e), onGloballyPositioned (I).
package unnamed;

import android.graphics.Bitmap;
import java.util.Arrays;
import java.util.List;

public final class az0 {
    private az0() {}

    public static void T() { throw new ArithmeticException("Index overflow has happened."); }

    public static j40 g(j40 modifier, long color) { return modifier.c(j40.background(color, null)); }

    public static j40 I(j40 modifier, hs onBounds) { return modifier.c(j40.positioned(onBounds)); }

    public static List D(Object[] items) { return Arrays.asList(items); }

    public static m4 e(int width, int height, int config, int defaults) { return new m4(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }

    public static void c(pt0 transition, j40 modifier, bu0 spec, hs contentKey, cf content, bt composer, int changed) {
        composer.T(-1248225830);
        Object state = transition.getTargetState();
        composer.U();
        if (composer.S) composer.k(); else composer.e0();
        NodeUpdater.set(UiNode.MODIFIER_SETTER, composer, modifier);
        composer.S(contentKey.g(state).hashCode());
        content.c(state, composer, 0);
        composer.p(false);
        composer.p(true);
        of0 end = composer.q();
        if (end != null) end.d = new BarChartLambda(transition, modifier, spec, contentKey, content, changed);
    }
}
