// Stand-in for outlined throw helpers (Kotlin stdlib and coroutines).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ThrowHelpers {
    public static void c() { throw new NoWhenBranchMatchedException(); }

    public static void e(Object value, String prefix) { throw new IllegalStateException(prefix + value); }

    public static void f(String message) { throw new IndexOutOfBoundsException(message); }

    public static void l(String message) { throw new IllegalArgumentException(message); }

    public static void m(String message) { throw new IllegalStateException(message); }
}
