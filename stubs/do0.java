// Stand-in for androidx.compose.ui.graphics.SolidColor.
package unnamed;

import android.graphics.Paint;

public final class do0 extends BrushBase {
    public final long color;

    public do0(long color) { this.color = color; }

    @Override
    public void applyTo(Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(Layout.Companion.toSrgbBits(Colors.b(Colors.c(color) * alpha, color)));
    }
}
