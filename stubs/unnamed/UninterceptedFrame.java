// Stand-in for the frame of createCoroutineUnintercepted for a plain suspend function (empty context).
package unnamed;

import kotlin.jvm.functions.Function2;

public class UninterceptedFrame extends SuspendFrame {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public UninterceptedFrame(ContinuationRef completion, ContinuationRef receiver, Function2 block) { this(completion, completion.getContext(), block, receiver); }

    protected UninterceptedFrame(ContinuationRef completion, CoroutineContextRef context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ComposeUtils.throwOnFailure(result);
        if (++label == 1) return block.invoke(receiver, this);
        if (label == 2) return result;
        throw new IllegalStateException("This coroutine had already completed");
    }
}
