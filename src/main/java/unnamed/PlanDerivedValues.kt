/*
 * For s 0, maps the plan position at time plus offset to its step; any other s hands the same
 * inputs to computeEasedFraction.
 */
package unnamed

// Derived values of a running plan at the frame time plus offset: 0 the step, 1 its eased start.
class PlanDerivedValues(private val pattern: SessionTimeline, private val plan: SessionPlan, private val time: State, private val offset: Long, private val s: Byte) : () -> Any? {
    override fun invoke(): Any =
        if (s.toInt() == 0) pattern.stepAt(plan.positionAt(time.value as Long + offset))
        else Layout.computeEasedFraction(pattern, plan, time, offset)
}
