// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (e = owner).
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final Object e;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        e = owner;
    }
}
