// Stand-in for androidx.compose.ui.Modifier.Node (e = node, r = isAttached, i/j = parent/child, g/h = kind sets).
package unnamed;

public class ModifierNode implements DelegatableNode {
    public ModifierNode e = this;
    public boolean r;
    public ModifierNode i, j;
    public int g, h;
    public Coordinator coordinator;
}
