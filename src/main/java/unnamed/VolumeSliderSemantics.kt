package unnamed

// Semantics block of a volume slider: its label, its value and an action setting it.
class VolumeSliderSemantics(private val label: String?, private val value: Float, private val latest: zo0, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val semantics = p1 as rk0
        semantics.set(dl0.contentDescription, label)
        semantics.set(dl0.progress, value)
        semantics.set(dl0.setProgress, { x: Any? -> (latest.value as (Any?) -> Any?).invoke(x) })
        return Unit
    }
}
