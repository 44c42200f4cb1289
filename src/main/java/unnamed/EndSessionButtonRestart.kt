/*
 * Re-runs endSessionButton with the captured active flag and onTap on p1's Composer, setting the
 * low bit of flags first.
 */
package unnamed

// Restart lambda of BreathingControls.endSessionButton.
class EndSessionButtonRestart(private val active: Boolean, private val onTap: () -> Any?, private val flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        BreathingControls.endSessionButton(active, onTap, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
