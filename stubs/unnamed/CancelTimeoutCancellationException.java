// Stand-in for Compose's CancelTimeoutCancellationException holder (f = the instance).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelTimeoutCancellationException {
    public static final CancellationException f = new CancellationException();
}
