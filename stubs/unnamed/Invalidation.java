// Stand-in for androidx.compose.runtime.Invalidation (b = location in the slot table).
package unnamed;

public final class Invalidation {
    public final RecomposeScopeImpl a;
    public final int b;

    public Invalidation(RecomposeScopeImpl scope, int location) {
        this.a = scope;
        this.b = location;
    }
}
