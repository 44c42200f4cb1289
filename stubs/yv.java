// Stand-in for androidx.compose.ui throwIllegalStateException (b).
package unnamed;

public final class yv {
    public static void b(String message) { throw new IllegalStateException(message); }
}
