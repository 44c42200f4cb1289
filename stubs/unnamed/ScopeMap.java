// Stand-in for Compose runtime's provider-updates map type (only stored).
package unnamed;

public final class ScopeMap {
}
