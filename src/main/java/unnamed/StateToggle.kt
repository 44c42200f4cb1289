/*
 * Other s values also clear it; only s 1 reads the state.
 */
package unnamed

// Function0 over a Boolean state: 1 flips it, 0 and 4 clear it.
class StateToggle(private val state: MutableState, private val s: Byte) : () -> Any? {
    override fun invoke(): Any {
        state.value = s.toInt() == 1 && !(state.value as Boolean)
        return Unit
    }
}
