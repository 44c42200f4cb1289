// Stand-in for androidx.compose.ui.graphics.SolidColor.
package unnamed;

import android.graphics.Paint;

public final class SolidColor extends BrushBase {
    public final long color;

    public SolidColor(long color) { this.color = color; }

    @Override
    public void applyTo(Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(Layout.Companion.toSrgbBits(Colors.withAlpha(Colors.alpha(color) * alpha, color)));
    }
}
