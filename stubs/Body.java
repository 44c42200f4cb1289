// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl.
package unnamed;

public final class Body {
    public final kk density;
    public final long constraints;

    public Body(kk density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
