// Stand-in for kotlinx.coroutines.CoroutineScope (f = coroutineContext).
package unnamed;

public interface ScopeHandle { Dispatcher2 f(); }
