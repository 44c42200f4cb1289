/*
 * s 3 re-runs InkAnimation with x as the view model and y as an optional callback; any other s
 * re-runs breatheAgainButton with x as its action and y as an optional modifier. Both set the low
 * bit of flags.
 */
package unnamed

// Restart lambdas: 3 InkAnimation, 5 breatheAgainButton.
class ScreenRestart(private val s: Byte, private val flags: Int, private val x: Any?, private val y: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        if (s.toInt() == 3) Layout.InkAnimation(x as SettingsViewModel, y as (() -> Any?)?, composer, RecomposeScopes.updateChangedFlags(flags or 1))
        else BreathingControls.breatheAgainButton(x as () -> Any?, y as Modifier?, composer, RecomposeScopes.updateChangedFlags(flags or 1))
        return Unit
    }
}
