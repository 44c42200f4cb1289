/*
 * The setProgress action reads latest when invoked, so accessibility sets reach the newest
 * onChange. Progress is the value captured at build time, and the label may be null.
 */
package unnamed

// Semantics block of a volume slider: its label, its value and an action setting it.
class VolumeSliderSemantics(private val label: String?, private val value: Float, private val latest: State, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val semantics = p1 as SemanticsConfiguration
        semantics.set(SemanticsPropertyKey.contentDescription, label)
        semantics.set(SemanticsPropertyKey.progress, value)
        semantics.set(SemanticsPropertyKey.setProgress, { x: Any? -> (latest.value as (Any?) -> Any?).invoke(x) })
        return Unit
    }
}
