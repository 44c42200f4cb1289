// Stand-in for androidx.compose.ui.node.LayoutNode (H = node chain, r = parent, u = collapsed semantics, C = view configuration).
package unnamed;

public final class LayoutNode {
    public final NodeChain H = new NodeChain();
    public final ViewConfiguration C = new ViewConfiguration();
    public LayoutNode parent;
    public SemanticsConfiguration semantics;
    public boolean layerDirty;

    public LayoutNode r() { return parent; }

    public SemanticsConfiguration u() { return semantics; }

    public void invalidateLayer() { layerDirty = true; }
}
