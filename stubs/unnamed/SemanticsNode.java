// Stand-in for androidx.compose.ui.semantics.SemanticsNode.
package unnamed;

public final class SemanticsNode {
    public final ModifierNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final SemanticsConfiguration unmergedConfig;

    public SemanticsNode(ModifierNode outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
