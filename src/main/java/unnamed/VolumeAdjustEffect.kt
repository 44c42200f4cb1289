/*
 * create copies the captures with a new completion, and invoke runs it at once. invokeSuspend
 * rethrows a failed result, waits 3000 ms, then reads latest at that moment, so an onAdjust passed
 * during the wait is the one called.
 */
package unnamed

// LaunchedEffect(change count) of the volume sliders: calls the latest onAdjust once they rest for 3 s.
class VolumeAdjustEffect(private val latest: State, completion: ContinuationRef?, private val s: Byte) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef = VolumeAdjustEffect(latest, completion, s)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ContinuationRef, p1) as VolumeAdjustEffect).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ComposeUtils.throwOnFailure(result)
        return runSuspending(completion) {
            awaitFrame { CoroutineDispatcher.delay(3000, it) }
            (latest.value as () -> Any?).invoke()
        }
    }
}
