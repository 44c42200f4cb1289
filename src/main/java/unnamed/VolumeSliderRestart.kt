/*
 * Reruns VolumeSlider with the captured arguments and the composer it is given, passing flags or 1
 * through updateChangedFlags and leaving defaults unchanged.
 */
package unnamed

// Restart lambda of VolumeSlider.
class VolumeSliderRestart(
    private val value: Float, private val onChange: (Any?) -> Any?, private val modifier: Modifier, private val label: String?,
    private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        Layout.VolumeSlider(value, onChange, modifier, label, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1), defaults)
        return Unit
    }
}
