// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (g = intercepted cache).
package unnamed;

public abstract class SuspendFrame extends w7 {
    private final hi context;
    public kh g;

    public SuspendFrame(kh completion) { this(completion, completion == null ? null : completion.f()); }

    public SuspendFrame(kh completion, hi context) {
        super(completion);
        this.context = context;
    }

    @Override
    public hi f() { return context; }
}
