/*
 * Re-runs PauseDimOverlay on p1's Composer with the captured view model, plan, time and offset,
 * setting the low bit of flags first.
 */
package unnamed

// Restart lambda of PauseDimOverlay.
class PauseDimOverlayRestart(private val viewModel: SettingsViewModel, private val plan: SessionPlan, private val time: State, private val offset: Long, private val flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        Layout.PauseDimOverlay(viewModel, plan, time, offset, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
