// Stand-in for kotlinx.coroutines.DisposeOnCompletion: disposes the handle when the job ends.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposeOnCompletion implements Function1 {
    private final DisposableHandle handle;

    public DisposeOnCompletion(DisposableHandle handle) { this.handle = handle; }

    @Override
    public Object invoke(Object cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
