// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (changes).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<PointerInputChange> changes;

    /**
     * Holds only the changes, unlike Compose's event, which also carries type and buttons.
     */
    public PointerEvent(List<PointerInputChange> changes) { this.changes = changes; }
}
