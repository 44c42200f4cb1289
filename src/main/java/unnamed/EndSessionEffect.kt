/*
 * Unless armed is true, it only clears confirmed; when armed, it waits 400 ms, sets confirmed,
 * waits 4000 ms, then clears both, so an armed end lapses about 4.4 s after arming.
 */
package unnamed

// LaunchedEffect(armed) of the session: an armed end is confirmed after a short pause, and both flags drop after 4 s.
class EndSessionEffect(private val confirmed: MutableState, private val armed: MutableState, completion: ContinuationRef?, private val s: Byte) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * Each launch runs a fresh copy bound to its completion; only the two states carry across.
     */
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef = EndSessionEffect(confirmed, armed, completion, s)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ContinuationRef, p1) as EndSessionEffect).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ComposeUtils.throwOnFailure(result)
        if (armed.value != true) {
            confirmed.value = false
            return Unit
        }
        return runSuspending(completion) {
            awaitFrame { CoroutineDispatcher.delay(400, it) }
            confirmed.value = true
            awaitFrame { CoroutineDispatcher.delay(4000, it) }
            armed.value = false
            confirmed.value = false
            Unit
        }
    }
}
