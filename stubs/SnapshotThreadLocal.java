// Stand-in for androidx.compose.runtime.internal.SnapshotThreadLocal (o = get).
package unnamed;

public final class SnapshotThreadLocal extends ThreadLocal<Object> {
    public Object o() { return get(); }
}
