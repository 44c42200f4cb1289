// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (a = Modifier.pointerInput(Unit, handler)).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class iq0 {
    public static j40 a(j40 modifier, PointerInputEventHandler handler) { return modifier.c(j40.pointerInput(Unit.INSTANCE, handler)); }
}
