// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot.
package unnamed;

public abstract class MutableSnapshot extends Snapshot {
    MutableSnapshot(Snapshot parent, boolean ownsParent) { super(parent, ownsParent); }
}
