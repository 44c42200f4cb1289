// Stand-in for androidx.compose.ui.unit.DensityImpl(density, fontScale).
package unnamed;

/**
 * No value equality here, unlike Compose's data class.
 */
public final class DensityImpl implements Density {
    private final float density, fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() { return density; }

    @Override
    public float getFontScale() { return fontScale; }
}
