/*
 * Sets only the content description, choosing the confirm wording while armed is true so the label
 * follows the pill's state.
 */
package unnamed

// Semantics block of the End-session pill, which asks for confirmation once armed.
class EndSessionSemantics(private val s: Byte, private val armed: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        (p1 as SemanticsConfiguration).set(SemanticsPropertyKey.contentDescription, if (armed) "Confirm end session" else "End session")
        return Unit
    }
}
