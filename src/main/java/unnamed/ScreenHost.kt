/*
 * onPicker is false until both bounds are set; a tap at (40.7, 12.2) in a row at (0, 300) tests
 * (40, 312).
 */
package unnamed

import android.graphics.Rect

// The home screen's bounds in the window: the whole row and the bar picker, so a tap can tell whether it missed the picker.
class ScreenHost {
    var row: Rect? = null
    var picker: Rect? = null

    fun onPicker(x: Float, y: Float): Boolean {
        val origin = row ?: return false
        return picker?.contains(origin.left + x.toInt(), origin.top + y.toInt()) == true
    }
}
