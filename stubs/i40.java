// Stand-in for androidx.compose.ui.Modifier.Node (e = node, r = isAttached, i/j = parent/child, g/h = kind sets).
package unnamed;

public class i40 implements hk {
    public i40 e = this;
    public boolean r;
    public i40 i, j;
    public int g, h;
    public Coordinator coordinator;
}
