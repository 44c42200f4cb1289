// Stand-in for kotlin.coroutines.CoroutineContext (m = get(key)).
package unnamed;

public interface hi { Object m(Object key); }
