// Stand-in for kotlin.coroutines.SafeContinuation (created suspended).
package unnamed;

public final class ei0 implements kh {
    private final kh delegate;
    private boolean resumed;

    public ei0(kh delegate) { this.delegate = delegate; }

    @Override
    public hi f() { return delegate.f(); }

    @Override
    public void i(Object result) {
        if (resumed) throw new IllegalStateException("Already resumed");
        resumed = true;
        delegate.i(result);
    }
}
