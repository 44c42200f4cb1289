// Stand-in for kotlin.coroutines.CoroutineContext (get(key)).
package unnamed;

public interface Dispatcher2 { Object get(Object key); }
