// Stand-in for outlined throw helpers (Kotlin stdlib and coroutines).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ThrowHelpers {
    public static void throwNoWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }

    public static void throwUnexpectedValue(Object value, String prefix) { throw new IllegalStateException(prefix + value); }

    public static void throwIndexOutOfBounds(String message) { throw new IndexOutOfBoundsException(message); }

    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }

    public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
}
