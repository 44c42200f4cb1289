// Stand-in for androidx.compose.ui throwIllegalStateException (b).
package unnamed;

public final class UiFailures {
    public static void b(String message) { throw new IllegalStateException(message); }
}
