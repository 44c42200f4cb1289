// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl.
package unnamed;

public final class Body {
    public final Density density;
    public final long constraints;

    public Body(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
