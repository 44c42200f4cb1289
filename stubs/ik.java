// Stand-in for androidx.compose.ui.node.DelegatingNode (t = first delegate).
package unnamed;

public class ik extends i40 {
    public i40 t;
}
