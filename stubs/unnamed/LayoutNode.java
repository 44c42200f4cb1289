// Stand-in for androidx.compose.ui.node.LayoutNode (nodes = the node chain, getParent, getCollapsedSemantics, viewConfiguration).
package unnamed;

public final class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    public final ViewConfiguration viewConfiguration = new ViewConfiguration();
    public LayoutNode parent;
    public SemanticsConfiguration semantics;
    public boolean layerDirty;

    public LayoutNode getParent() { return parent; }

    public SemanticsConfiguration getCollapsedSemantics() { return semantics; }

    /**
     * Only sets a flag here, where Compose invalidates the node's layers.
     */
    public void invalidateLayer() { layerDirty = true; }
}
