// Stand-in for a snapshot read observer, (Any) -> Unit.
package unnamed;

public interface rk extends hs {}
