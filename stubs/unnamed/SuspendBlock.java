// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda.
package unnamed;

public abstract class SuspendBlock extends SuspendFrame {
    /**
     * Arity is dropped; Kotlin's SuspendLambda keeps it for getArity.
     */
    public SuspendBlock(int arity, ContinuationRef completion) { super(completion); }
}
