// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation.
package unnamed;

public final class cl implements kh {
    private final ji dispatcher;
    private final kh continuation;

    public cl(ji dispatcher, kh continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public hi f() { return continuation.f(); }

    @Override
    public void i(Object result) { dispatcher.dispatch(() -> continuation.i(result)); }
}
