// Stand-in for androidx.compose.runtime.Invalidation (location in the slot table).
package unnamed;

public final class Invalidation {
    public final RecomposeScopeImpl a;
    public final int location;

    public Invalidation(RecomposeScopeImpl scope, int location) {
        this.a = scope;
        this.location = location;
    }
}
