// Stand-in for R8-merged statics: rememberSaveable (kept for the composition's life) and the current thread id (currentThreadId).
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class l10 {
    private l10() {}

    public static long currentThreadId() { return Thread.currentThread().getId(); }

    /**
     * saver goes unused here, while Compose uses it to save the value into the
     * SaveableStateRegistry.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        boolean keysChanged = composer.changed(Arrays.asList(inputs));
        Object value = composer.rememberedValue();
        if (keysChanged || value == SlotMarkers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
