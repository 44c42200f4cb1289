/*
 * Casts receiver to SettingsViewModel and p1 to the type its s case needs, so a mismatched p1
 * fails the cast. Every s outside 1 to 4 reaches setVoiceVolume; PauseDimOverlayContent builds 4
 * and 5 for its volume sliders.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to a one-argument SettingsViewModel method: 1 chooseSound, 2 chooseVoice, 3 chooseHaptics,
// 4 setToneVolume, 5 setVoiceVolume.
class OneArgReference(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val s: Byte) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val vm = receiver as SettingsViewModel
        when (s.toInt()) {
            1 -> vm.chooseSound(p1 as SoundMode)
            2 -> vm.chooseVoice(p1 as Boolean)
            3 -> vm.chooseHaptics(p1 as Boolean)
            4 -> vm.setToneVolume(p1 as Float)
            else -> vm.setVoiceVolume(p1 as Float)
        }
        return Unit
    }
}
