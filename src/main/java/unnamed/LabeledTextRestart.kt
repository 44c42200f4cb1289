/*
 * Re-runs labeledText on p1's Composer from the captured label, action, size and icon, with the
 * low bit of flags set.
 */
package unnamed

// Restart lambda of BreathingControls.labeledText.
class LabeledTextRestart(private val label: String, private val onTap: () -> Any?, private val size: Float, private val icon: (Any?, Any?) -> Any?, private val flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        BreathingControls.labeledText(label, onTap, size, icon, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
