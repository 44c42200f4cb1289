// Stand-in for androidx.compose.runtime.Invalidation (b = location in the slot table).
package unnamed;

public final class mx {
    public final of0 a;
    public final int b;

    public mx(of0 scope, int location) {
        this.a = scope;
        this.b = location;
    }
}
