/*
 * Flags any current session stopped, skipping that when there is none, then clears the session and
 * its state before showing HOME.
 */
package unnamed

// Function0 1: back after a finished session stops it and returns to the home screen.
class FinishedSessionBack(private val x: Any?, private val s: Byte) : () -> Any? {
    override fun invoke(): Any {
        val viewModel = x as SettingsViewModel
        viewModel.session?.control?.stopped = true
        viewModel.session = null
        viewModel.sessionState.value = null
        viewModel.screen.value = Screen.HOME
        return Unit
    }
}
