// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope.
package unnamed;

import android.util.LayoutDirection;

public final class LayerScope {
    public OutlineShape shape = OutlineShape.RECTANGLE;
    public boolean clip;
    public ShapeOutline outline;
    /**
     * Starts at 0 here, unlike Compose, whose default is Size.Unspecified.
     */
    public long size;
    public int layoutDirection = LayoutDirection.LTR;
    public Density density;
}
