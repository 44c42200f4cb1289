// Stand-in for androidx.compose.ui.semantics.Role (0 = Button).
package unnamed;

public final class ph0 {
    public final int a;

    public ph0(int value) { a = value; }
}
