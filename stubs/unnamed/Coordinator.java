// Stand-in for androidx.compose.ui.node.NodeCoordinator (its layer outline state; node = its layout node).
package unnamed;

public final class Coordinator {
    public static final LayerScope sharedScope = new LayerScope();
    public OutlineShape shape = OutlineShape.RECTANGLE;
    public boolean clip, outlineReady;
    public Bounds outlineBounds, roundedBounds;
    public LayoutNode node;

    public Coordinator(LayoutNode node) { this.node = node; }
}
