// Stand-in for androidx.compose.foundation EdgeEffect API 31 helper (d = getDistance).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    public static float d(EdgeEffect effect) { return effect.getDistance(); }
}
