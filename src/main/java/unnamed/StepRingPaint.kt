/*
 * An anti-aliased paint that strokes outlines with rounded ends.
 */
package unnamed

import android.graphics.Paint

// The stroke paint of the session's step ring.
class StepRingPaint : Paint(ANTI_ALIAS_FLAG) {
    init {
        style = Style.STROKE
        strokeCap = Cap.ROUND
    }
}
