/*
 * Adapts a SuspendingPointerInputModifierNodeImpl into the Density and continuation seen by
 * pointer-input code. Density queries go to the node, while resumeWith deregisters this object
 * from the node and forwards the result to resultContinuation. runInMode records a
 * PointerEventPass and stores a fresh CancellableContinuationImpl in activeContinuation.
 * runWithTimeout launches a timeout job on the node's scope around a block and cancels it when the
 * block finishes; runWithTimeoutOrNull layers on it and turns that timeout into null.
 */
package unnamed

/**
 * Delegates density conversions to layoutNode, except toPx and toDp(Float), which compute from getDensity() directly.
 * It keeps the mode and the continuation used by runInMode.
 */
class DelegatingDensityNode(
    val layoutNode: SuspendingPointerInputModifierNodeImpl,
    val resultContinuation: CancellableContinuationImpl
) : Density, ContinuationRef {

    /**
     * The same object as layoutNode; every Density override reads through it.
     */
    val density: SuspendingPointerInputModifierNodeImpl = layoutNode
    var mode: PointerEventPass = PointerEventPass.Main
    /**
     * Set by runInMode to the continuation whose result it returns.
     */
    var activeContinuation: CancellableContinuationImpl? = null

    override fun getContext(): CoroutineContextRef = EmptyContextRef.INSTANCE

    // Half of the amount by which the configured minimum size exceeds the node size, per axis.
    val centerOffset: Long
        get() {
            val node = layoutNode
            val size = node.dpSizeToSize(gx.requireLayoutNode(node).viewConfiguration.e())
            val nodeSize = node.B
            // Example: a minimum size of 48×48 px and a nodeSize of 40×30 give an offset of (4,
            // 9). A node larger than the minimum gives 0 on that axis.
            val x = Math.max(0f, Float.fromBits((size shr 32).toInt()) - (nodeSize shr 32).toInt()) / 2f
            val y = Math.max(0f, Float.fromBits((size and 0xffffffffL).toInt()) - (nodeSize and 0xffffffffL).toInt()) / 2f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

    fun ownerConfiguration(): ViewConfiguration {
        return gx.requireLayoutNode(layoutNode).viewConfiguration
    }

    override fun resumeWith(obj: Any?) {
        val node = layoutNode
        // Removal runs under the lock on node.y and before resuming, so node.x no longer holds
        // this object when resultContinuation runs.
        synchronized(node.y) { node.x.remove(this) }
        resultContinuation.resumeWith(obj)
    }

    override fun getDensity(): Float {
        return density.getDensity()
    }

    override fun getFontScale(): Float {
        return density.getFontScale()
    }

    override fun toPx(f: Float): Float {
        // toPx and toDp are inverses. Example: getDensity() = 2 gives toPx(3) = 6 and toDp(6) = 3.
        return density.getDensity() * f
    }

    override fun toDp(i: Int): Float {
        return density.toDp(i)
    }

    override fun dpToSp(f: Float): Long {
        return density.dpToSp(f)
    }

    override fun dpSizeToSize(l: Long): Long {
        return density.dpSizeToSize(l)
    }

    override fun sizeToDpSize(l: Long): Long {
        return density.sizeToDpSize(l)
    }

    override fun pxToSp(f: Float): Long {
        return density.pxToSp(f)
    }

    override fun toDp(f: Float): Float {
        return f / density.getDensity()
    }

    override fun roundToPx(f: Float): Int {
        return density.roundToPx(f)
    }

    override fun spToPx(l: Long): Float {
        return density.spToPx(l)
    }

    override fun spToDp(l: Long): Float {
        return density.spToDp(l)
    }

    fun runWithTimeout(timeoutMillis: Long, block: (Any?, Any?) -> Any?, continuation: SuspendFrame): Any? {
        // A hand-written suspend state machine labelled by frame.k, where the Int.MIN_VALUE bit
        // marks re-entry. It launches TimeoutLambda on layoutNode.t0() before invoking block, and
        // cancels that job with CancelTimeoutCancellationException when block returns, throws, or
        // resumes with a failure. A suspended block returns COROUTINE_SUSPENDED, with the job kept
        // in frame.h.
        val frame: WithTimeoutFrame
        if (continuation is WithTimeoutFrame && (continuation.k and Int.MIN_VALUE) != 0) {
            continuation.k -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = WithTimeoutFrame(this, continuation)
        }
        var result = frame.i
        val job: Job
        // State 0: first entry; state 1: resumed after the block suspended.
        when (frame.k) {
            0 -> {
                ComposeUtils.throwOnFailure(result)
                if (timeoutMillis <= 0L) {
                    // A non-positive timeout resumes activeContinuation with a failure wrapping
                    // PointerEventTimeoutCancellationException, then carries on to start the timeout job.
                    activeContinuation?.resumeWith(ResultFailure(PointerEventTimeoutCancellationException(timeoutMillis)))
                }
                val timeoutJob = BrushBase.launch(layoutNode.t0(), null, TimeoutLambda(timeoutMillis, this, null), 3)
                try {
                    // Job and label are saved before invoking block, so a later resume finds them
                    // in state 1.
                    frame.h = timeoutJob
                    frame.k = 1
                    result = block.invoke(this, frame)
                } catch (e: Throwable) {
                    timeoutJob.cancel(CancelTimeoutCancellationException.INSTANCE)
                    throw e
                }
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
                job = timeoutJob
            }
            1 -> {
                job = frame.h
                try {
                    ComposeUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    job.cancel(CancelTimeoutCancellationException.INSTANCE)
                    throw e
                }
            }
            else -> {
                ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        job.cancel(CancelTimeoutCancellationException.INSTANCE)
        return result
    }

    fun runWithTimeoutOrNull(timeoutMillis: Long, block: (Any?, Any?) -> Any?, continuation: SuspendFrame): Any? {
        // PointerEventTimeoutCancellationException becomes null, whether thrown on the first call
        // or delivered as the resumed failure. The frame is passed to runWithTimeout as its
        // continuation, so a suspended run resumes here in state 1.
        val frame: WithTimeoutOrNullFrame
        if (continuation is WithTimeoutOrNullFrame && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = WithTimeoutOrNullFrame(this, continuation)
        }
        val result = frame.h
        when (frame.j) {
            0 -> {
                ComposeUtils.throwOnFailure(result)
                val outcome: Any?
                try {
                    frame.j = 1
                    outcome = runWithTimeout(timeoutMillis, block, frame)
                } catch (e: PointerEventTimeoutCancellationException) {
                    return null
                }
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return outcome
            }
            1 -> {
                return try {
                    ComposeUtils.throwOnFailure(result)
                    result
                } catch (e: PointerEventTimeoutCancellationException) {
                    null
                }
            }
            else -> {
                ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    fun runInMode(newMode: PointerEventPass, continuation: BaseContinuationImpl): Any? {
        // mode and activeContinuation are set before getResult(), whose value is returned as the
        // suspend result.
        val cancellable = CancellableContinuationImpl(1, Layout.intercepted(continuation))
        cancellable.initCancellability()
        mode = newMode
        activeContinuation = cancellable
        return cancellable.getResult()
    }

    /**
     * Suspending entry point: awaitFrame supplies the caller's continuation to the overload above.
     */
    suspend fun runInMode(newMode: PointerEventPass): Any? = awaitFrame { runInMode(newMode, it) }
}
