// Stand-in for the frame of createSimpleCoroutineForSuspendFunction (empty context): passes the result on.
package unnamed;

public class jx extends SuspendFrame {
    public jx(ContinuationRef completion) { super(completion); }

    protected jx(ContinuationRef completion, Dispatcher2 context) { super(completion, context); }

    @Override
    public Object invokeSuspend(Object result) {
        ComposeUtils.throwOnFailure(result);
        return result;
    }
}
