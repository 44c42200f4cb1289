/*
 * Reruns BreathingControls.renderWaveBars with the captured arguments and the given composer,
 * passing flags or 1 through updateChangedFlags. The second argument is ignored, and modifier may
 * be null.
 */
package unnamed

// Restart lambda of BreathingControls.renderWaveBars.
class WaveBarsRestart(
    private val bars: List<*>, private val selected: Int, private val active: Boolean, private val onTap: () -> Any?,
    private val onChoose: (Any?) -> Any?, private val label: (Any?) -> Any?, private val onPicker: (Any?) -> Any?, private val modifier: Modifier?, private val flags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        BreathingControls.renderWaveBars(bars, selected, active, onTap, onChoose, label, onPicker, modifier, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
