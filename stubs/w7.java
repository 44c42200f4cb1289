// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (create = create(value, completion)).
package unnamed;

public abstract class w7 implements ContinuationRef {
    public final ContinuationRef completion;

    public w7(ContinuationRef completion) { this.completion = completion; }

    public abstract Object invokeSuspend(Object result);

    public ContinuationRef create(ContinuationRef completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void i(Object result) {
        w7 current = this;
        while (true) {
            ContinuationRef next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(result);
                if (outcome == ri.COROUTINE_SUSPENDED) return;
            } catch (Throwable e) {
                outcome = new ch0(e);
            }
            if (!(next instanceof w7)) {
                next.i(outcome);
                return;
            }
            current = (w7) next;
            result = outcome;
        }
    }
}
