// Stand-in for Compose foundation's merged suspend lambdas; sel 4 = DefaultScrollableState.scroll's body under the mutex.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScrollLambda extends SuspendBlock implements Function2 {
    private final Object first, second, third;
    private final byte selector;
    private int label;
    private CoroutineCore scope;

    public ScrollLambda(Object first, Object second, Object third, ContinuationRef completion, byte selector) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.selector = selector;
    }

    @Override
    public ContinuationRef create(ContinuationRef completion, Object value) {
        ScrollLambda block = new ScrollLambda(first, second, third, completion, selector);
        if (value instanceof CoroutineCore job) block.scope = job;
        return block;
    }

    @Override
    public CoroutineContextRef getContext() { return scope != null ? scope : super.getContext(); }

    @Override
    public Object invoke(Object receiver, Object completion) { return ((ScrollLambda) create((ContinuationRef) completion, receiver)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public Object invokeSuspend(Object result) {
        // selector is stored but never read, so every instance runs the scroll body under the
        // mutex, whatever selector it was built with.
        ProgressState state = (ProgressState) first;
        switch (label) {
            case 0:
                ComposeUtils.throwOnFailure(result);
                state.buffer.mutate((MutatePriority) second, scope);
                label = 1;
                if (state.buffer.lock(this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                state.isPressed.setValue(true);
                label = 2;
                try {
                    result = ((Function2) third).invoke(state.bridge, this);
                } catch (Throwable e) {
                    release(state, scope);
                    throw e;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                release(state, scope);
                ComposeUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static void release(ProgressState state, Job job) {
        state.isPressed.setValue(false);
        state.buffer.unlock(job);
    }
}
