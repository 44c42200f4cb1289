/*
 * animateTo gets a continuation that only lends the effect's context and drops the result, so each
 * call returns at once and the loop starts the next bar 40 ms later. With n bars, the last starts
 * 40 × (n − 1) ms after the first, and each tween lasts 360 ms. While the picker is closed, every
 * height goes to 0 and only the selected bar's level stays at 1.
 */
package unnamed

// LaunchedEffect(active, selected) of the wave bars: starts each bar's animations one after another, a wave:
// heights (alpha) to 1 while the picker is open, levels to 1 for the open picker's bars and the selected bar.
class WaveBarsEffect(
    private val bars: List<*>, private val active: Boolean, private val selected: Int, private val heights: List<*>,
    private val levels: List<*>, completion: ContinuationRef?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef = WaveBarsEffect(bars, active, selected, heights, levels, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ContinuationRef, p1) as WaveBarsEffect).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ComposeUtils.throwOnFailure(result)
        val context = getContext()
        // The animations end with the effect's job through this context; nothing waits for them.
        val unawaited = object : ContinuationRef {
            override fun getContext(): CoroutineContextRef = context
            override fun resumeWith(result: Any?) {}
        }
        return runSuspending(completion) {
            for (index in bars.indices) {
                (heights[index] as Animatable).animateTo(if (active) 1f else 0f, Geometry.tween(360, null, 6), unawaited)
                (levels[index] as Animatable).animateTo(if (active || index == selected) 1f else 0f, Geometry.tween(360, null, 6), unawaited)
                // Example: six bars start at 0, 40, …, 200 ms.
                awaitFrame { CoroutineDispatcher.delay(40, it) }
            }
            Unit
        }
    }
}
