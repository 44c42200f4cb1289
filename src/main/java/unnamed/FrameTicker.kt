/*
 * Feeds every frame to one SessionTickHandler, built once per launch with a fresh LongRef that it
 * keeps across frames. After each frame the loop sets phase to IDLE whenever no plan remains, so
 * the check repeats every frame. The loop has no exit of its own and runs as long as its coroutine
 * does.
 */
package unnamed

import kotlin.jvm.internal.Ref

// InkAnimation's frame ticker (a LaunchedEffect body): hands every frame to a SessionTickHandler; with no plan the phase is IDLE.
class FrameTicker(
    private val start: TickSink, private val clock: () -> Any?, private val viewModel: SettingsViewModel, private val offset: Long,
    private val sky: MutableState, completion: ContinuationRef?, private val s: Byte
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef = FrameTicker(start, clock, viewModel, offset, sky, completion, s)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ContinuationRef, p1) as FrameTicker).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ComposeUtils.throwOnFailure(result)
        val tick = SessionTickHandler(start, clock, Ref.LongRef(), viewModel, offset, sky)
        return runSuspending(completion) {
            while (true) {
                awaitFrame { FrameClock.withFrameNanos(tick, it) }
                // A session ended without its plan (end session, back after DONE) leaves the phase; it returns to IDLE.
                if (viewModel.currentPlan() == null) viewModel.phase.value = SessionPhase.IDLE
            }
        }
    }
}
