// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda in its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl implements Function2, Function3 {
    private final int key;
    private Object block;
    private RecomposeScopeImpl scope;

    /**
     * tracked is ignored, so update always invalidates the last scope, while Compose does that
     * only for tracked lambdas.
     */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        if (this.block == block) return;
        this.block = block;
        if (scope != null) scope.invalid = true;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        end(c).block = (again, flags) -> invoke(again, flags);
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(first, c, changed);
        end(c).block = (again, flags) -> invoke(first, again, flags);
        return result;
    }

    private RecomposeScopeImpl end(Composer c) { return scope = c.endRestartGroup(); }
}
