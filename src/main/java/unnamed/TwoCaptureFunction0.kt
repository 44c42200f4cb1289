/*
 * Selector 6 ignores y and forwards to x. Any other selector reads the current step and the
 * timeline's cycle count.
 */
package unnamed

// Two-capture Function0 lambdas: 5 the cycle line of the current step, 6 the bounds a bring-into-view request asks for.
class TwoCaptureFunction0(private val x: Any?, private val y: Any?, private val s: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (s.toInt() == 6) return (x as StatefulFunction0).invoke()
        val step = (x as State).value as StepInfo
        val cycles = (y as SessionTimeline).cycles
        // Example: index 6 with four cue kinds gives cycle 2.
        return if (step.state == StepState.ACTIVE) "Cycle ${(step.index - 1) / CueKind.values().size + 1} of $cycles" else "$cycles cycles"
    }
}
