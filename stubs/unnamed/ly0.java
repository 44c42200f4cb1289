// Stand-in for an R8 horizontal merge: the class of Composer's empty-slot marker, and Brush.Companion (radialGradient).
package unnamed;

import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public final class ly0 {
    ly0() {}

    public static BrushBase radialGradient(Pair[] colorStops, long center, float radius) {
        List<Object> colors = new ArrayList<>(), stops = new ArrayList<>();
        for (Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new BrushBase() {
            @Override
            public void applyTo(Paint paint, float alpha) {
                paint.setColor(0xff000000);
                paint.setAlpha(Math.round(alpha * 255));
                // Center and radius are used raw, while Compose resolves unspecified ones against
                // the draw size.
                paint.setShader(fx.RadialGradientShader(center, radius, colors, stops));
            }
        };
    }

    @Override
    public String toString() { return "Empty"; }
}
