/*
 * Emits the header option and, only while expanded, one option per SoundMode plus the voice and
 * haptics options. Every click reports the chosen or toggled value to its callback and changes no
 * state here, so the caller owns the settings. The expanded content sits in a replace group keyed
 * 1 or 2, so the composer treats the open and closed layouts as distinct groups.
 */
package unnamed

import android.view.Gravity

// The home screen's settings sheet, at the bottom of its area: a header that opens and closes it, then the sound modes and the voice and
// haptics switches.
object SettingsSheet {
    @JvmStatic
    fun show(
        expanded: Boolean, onExpand: (Any?) -> Any?, soundMode: SoundMode, onSound: (Any?) -> Any?, voice: Boolean, onVoice: (Any?) -> Any?,
        haptics: Boolean, onHaptics: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int
    ) {
        val colors = composer.consume(BreathingControls.themeLocal) as Palette
        ScreenNodes.node(composer, ColumnPolicies.create(AlignGravity(Gravity.BOTTOM), UiDefaults.CenterHorizontally, composer, 54), modifier) {
            ScreenNodes.option(composer, if (expanded) "Settings ▴" else "Settings ▾", colors.primary, { onExpand.invoke(!expanded) })
            composer.startReplaceGroup(if (expanded) 1 else 2)
            if (expanded) {
                for (mode in SoundMode.values()) {
                    // AMBIENT becomes "Ambient".
                    val name = mode.name.lowercase().replaceFirstChar { it.uppercase() }
                    ScreenNodes.option(composer, if (mode == soundMode) "✓ $name" else name, colors.primary, { onSound.invoke(mode) })
                }
                ScreenNodes.option(composer, "Voice: " + if (voice) "on" else "off", colors.primary, { onVoice.invoke(!voice) })
                ScreenNodes.option(composer, "Haptics: " + if (haptics) "on" else "off", colors.primary, { onHaptics.invoke(!haptics) })
            }
            // Closes the replace group opened above, on both branches.
            composer.end(false)
        }
    }
}
