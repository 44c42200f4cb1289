// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (block = the restart block).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;
    volatile boolean invalid;
    Composer.Group group;
    long hash;

    RecomposeScopeImpl(Composer.Group group) { this.group = group; }
}
