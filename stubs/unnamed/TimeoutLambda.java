// Stand-in for the timeout lambda of PointerEventHandlerCoroutine.withTimeout.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeoutLambda extends SuspendBlock implements Function2 {
    private final long time;
    private final DelegatingDensityNode owner;
    private int label;

    public TimeoutLambda(long time, DelegatingDensityNode owner, ContinuationRef completion) {
        super(2, completion);
        this.time = time;
        this.owner = owner;
    }

    @Override
    public ContinuationRef create(ContinuationRef completion, Object value) { return new TimeoutLambda(time, owner, completion); }

    @Override
    public Object invoke(Object scope, Object completion) { return ((TimeoutLambda) create((ContinuationRef) completion, scope)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public Object invokeSuspend(Object result) {
        ComposeUtils.throwOnFailure(result);
        switch (label) {
            case 0:
                label = 1;
                if (CoroutineDispatcher.delay(time - 1, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                label = 2;
                if (CoroutineDispatcher.delay(1, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                label = 3;
                CancellableContinuationImpl waiting = owner.getActiveContinuation();
                if (waiting != null) waiting.resumeWith(new ResultFailure(new PointerEventTimeoutCancellationException(time)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
