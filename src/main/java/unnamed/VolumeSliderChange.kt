package unnamed

// A volume slider's change: passed on, then counted so the sliders' adjust effect restarts.
class VolumeSliderChange(private val onChange: hs, private val counter: IntCell, private val s: Byte) : hs {
    override fun g(p1: Any?): Any {
        onChange.g(p1)
        counter.set(counter.get() + 1)
        return Unit
    }
}
