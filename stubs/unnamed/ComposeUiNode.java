// Stand-in for androidx.compose.ui.node.ComposeUiNode (c = the Companion whose Constructor Composer.k() uses).
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode c = new ComposeUiNode();

    private ComposeUiNode() {}
}
