// Stand-in for androidx.compose.ui.node.DelegatingNode (delegate = the first delegate).
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
