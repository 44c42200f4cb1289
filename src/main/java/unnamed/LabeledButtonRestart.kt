/*
 * Re-runs labeledButton on p1's Composer with the captured label, action and modifier; flags gains
 * its low bit, and defaults passes unchanged.
 */
package unnamed

// Restart lambda of BreathingControls.labeledButton.
class LabeledButtonRestart(private val label: String, private val onTap: () -> Any?, private val modifier: Modifier?, private val flags: Int, private val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        BreathingControls.labeledButton(label, onTap, modifier, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1), defaults)
        return Unit
    }
}
