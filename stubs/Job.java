// Stand-in for kotlinx.coroutines.Job (a = cancel).
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job { void a(CancellationException cause); }
