// Stand-in for an R8-merged ComposableSingletons lambda class (the byte picks the body; 3 has no content).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {
    public ComposableSingletons(byte id) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
