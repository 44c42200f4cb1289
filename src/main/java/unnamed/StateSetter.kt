/*
 * Writes the argument, null included, into the state and returns Unit.
 */
package unnamed

// Function1 that stores its argument in the state.
class StateSetter(private val state: MutableState, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        state.value = p1
        return Unit
    }
}
