// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode.
package unnamed;

public final class ViewRequesterNode extends i40 {
    public final ScrollResponder responder;

    public ViewRequesterNode(ScrollResponder responder) { this.responder = responder; }

    public static Bounds targetRect(ViewRequesterNode node, Coordinator child, BoundsSource bounds) {
        return node.r ? (Bounds) bounds.a() : null;
    }
}
