/*
 * Composes the running session's summary and is also its button's tap action, passing itself as
 * onTap. The label and the tap both test currentPlan's pausedAt, so a null pausedAt shows Pause
 * and pauses.
 */
package unnamed

// ContentLayer's content: the session's elapsed time, its cycle count and length, and a button that pauses or resumes it.
class ContentLayerContent(private val time: State, private val palette: Palette, private val cycles: Int, private val viewModel: SettingsViewModel) : (Any?, Any?, Any?) -> Any?, () -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as Composer
        val plan = viewModel.currentPlan()
        ScreenNodes.column(c, Layout.paddingSymmetric(gx.fillMaxWidth, 24f, 16f)) {
            // Shows 0 when no plan exists.
            ScreenNodes.text(c, Layout.formatTime(plan?.positionAt(time.value as Long)?.toInt() ?: 0), palette.primary, 18)
            // 16 per cycle, e.g. 5 cycles pass 80 to formatDuration.
            ScreenNodes.text(c, "$cycles cycles · " + Layout.formatDuration(cycles * 16), palette.secondary, 14)
            BreathingControls.labeledButton(if (plan?.pausedAt != null) "Resume" else "Pause", this, null, c, 0, 4)
        }
        return Unit
    }

    override fun invoke(): Any {
        if (viewModel.currentPlan()?.pausedAt == null) viewModel.pause() else viewModel.resume()
        return Unit
    }
}
