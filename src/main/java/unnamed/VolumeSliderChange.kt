/*
 * onChange runs first; then the count rises by one on every change, even a change to the same
 * value.
 */
package unnamed

// A volume slider's change: passed on, then counted so the sliders' adjust effect restarts.
class VolumeSliderChange(private val onChange: (Any?) -> Any?, private val counter: IntCell, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        onChange.invoke(p1)
        counter.set(counter.get() + 1)
        return Unit
    }
}
