// Stand-in for androidx.compose.ui.graphics.Brush, merged with R8 statics: ColorModel equals/toString (modelEquals, modelName), Paint(), windowInsetsPadding, Composer.materialize, graphicsLayer$default (graphicsLayer), launch$default (launch).
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.functions.Function2;

public abstract class BrushBase {
    public abstract void applyTo(Paint paint, float alpha);

    public static boolean modelEquals(long model, long other) { return model == other; }

    public static String modelName(long model) {
        int id = (int) model;
        return model >>> 32 == 3 && id < 3 ? new String[] {"Rgb", "Xyz", "Lab"}[id] : model == (4L << 32 | 3) ? "Cmyk" : "Unknown";
    }

    public static GraphicsPaint Paint() { return new GraphicsPaint(); }

    public static Modifier windowInsetsPadding(Modifier modifier, float[] insets) { return modifier.then(Modifier.padding(insets[0], insets[1], insets[2], insets[3])); }

    /**
     * Returns the modifier as given, while Compose's materialize expands composed elements.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) { return modifier; }

    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, Object unused, int mask) {
        return modifier.then(new Modifier(Modifier.OTHER, "graphicsLayer", null, null, 0, (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY, (mask & 4096) != 0 ? 0f : 1f));
    }

    /**
     * The context argument is ignored, while kotlinx adds it to the scope's context.
     */
    public static Job launch(ScopeHandle scope, CoroutineContextRef context, Function2 block, int mask) {
        CoroutineCore job = new CoroutineCore(scope.getContext(), true);
        if (scope.getContext().get(Job.class) instanceof CoroutineCore parent) parent.attachChild(job);
        job.start(block);
        return job;
    }
}
