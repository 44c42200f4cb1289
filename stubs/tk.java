// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): reads its sources on each read.
package unnamed;

public final class tk implements zo0 {
    private final BoundsSource calculation;

    public tk(BoundsSource calculation) { this.calculation = calculation; }

    @Override
    public Object getValue() { return calculation.a(); }
}
