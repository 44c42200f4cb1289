// Stand-in for an R8-merged ComposableSingletons lambda class (the byte picks the body; 3 has no content).
package unnamed;

import kotlin.Unit;

public final class he implements Emitter {
    public he(byte id) {}

    @Override
    public Object d(Object composer, Object changed) {
        bt c = (bt) composer;
        if (!c.L((Integer) changed & 1, ((Integer) changed & 3) != 2)) c.O();
        return Unit.INSTANCE;
    }
}
