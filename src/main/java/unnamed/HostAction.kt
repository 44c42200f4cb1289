/*
 * Stores p1 as host.row for s 0 and as host.picker otherwise; onPicker needs both before it can
 * report a hit.
 */
package unnamed

import android.graphics.Rect

// Function1 storing positioned bounds in the ScreenHost: 0 the row, 1 the bar picker.
class HostAction(private val host: ScreenHost, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        if (s.toInt() == 0) host.row = p1 as Rect else host.picker = p1 as Rect
        return Unit
    }
}
