// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (a = changes).
package unnamed;

import java.util.List;

public final class yd0 {
    public final List<de0> a;

    public yd0(List<de0> changes) { a = changes; }
}
