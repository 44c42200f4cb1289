/*
 * Serves InkAnimation as both a composable and a draw block. As a composable it runs only when
 * shouldExecute allows and picks the session layers or the home row. As a draw block it paints the
 * glow bitmap tinted from the sky state and sized by the captured phase and still flags.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import kotlin.math.min

// InkAnimation's content: a box on the palette's background, behind it the glow image tinted by the sky, then the home screen
// (ControlRow) or the running session (ContentLayer with PauseDimOverlay on top of it). The glow breathes during a session unless animations are off.
class InkAnimationContent(
    private val rect: GlowRect, private val paint: GlowPaint, private val image: AndroidImageBitmap, private val phase: SessionPhase, private val time: TickSink,
    private val still: Boolean, private val sky: MutableState, private val viewModel: SettingsViewModel, private val offset: Long
) : (Any?, Any?) -> Any?, (Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val c = p1 as Composer
        if (c.shouldExecute((p2 as Int) and 1, (p2 and 3) != 2)) {
            val colors = c.consume(BreathingControls.themeLocal) as Palette
            ScreenNodes.node(c, Boxes.maybeCachedBoxMeasurePolicy(UiDefaults.TopStart), az0.background(gx.fillMaxSize, colors.background).then(Modifier.draw(this))) {
                val plan = viewModel.currentPlan()
                // A session screen without a plan falls back to the home row.
                if (viewModel.screen.value != Screen.HOME && plan != null) {
                    // Distinct keys 2 and 1 keep each branch's remembered slots apart when the
                    // choice flips.
                    c.startReplaceGroup(2)
                    Layout.ContentLayer(viewModel, time, c, 0)
                    Layout.PauseDimOverlay(viewModel, plan, time, offset, c, 0)
                } else {
                    c.startReplaceGroup(1)
                    Layout.ControlRow(viewModel, time, c, 0)
                }
                c.end(false)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val w = Geometry.x(scope.size())
        val breathing = phase == SessionPhase.SESSION && !still
        // The scale is 0.9 + 0.2 × breath, e.g. 1.0 at breath 0.5; otherwise the side is exactly
        // the smaller dimension.
        val side = min(w, Geometry.y(scope.size())) * (if (breathing) 0.9f + 0.2f * ScreenNodes.breath(time.get() / 1e9) else 1f)
        rect.set(w / 2 - side / 2, 0f, w / 2 + side / 2, side)
        // SRC_IN keeps the bitmap's alpha but paints it in the glow colour.
        paint.colorFilter = PorterDuffColorFilter(Layout.toSrgbBits((sky.value as TimeLabel).glowPalette.glow), PorterDuff.Mode.SRC_IN)
        scope.nativeCanvas().drawBitmap(image.bitmap, null, rect, paint)
        return Unit
    }
}
