// Stand-in for androidx.compose.ui.node.LayoutNode (H = node chain, r = parent, u = collapsed semantics, C = view configuration).
package unnamed;

public final class ez {
    public final NodeChain H = new NodeChain();
    public final vv0 C = new vv0();
    public ez parent;
    public rk0 semantics;
    public boolean layerDirty;

    public ez r() { return parent; }

    public rk0 u() { return semantics; }

    public void invalidateLayer() { layerDirty = true; }
}
