// Stand-in for androidx.compose.runtime.internal.SnapshotThreadLocal.
package unnamed;

public final class SnapshotThreadLocal extends ThreadLocal<Object> {}
