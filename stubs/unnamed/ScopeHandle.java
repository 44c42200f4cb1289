// Stand-in for kotlinx.coroutines.CoroutineScope (getContext = coroutineContext).
package unnamed;

public interface ScopeHandle { CoroutineContextRef getContext(); }
