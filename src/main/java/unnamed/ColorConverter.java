/*
 * Maps a value to a Colors: Boolean.FALSE gives Colors.unspecified, and anything else must be an
 * Integer shifted into the upper 32 bits, so 1 becomes 1L << 32.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorConverter implements Function1 {
    public static final ColorConverter INSTANCE = new ColorConverter();

    @Override
    public final Object invoke(Object obj) {
        // Boolean.FALSE maps to Colors.unspecified.
        if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
            return new Colors(Colors.unspecified);
        }
        obj.getClass();
        return new Colors((long) ((Integer) obj).intValue() << 32);
    }
}
