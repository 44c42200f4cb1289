// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot.
package unnamed;

public abstract class e60 extends kn0 {
    e60(kn0 parent, boolean ownsParent) { super(parent, ownsParent); }
}
