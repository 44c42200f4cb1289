// Stand-in for the frame of createSimpleCoroutineForSuspendFunction (with a context).
package unnamed;

public final class kx extends jx {
    public kx(ContinuationRef completion, Dispatcher2 context) { super(completion, context); }
}
