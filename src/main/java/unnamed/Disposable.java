/*
 * Adds a dispose method to the Releasable contract.
 */
package unnamed;

public interface Disposable extends Releasable {
   void dispose();
}
