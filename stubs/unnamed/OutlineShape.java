// Stand-in for androidx.compose.ui.graphics.Shape (createOutline); RECTANGLE = RectangleShape.
package unnamed;

public interface OutlineShape {
    OutlineShape RECTANGLE = (size, layoutDirection, density) -> new ShapeOutline(new Bounds(0f, 0f, Geometry.x(size), Geometry.y(size)));

    ShapeOutline createOutline(long size, int layoutDirection, Density density);
}
