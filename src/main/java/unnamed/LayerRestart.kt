/*
 * Re-runs ControlRow for s 0 and ContentLayer for any other s, with the captured view model and
 * time and the low bit of flags set.
 */
package unnamed

// Restart lambdas: 0 ControlRow, 1 ContentLayer.
class LayerRestart(private val viewModel: SettingsViewModel, private val time: State, private val flags: Int, private val s: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (s.toInt() == 0) Layout.ControlRow(viewModel, time, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        else Layout.ContentLayer(viewModel, time, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
