// Stand-in for kotlinx.coroutines.Job (cancel).
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job { void cancel(CancellationException cause); }
