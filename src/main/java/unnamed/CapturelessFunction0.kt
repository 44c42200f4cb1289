/*
 * Returns Palette.DAY for s 6, the current zoned time for 7, and a new false state for any other
 * s.
 */
package unnamed

import java.time.ZonedDateTime

// Captureless Function0 lambdas: 6 default palette, 7 clock, 8 and 9 saveable flag initialisers.
class CapturelessFunction0(private val s: Byte) : () -> Any? {
    override fun invoke(): Any? = when (s.toInt()) {
        6 -> Palette.DAY
        7 -> ZonedDateTime.now()
        else -> n30.mutableStateOf(false)
    }
}
