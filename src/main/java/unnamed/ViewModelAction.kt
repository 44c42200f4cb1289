/*
 * Truncates any Number to an int, stores it as the cycle count, then sets open to false.
 */
package unnamed

// Function1 choosing a bar's cycle count, which also closes the bar picker.
class ViewModelAction(private val viewModel: SettingsViewModel, private val open: MutableState, private val s: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        viewModel.cycles.set((p1 as Number).toInt())
        open.value = false
        return Unit
    }
}
