/*
 * Reads x and y by case: any s other than 0 and 5 treats x as an icon draw block and y as its
 * palette.
 */
package unnamed

import android.view.View

// Two-capture Function1 lambdas: 0 draws the home orb from the frame time, 5 keeps the screen on
// during a session (a DisposableEffect), 8 draws an icon button's icon in the content colour.
class PairLambda(private val x: Any?, private val y: Any?, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (s.toInt()) {
        0 -> {
            val level = ScreenNodes.breath((x as State).value as Long / 1e9)
            ScreenNodes.orb(p1 as DrawScope, level, (y as Palette).glowPalette, 1f)
            Unit
        }
        5 -> {
            val view = x as View
            // On only in SESSION; the returned handle clears the flag when the effect is disposed.
            view.keepScreenOn = y == SessionPhase.SESSION
            DisposableHandle { view.keepScreenOn = false }
        }
        else -> (x as (Any?, Any?) -> Any?).invoke(p1, (y as Palette).primary)
    }
}
