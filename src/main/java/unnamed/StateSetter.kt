package unnamed

// Function1 that stores its argument in the state.
class StateSetter(private val state: f60, private val s: Byte) : hs {
    override fun g(p1: Any?): Any {
        state.value = p1
        return Unit
    }
}
