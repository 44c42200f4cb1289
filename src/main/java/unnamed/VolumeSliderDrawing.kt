/*
 * Lines are 4 dp thick and the knob has an 8 dp radius, all scaled by density and centred
 * vertically. Example: a width of 300 px and a value of 0.5 put the knob at x 150 px. A value
 * outside 0 to 1 is drawn as given.
 */
package unnamed

// Draws a volume slider: the track, its filled part up to the value and the knob.
class VolumeSliderDrawing(private val value: Float, private val palette: Palette, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val d = scope.getDensity()
        val width = Geometry.x(scope.size())
        val y = Geometry.y(scope.center())
        val knob = ComposeUtils.packOffset(width * value, y)
        scope.drawLine(palette.sliderBorder, ComposeUtils.packOffset(0f, y), ComposeUtils.packOffset(width, y), 4f * d, true, 1f)
        scope.drawLine(palette.primary, ComposeUtils.packOffset(0f, y), knob, 4f * d, true, 1f)
        scope.drawCircle(palette.primary, 8f * d, knob, 1f, null)
        return Unit
    }
}
