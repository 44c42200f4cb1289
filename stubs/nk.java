// Stand-in for androidx.compose.ui.unit.DensityImpl(density, fontScale).
package unnamed;

public final class nk implements kk {
    private final float density, fontScale;

    public nk(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() { return density; }

    @Override
    public float j() { return fontScale; }
}
