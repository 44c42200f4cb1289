// Stand-in for kotlinx.coroutines.DisposeOnCompletion: disposes the handle when the job ends.
package unnamed;

import kotlin.Unit;

public final class rl implements hs {
    private final DisposableHandle handle;

    public rl(DisposableHandle handle) { this.handle = handle; }

    @Override
    public Object g(Object cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
