// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope with its $default helpers (H, p0); offsets and sizes pack two float bits, colours are Colors longs.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public interface DrawScope extends Density {
    Canvas nativeCanvas();

    long size();

    default long center() { return ComposeUtils.packOffset(Geometry.x(size()) / 2f, Geometry.y(size()) / 2f); }

    void drawRect(long color, long topLeft, long size, float alpha, Stroke style);

    void drawRoundRect(long color, long topLeft, long size, float cornerRadius, float alpha, Stroke style);

    void drawCircle(long color, float radius, long center, float alpha, Stroke style);

    void drawCircle(BrushBase brush, float radius, long center, float alpha, Stroke style);

    void drawLine(long color, long start, long end, float strokeWidth, boolean roundCap, float alpha);

    void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, Stroke style);

    void drawPath(Path path, long color, float alpha, Stroke style);

    /**
     * The mask is ignored, so alpha is always 1 and style null.
     */
    static void H(DrawScope scope, BrushBase brush, float radius, long center, int mask) { scope.drawCircle(brush, radius, center, 1f, null); }

    /**
     * Only the alpha (8) and style (16) bits are honoured; Compose's default also fills radius (2)
     * and center (4).
     */
    static void p0(DrawScope scope, long color, float radius, long center, float alpha, Stroke style, int mask) {
        scope.drawCircle(color, radius, center, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style);
    }
}
