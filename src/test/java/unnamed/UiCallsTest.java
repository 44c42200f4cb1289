package unnamed;

import android.graphics.Matrix;
import android.text.*;
import android.widget.EdgeEffect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class UiCallsTest {
    @Test
    public void probe() {
        System.out.println("density " + android.content.res.Resources.getSystem().getDisplayMetrics().density + " " + new oq0(null).b());
        TextPaint p = new TextPaint();
        p.setTextSize(20);
        StaticLayout l = StaticLayout.Builder.obtain("hello wonderful world of text".repeat(10), 0, 290, p, 100)
                .setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(160).setMaxLines(1).setAlignment(android.text.Layout.Alignment.ALIGN_CENTER).build();
        System.out.println("lineLeft " + l.getLineLeft(0) + " right " + l.getLineRight(0) + " ec " + l.getEllipsisCount(0) + " es " + l.getEllipsisStart(0) + " w " + l.getLineWidth(0) + " dir " + l.getParagraphDirection(0) + " m " + p.measureText("…"));
        System.out.println("left " + Layout.Companion.getEllipsisLeftOffset(l, 0, p));
        StaticLayout r = StaticLayout.Builder.obtain("שלום עולם יפה מאוד מאוד ארוך ".repeat(10), 0, 290, p, 100).setTextDirection(TextDirectionHeuristics.RTL)
                .setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(160).setMaxLines(1).setAlignment(android.text.Layout.Alignment.ALIGN_CENTER).build();
        System.out.println("RTL lineLeft " + r.getLineLeft(0) + " right " + r.getLineRight(0) + " ec " + r.getEllipsisCount(0) + " es " + r.getEllipsisStart(0) + " dir " + r.getParagraphDirection(0) + " ph " + r.getPrimaryHorizontal(r.getEllipsisStart(0)));
        System.out.println("right " + Layout.Companion.getEllipsisRightOffset(r, 0, p));
        BoringLayout.Metrics bm = BoringLayout.isBoring("hello wonderful world of text", p);
        System.out.println("bm " + bm);
        android.text.Layout b = BoringLayout.make("hello wonderful world of text", p, 10, android.text.Layout.Alignment.ALIGN_CENTER, 1f, 0f, bm, false, TextUtils.TruncateAt.END, 20);
        System.out.println("Boring " + b.getClass() + " lineLeft " + b.getLineLeft(0) + " right " + b.getLineRight(0) + " ec " + b.getEllipsisCount(0) + " es " + b.getEllipsisStart(0) + " dir " + b.getParagraphDirection(0) + " ph " + b.getPrimaryHorizontal(b.getEllipsisStart(0)) + " w " + b.getWidth() + " " + Layout.Companion.getEllipsisLeftOffset(b, 0, p));
        StaticLayout r2 = StaticLayout.Builder.obtain("שלום עולם", 0, 9, p, 5).setTextDirection(TextDirectionHeuristics.RTL)
                .setEllipsize(TextUtils.TruncateAt.END).setMaxLines(1).setAlignment(android.text.Layout.Alignment.ALIGN_CENTER).build();
        System.out.println("RTL2 lineLeft " + r2.getLineLeft(0) + " right " + r2.getLineRight(0) + " ec " + r2.getEllipsisCount(0) + " es " + r2.getEllipsisStart(0) + " dir " + r2.getParagraphDirection(0) + " n " + r2.getLineCount()+ " " + r2.getText());
        Matrix m = new Matrix();
        m.setValues(new float[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
        float[] fs = new float[16];
        Layout.Companion.matrixToFloat4x4(fs, m);
        System.out.println(java.util.Arrays.toString(fs));
        System.out.println("anim " + android.animation.ValueAnimator.areAnimatorsEnabled() + " " + android.animation.ValueAnimator.getDurationScale()); EdgeEffect e = new EdgeEffect(RuntimeEnvironment.getApplication());
        e.setSize(100, 1000);
        e.onPullDistance(0.5f, 0.5f);
        System.out.println("dist " + e.getDistance() + " " + Layout.Companion.edgeEffectAbsorb(e, 1000f, 1000f, new oq0(null)) + " " + Layout.Companion.edgeEffectAbsorb(e, 10000f, 1000f, new oq0(null)));
        android.window.BackEvent be = new android.window.BackEvent(1f, 2f, 0.5f, 1);
        v60 v = ComposeUtils.fromBackEvent(be);
        System.out.println("back " + v.swipeEdge + " " + v.progress + " " + v.touchX + " " + v.frameTimeMillis);
    }
}
