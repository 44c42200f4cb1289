// Stand-in for androidx.compose.ui.Modifier.Node (node, isAttached, parent/child, kindSet/aggregateChildKindSet).
package unnamed;

public class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode parent, child;
    public int kindSet, aggregateChildKindSet;
    public Coordinator coordinator;
}
