// Stand-in for androidx.compose.ui.graphics throwIllegalArgumentException (a).
package unnamed;

public final class GraphicsFailures {
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
