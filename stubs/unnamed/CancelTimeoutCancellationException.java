// Stand-in for Compose's CancelTimeoutCancellationException holder (INSTANCE).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelTimeoutCancellationException {
    public static final CancellationException INSTANCE = new CancellationException();
}
