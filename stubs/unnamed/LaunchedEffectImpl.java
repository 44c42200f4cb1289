// Stand-in for androidx.compose.runtime.LaunchedEffectImpl: launches its task when remembered, cancels it when forgotten.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

/**
 * Cancellation here uses a plain CancellationException, where Compose uses a dedicated
 * left-composition exception.
 */
public final class LaunchedEffectImpl implements Remembered {
    private final CoroutineContextRef parentContext;
    private final Function2 task;
    private CoroutineCore job;

    public LaunchedEffectImpl(CoroutineContextRef parentContext, Function2 task) {
        this.parentContext = parentContext;
        this.task = task;
    }

    @Override
    public void remembered() {
        if (job != null) job.cancel(new CancellationException("Old job was still running!"));
        job = new CoroutineCore(parentContext, true);
        job.start(task);
    }

    @Override
    public void forgotten() {
        if (job != null) job.cancel(new CancellationException("The effect left the composition"));
        job = null;
    }
}
