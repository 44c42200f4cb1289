// Stand-in for androidx.compose.runtime.Updater: set records a StoreOp when the value is new.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Function2 setter, Composer composer, Object value) {
        boolean inserting = composer.inserting;
        if (Objects.equals(composer.nextSlot(), value) && !inserting) return;
        composer.updateValue(value);
        composer.record(StoreOp.INSTANCE, value, setter);
    }

    /**
     * init does nothing here, unlike Compose's Updater.init, which runs its block when the node is
     * inserted.
     */
    public static void init(Composer composer) {} // the init block R8 kept for this node type is empty
}
