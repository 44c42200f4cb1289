// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape; radii over half the shorter side are clamped to it.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedCornerShape {
    public final DpCornerSize topStart, topEnd, bottomEnd, bottomStart;

    public RoundedCornerShape(DpCornerSize topStart, DpCornerSize topEnd, DpCornerSize bottomEnd, DpCornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public Path outline(float width, float height, float density) {
        float max = Math.min(width, height) / 2f;
        float[] radii = new float[8];
        // Corners map to left and right only as in a left-to-right layout, while Compose swaps
        // start and end under right-to-left.
        DpCornerSize[] corners = {topStart, topEnd, bottomEnd, bottomStart};
        for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = Math.min(corners[i].dp * density, max);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        return path;
    }
}
