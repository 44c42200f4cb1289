/*
 * Reruns VolumeSliders with the captured values and the given composer, passing flags or 1 through
 * updateChangedFlags; voice may be null.
 */
package unnamed

// Restart lambda of VolumeSliders.
class VolumeSlidersRestart(
    private val tone: Float, private val onTone: (Any?) -> Any?, private val voice: Float?, private val onVoice: (Any?) -> Any?,
    private val onAdjust: () -> Any?, private val modifier: Modifier, private val flags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        Layout.VolumeSliders(tone, onTone, voice, onVoice, onAdjust, modifier, p1 as Composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
