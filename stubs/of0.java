// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (d = the restart block).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class of0 {
    public Function2 d;
    volatile boolean invalid;
    bt.Group group;
    long hash;

    of0(bt.Group group) { this.group = group; }
}
