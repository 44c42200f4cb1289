// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewRequesterNode extends ModifierNode {
    public final ScrollResponder responder;

    public ViewRequesterNode(ScrollResponder responder) { this.responder = responder; }

    /**
     * Ignores child, whereas Compose offsets the bounds by the child's position.
     */
    public static Bounds targetRect(ViewRequesterNode node, Coordinator child, Function0 bounds) {
        return node.isAttached ? (Bounds) bounds.invoke() : null;
    }
}
