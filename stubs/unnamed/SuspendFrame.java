// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (g = intercepted cache).
package unnamed;

public abstract class SuspendFrame extends BaseContinuationImpl {
    private final CoroutineContextRef context;
    /**
     * Kotlin fills this cache in intercepted(); nothing here does.
     */
    public ContinuationRef g;

    public SuspendFrame(ContinuationRef completion) { this(completion, completion == null ? null : completion.getContext()); }

    public SuspendFrame(ContinuationRef completion, CoroutineContextRef context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContextRef getContext() { return context; }
}
