// Stand-in for androidx.compose.foundation EdgeEffect API 31 helper (d = getDistance).
package unnamed;

import android.widget.EdgeEffect;

public final class s3 {
    public static float d(EdgeEffect effect) { return effect.getDistance(); }
}
