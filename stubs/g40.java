// Stand-in for androidx.compose.ui.Modifier.Companion (a = the empty Modifier).
package unnamed;

public final class g40 extends j40 {
    public static final g40 a = new g40();

    private g40() { super(EMPTY, null, null, null, 0); }
}
