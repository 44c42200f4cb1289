// Stand-in for the frame of createSimpleCoroutineForSuspendFunction (empty context): passes the result on.
package unnamed;

public class SimpleCoroutineFrame extends SuspendFrame {
    public SimpleCoroutineFrame(ContinuationRef completion) { super(completion); }

    protected SimpleCoroutineFrame(ContinuationRef completion, CoroutineContextRef context) { super(completion, context); }

    @Override
    public Object invokeSuspend(Object result) {
        ComposeUtils.throwOnFailure(result);
        return result;
    }
}
