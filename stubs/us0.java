// Stand-in for kotlinx.coroutines.TimeoutCancellationException (e = the coroutine that timed out).
package unnamed;

import java.util.concurrent.CancellationException;

public final class us0 extends CancellationException {
    public final Object e;

    public us0(String message, Object coroutine) {
        super(message);
        e = coroutine;
    }
}
