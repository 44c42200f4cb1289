// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (d = the restart block).
package unnamed;

public final class of0 {
    public Emitter d;
    volatile boolean invalid;
    bt.Group group;
    long hash;

    of0(bt.Group group) { this.group = group; }
}
