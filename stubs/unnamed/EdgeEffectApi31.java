// Stand-in for androidx.compose.foundation EdgeEffect API 31 helper (getDistance).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    public static float getDistance(EdgeEffect effect) { return effect.getDistance(); }
}
