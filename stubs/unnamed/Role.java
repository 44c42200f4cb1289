// Stand-in for androidx.compose.ui.semantics.Role (0 = Button).
package unnamed;

public final class Role {
    public final int a;

    public Role(int value) { a = value; }
}
