// Stand-in for androidx.compose.ui.node.NodeChain (head, tail).
package unnamed;

public final class NodeChain {
    public ModifierNode head, tail;
}
