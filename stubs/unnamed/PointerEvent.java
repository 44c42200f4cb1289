// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (a = changes).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<PointerInputChange> a;

    public PointerEvent(List<PointerInputChange> changes) { a = changes; }
}
