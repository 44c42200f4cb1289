// Stand-in for kotlin.coroutines.CoroutineContext (m = get(key)).
package unnamed;

public interface Dispatcher2 { Object m(Object key); }
