// Stand-in for the frame of createCoroutineUnintercepted for a plain suspend function (with a context).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UninterceptedContextFrame extends UninterceptedFrame {
    public UninterceptedContextFrame(ContinuationRef completion, CoroutineContextRef context, Function2 block, ContinuationRef receiver) { super(completion, context, block, receiver); }
}
