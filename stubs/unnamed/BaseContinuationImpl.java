// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (create = create(value, completion)).
package unnamed;

public abstract class BaseContinuationImpl implements ContinuationRef {
    public final ContinuationRef completion;

    public BaseContinuationImpl(ContinuationRef completion) { this.completion = completion; }

    public abstract Object invokeSuspend(Object result);

    public ContinuationRef create(ContinuationRef completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        while (true) {
            ContinuationRef next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return;
            } catch (Throwable e) {
                outcome = new ResultFailure(e);
            }
            if (!(next instanceof BaseContinuationImpl)) {
                next.resumeWith(outcome);
                return;
            }
            // Unlike Kotlin, the intercepted continuation is not released before moving on to the
            // completion.
            current = (BaseContinuationImpl) next;
            result = outcome;
        }
    }
}
