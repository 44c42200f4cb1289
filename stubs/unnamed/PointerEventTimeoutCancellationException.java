// Stand-in for Compose's PointerEventTimeoutCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class PointerEventTimeoutCancellationException extends CancellationException {
    public PointerEventTimeoutCancellationException(long time) { super("Timed out waiting for " + time + " ms"); }
}
