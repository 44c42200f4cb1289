// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput = Modifier.pointerInput(Unit, handler)).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class SuspendingPointerInputFilter {
    public static Modifier pointerInput(Modifier modifier, PointerInputEventHandler handler) { return modifier.then(Modifier.pointerInput(Unit.INSTANCE, handler)); }
}
