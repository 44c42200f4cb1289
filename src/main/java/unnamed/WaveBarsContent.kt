/*
 * Indexes bars, levels, heights and the computed layout by the same position, so the lists must
 * line up. A bar's width is spacing scaled by its level animation, so a level of 0 leaves a
 * zero-width bar. The row reports its global position to onPicker.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

// The wave bars' BoxWithConstraints content: a row of one bar per cycle choice as computeBarLayout shapes them. A bar is
// as wide as its level spreads it; a tap on the selected bar opens or closes the picker, on another bar chooses it.
class WaveBarsContent(
    private val bars: List<*>, private val onPicker: (Any?) -> Any?, private val heights: List<*>, private val levels: List<*>, private val selected: Int,
    private val active: Boolean, private val colors: Palette, private val onChoose: (Any?) -> Any?, private val label: (Any?) -> Any?, private val onTap: () -> Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as Body
        val c = p2 as Composer
        // Spacing is in dp, capped at 48. Example: 1080 px at density 3 with 6 bars gives 60, so
        // 48. max(1, …) avoids dividing by zero when there are no bars.
        val spacing = min(48f, ConstraintBits.maxWidth(scope.constraints) / scope.density.getDensity() / max(1, bars.size))
        val layout = BreathingControls.computeBarLayout(scope.density, bars, levels, heights, selected, active, 96f, spacing)
        ScreenNodes.row(c, az0.onGloballyPositioned(gx.height(ModifierCompanion.INSTANCE, 96f), onPicker)) {
            for (index in layout.indices) {
                val bar = layout[index] as WaveBar
                val value = bars[index]
                val width = spacing * ((levels[index] as Animatable).getValue() as Float).coerceIn(0f, 1f)
                val color = if (index == selected) colors.primary else colors.secondary
                // Draws a pill 6 dp × spread wide and 2 × halfHeight tall at the slot centre,
                // using the larger of alpha and highlight as its alpha.
                val draw: (Any?) -> Any? = {
                    val s = it as DrawScope
                    val w = 6f * s.getDensity() * bar.spread
                    val top = ComposeUtils.packOffset(Geometry.x(s.center()) - w / 2, Geometry.y(s.center()) - bar.halfHeight)
                    s.drawRoundRect(color, top, ComposeUtils.packOffset(w, 2 * bar.halfHeight), w / 2, max(bar.alpha, bar.highlight), null)
                    Unit
                }
                // The selected bar's tap goes to onTap; any other bar passes its own value to
                // onChoose.
                val click: () -> Any? = if (index == selected) onTap else ({ onChoose.invoke(value) })
                val modifier = BreathingControls.withStyle(gx.height(gx.width(ModifierCompanion.INSTANCE, width), 96f).then(Modifier.draw(draw)), null, 0, click)
                // label(value) supplies the bar's semantics name.
                ComposeUtils.updateComposeNode(c, SemanticsModifiers.semantics(modifier, NamedSemantics(label.invoke(value) as String, 0)))
            }
        }
        return Unit
    }
}
