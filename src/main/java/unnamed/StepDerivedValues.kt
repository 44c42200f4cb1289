/*
 * Reads the StepInfo afresh on every call. The cue counts only on ACTIVE steps, so INTRO and
 * COMPLETE fall to the else branches. Any s other than 0 to 2 returns the progress as a Float.
 */
package unnamed

// Derived values of the current step: 0 its label, 1 the breath level, 2 whether the plan is complete, 3 its progress.
class StepDerivedValues(private val step: State, private val s: Byte) : () -> Any? {
    override fun invoke(): Any {
        val info = step.value as StepInfo
        val cue = if (info.state == StepState.ACTIVE) info.cue else null
        return when (s.toInt()) {
            0 -> when (cue) {
                CueKind.INHALE -> "Breathe in"
                CueKind.HOLD -> "Hold"
                CueKind.EXHALE -> "Breathe out"
                CueKind.REST -> "Rest"
                else -> if (info.state == StepState.COMPLETE) "Well done" else "Get ready"
            }
            // Inhale rises with eased progress, and exhale mirrors it downward.
            1 -> when (cue) {
                CueKind.INHALE -> Geometry.ease(info.progress).toFloat()
                CueKind.HOLD -> 1f
                CueKind.EXHALE -> 1f - Geometry.ease(info.progress).toFloat()
                else -> 0f
            }
            2 -> info.state == StepState.COMPLETE
            else -> info.progress.toFloat()
        }
    }
}
