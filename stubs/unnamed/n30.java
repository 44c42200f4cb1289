// Stand-in for R8-merged statics: mutableStateOf, rememberUpdatedState, the view-tree parent (parentOf).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class n30 {
    private n30() {}

    public static StateCell mutableStateOf(Object value) { return new StateCell(value); }

    public static State rememberUpdatedState(Object value, Composer composer) {
        Object cell = composer.rememberedValue();
        if (cell == SlotMarkers.EMPTY) {
            cell = new StateCell(value);
            composer.updateRememberedValue(cell);
        }
        ((StateCell) cell).setValue(value);
        return (StateCell) cell;
    }

    public static ViewParent parentOf(View view) { return view.getParent(); }
}
