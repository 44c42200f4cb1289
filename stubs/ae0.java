// Stand-in for Compose's PointerEventTimeoutCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ae0 extends CancellationException {
    public ae0(long time) { super("Timed out waiting for " + time + " ms"); }
}
