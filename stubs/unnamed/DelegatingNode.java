// Stand-in for androidx.compose.ui.node.DelegatingNode (t = first delegate).
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode t;
}
