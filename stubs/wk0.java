// Stand-in for androidx.compose.ui.semantics.SemanticsNode.
package unnamed;

public final class wk0 {
    public final i40 outerSemanticsNode;
    public final boolean mergingEnabled;
    public final ez layoutNode;
    public final rk0 unmergedConfig;

    public wk0(i40 outerSemanticsNode, boolean mergingEnabled, ez layoutNode, rk0 unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
