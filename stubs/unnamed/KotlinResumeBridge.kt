// Bridge between Kotlin suspend functions and the coroutine stand-in's continuations (ContinuationRef, BaseContinuationImpl); the CoroutineContextRef context rides along.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

class KotlinResumeBridge(private val target: Continuation<Any?>) : BaseContinuationImpl(null) {
    class Context(val context: CoroutineContextRef) : AbstractCoroutineContextElement(Key)

    object Key : CoroutineContext.Key<Context>

    override fun getContext(): CoroutineContextRef = target.context[Key]?.context ?: EmptyContextRef.INSTANCE

    override fun invokeSuspend(result: Any?): Any? {
        target.resumeWith(if (result is ResultFailure) Result.failure(result.exception) else Result.success(result))
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}

// Calls a stand-in suspend function from Kotlin: start gets the continuation and returns a value or CoroutineSingletons.COROUTINE_SUSPENDED.
suspend fun awaitFrame(start: (BaseContinuationImpl) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    val result = start(KotlinResumeBridge(c))
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
}

// Runs a Kotlin suspend body as a stand-in suspend call: its value, or CoroutineSingletons.COROUTINE_SUSPENDED and completion resumed later.
fun runSuspending(completion: ContinuationRef, body: suspend () -> Any?): Any? {
    var returned = false
    var early: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
    body.startCoroutine(Continuation(KotlinResumeBridge.Context(completion.getContext())) {
        val value = it.getOrElse { e -> ResultFailure(e) }
        if (returned) completion.resumeWith(value) else early = value
    })
    returned = true
    ComposeUtils.throwOnFailure(early)
    return early
}
