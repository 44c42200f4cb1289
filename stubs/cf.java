// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda in its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class cf implements Function2, ThreeArgFunction {
    private final int key;
    private Object block;
    private of0 scope;

    public cf(int key, boolean tracked, Object block) {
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
        bt c = (bt) composer;
        c.T(key);
        Object result = ((Function2) block).invoke(c, changed);
        end(c).d = (again, flags) -> invoke(again, flags);
        return result;
    }

    @Override
    public Object c(Object first, Object composer, Object changed) {
        bt c = (bt) composer;
        c.T(key);
        Object result = ((ThreeArgFunction) block).c(first, c, changed);
        end(c).d = (again, flags) -> c(first, again, flags);
        return result;
    }

    private of0 end(bt c) { return scope = c.q(); }
}
