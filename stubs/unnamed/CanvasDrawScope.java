// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: draws on an android.graphics.Canvas (style null = fill).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasDrawScope implements DrawScope {
    private final Canvas canvas;
    private final float width, height, density;

    public CanvasDrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        // Density comes from the system display metrics, not from the layout as in Compose.
        this.density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public float getDensity() { return density; }

    @Override
    public float getFontScale() { return android.content.res.Resources.getSystem().getConfiguration().fontScale; }

    @Override
    public Canvas nativeCanvas() { return canvas; }

    @Override
    public long size() { return ComposeUtils.packOffset(width, height); }

    private static Paint paint(long color, float alpha, Stroke style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Layout.Companion.toSrgbBits(Colors.withAlpha(Colors.alpha(color) * alpha, color)));
        return style(paint, style);
    }

    private static Paint style(Paint paint, Stroke style) {
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
        }
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float x = Geometry.x(topLeft), y = Geometry.y(topLeft);
        return new RectF(x, y, x + Geometry.x(size), y + Geometry.y(size));
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, Stroke style) { canvas.drawRect(rect(topLeft, size), paint(color, alpha, style)); }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, float cornerRadius, float alpha, Stroke style) {
        // One radius serves both axes, while Compose's CornerRadius can differ per axis.
        canvas.drawRoundRect(rect(topLeft, size), cornerRadius, cornerRadius, paint(color, alpha, style));
    }

    @Override
    public void drawCircle(long color, float radius, long center, float alpha, Stroke style) {
        canvas.drawCircle(Geometry.x(center), Geometry.y(center), radius, paint(color, alpha, style));
    }

    @Override
    public void drawCircle(BrushBase brush, float radius, long center, float alpha, Stroke style) {
        Paint paint = style(new Paint(Paint.ANTI_ALIAS_FLAG), style);
        brush.applyTo(paint, alpha);
        canvas.drawCircle(Geometry.x(center), Geometry.y(center), radius, paint);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, boolean roundCap, float alpha) {
        Paint paint = paint(color, alpha, new Stroke(strokeWidth, 0));
        if (roundCap) paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(Geometry.x(start), Geometry.y(start), Geometry.x(end), Geometry.y(end), paint);
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, Stroke style) {
        canvas.drawArc(rect(topLeft, size), startAngle, sweepAngle, useCenter, paint(color, alpha, style));
    }

    @Override
    public void drawPath(Path path, long color, float alpha, Stroke style) { canvas.drawPath(path, paint(color, alpha, style)); }
}
