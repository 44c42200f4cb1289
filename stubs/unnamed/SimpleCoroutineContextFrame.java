// Stand-in for the frame of createSimpleCoroutineForSuspendFunction (with a context).
package unnamed;

public final class SimpleCoroutineContextFrame extends SimpleCoroutineFrame {
    public SimpleCoroutineContextFrame(ContinuationRef completion, CoroutineContextRef context) { super(completion, context); }
}
