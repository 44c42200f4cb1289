// Stand-in for the super-interface of Disposable (no member used).
package unnamed;

public interface Releasable {
}
