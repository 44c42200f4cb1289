/*
 * Draws one small mark centred in the scope, with sizes in dp times density: s 0 and 1 in
 * secondary, any other s a primary stop square.
 */
package unnamed

// Icon drawings in palette colours: 0 quiet and 1 loud volume marks, 2 the end-session stop mark.
class IconDrawings(private val palette: Palette, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val d = scope.getDensity()
        val center = scope.center()
        when (s.toInt()) {
            0 -> scope.drawCircle(palette.secondary, 3f * d, center, 1f, null)
            1 -> {
                scope.drawCircle(palette.secondary, 3f * d, center, 1f, null)
                scope.drawCircle(palette.secondary, 7f * d, center, 1f, Stroke(1.5f * d, 30))
            }
            else -> {
                val side = 8f * d
                // Half a side up and left of centre; at density 2 the square is 16 px, with its
                // corner 8 px off.
                val corner = ComposeUtils.packOffset(Geometry.x(center) - side / 2, Geometry.y(center) - side / 2)
                scope.drawRoundRect(palette.primary, corner, ComposeUtils.packOffset(side, side), 2f * d, 1f, null)
            }
        }
        return Unit
    }
}
