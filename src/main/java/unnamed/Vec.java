// The cue player: a predefined vibration effect (kind) where the device supports it, else a one-shot.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class Vec {
    private final Vibrator vibrator;

    /**
     * Looked up once; every call to play uses this Vibrator.
     */
    public Vec(Context context) { vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE); }

    public void play(int kind, int amplitude, long ms) {
        // The SDK check comes first because areAllEffectsSupported exists only from API 30.
        boolean predefined = Build.VERSION.SDK_INT >= 30
            && vibrator.areAllEffectsSupported(kind) == Vibrator.VIBRATION_EFFECT_SUPPORT_YES;
        // The fallback one-shot lasts ms; amplitude applies only with amplitude control, otherwise
        // the default amplitude is used.
        vibrator.vibrate(predefined ? VibrationEffect.createPredefined(kind)
            : VibrationEffect.createOneShot(ms, vibrator.hasAmplitudeControl() ? amplitude : VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
