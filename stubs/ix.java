// Stand-in for the frame of createCoroutineUnintercepted for a plain suspend function (with a context).
package unnamed;

public final class ix extends hx {
    public ix(ContinuationRef completion, Dispatcher2 context, Emitter block, ContinuationRef receiver) { super(completion, context, block, receiver); }
}
