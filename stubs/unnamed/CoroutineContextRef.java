// Stand-in for kotlin.coroutines.CoroutineContext (get(key)).
package unnamed;

public interface CoroutineContextRef { Object get(Object key); }
