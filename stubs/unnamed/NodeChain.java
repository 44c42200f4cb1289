// Stand-in for androidx.compose.ui.node.NodeChain (f = head, e = tail).
package unnamed;

public final class NodeChain {
    public ModifierNode f, e;
}
