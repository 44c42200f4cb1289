// Stand-in for androidx.compose.ui.node.ComposeUiNode (c = the Companion whose Constructor bt.k() uses).
package unnamed;

public final class of {
    public static final of c = new of();

    private of() {}
}
