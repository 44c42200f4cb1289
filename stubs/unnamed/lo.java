// Stand-in for kotlin.coroutines.EmptyCoroutineContext (e = INSTANCE).
package unnamed;

public final class lo implements CoroutineContextRef {
    public static final lo e = new lo();

    @Override
    public Object get(Object key) { return null; }
}
