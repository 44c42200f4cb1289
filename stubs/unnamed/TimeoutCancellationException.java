// Stand-in for kotlinx.coroutines.TimeoutCancellationException (e = the coroutine that timed out).
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public final Object e;

    public TimeoutCancellationException(String message, Object coroutine) {
        super(message);
        e = coroutine;
    }
}
