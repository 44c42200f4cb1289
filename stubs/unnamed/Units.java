// Stand-in for R8-merged statics: TextUnit packing (sp, of; type in the high word), WindowInsets.safeDrawing (in dp), Matrix.reset (resetMatrix), collectIsPressedAsState.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class Units {
    static final long SP = 1L << 32, UNSPECIFIED = 0x7fc00000L;

    public static long of(float value, long type) { return type | (Float.floatToRawIntBits(value) & 0xffffffffL); }

    public static long sp(int value) { return of(value, SP); }

    public static float[] safeDrawing(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) return new float[4];
        Insets i = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime());
        float d = view.getResources().getDisplayMetrics().density;
        return new float[] {i.left / d, i.top / d, i.right / d, i.bottom / d};
    }

    public static void resetMatrix(float[] m) {
        for (int i = 0; i < 16; i++) m[i] = i % 5 == 0 ? 1f : 0f;
    }

    /**
     * Returns the source's own pressed state and ignores composer; Compose builds one from
     * collected interactions.
     */
    public static State collectIsPressedAsState(MutableInteractionSource source, Composer composer) { return source.pressed; }
}
