// Stand-in for Compose foundation's awaitEachGesture body inside awaitPointerEventScope (merged suspend lambda, sel 0).
package unnamed

import java.util.concurrent.CancellationException

class AwaitEachGestureBody(private val context: CoroutineContextRef, private val block: (Any?, Any?) -> Any?, completion: ContinuationRef?, selector: Byte) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    private var scope: DelegatingDensityNode? = null

    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef = AwaitEachGestureBody(context, block, completion, 0).also { it.scope = value as DelegatingDensityNode }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ContinuationRef, p1) as AwaitEachGestureBody).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ComposeUtils.throwOnFailure(result)
        val scope = scope!!
        val job = context.get(Job::class.java) as? CoroutineCore
        return runSuspending(completion) {
            while (job?.isActive != false) {
                try {
                    awaitFrame { block.invoke(scope, it) }
                    Layout.awaitAnyEnabled(scope, PointerEventPass.Final)
                } catch (e: CancellationException) {
                    if (job?.isActive == false) throw e
                    Layout.awaitAnyEnabled(scope, PointerEventPass.Final)
                }
            }
            Unit
        }
    }
}
