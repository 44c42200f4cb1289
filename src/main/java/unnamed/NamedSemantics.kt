/*
 * Sets only the content description, to the captured label unchanged; callers supply the wording.
 */
package unnamed

// Semantics block naming its node.
class NamedSemantics(private val label: String, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        (p1 as SemanticsConfiguration).set(SemanticsPropertyKey.contentDescription, label)
        return Unit
    }
}
