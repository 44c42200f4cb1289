// Stand-in for kotlinx.coroutines.DisposeOnCompletion: disposes the handle when the job ends.
package unnamed;

public final class rl implements hs {
    private final DisposableHandle handle;

    public rl(DisposableHandle handle) { this.handle = handle; }

    @Override
    public Object g(Object cause) {
        handle.dispose();
        return qu0.a;
    }
}
