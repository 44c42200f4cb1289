// Stand-in for kotlin.coroutines.EmptyCoroutineContext (INSTANCE).
package unnamed;

public final class EmptyContextRef implements CoroutineContextRef {
    public static final EmptyContextRef INSTANCE = new EmptyContextRef();

    @Override
    public Object get(Object key) { return null; }
}
