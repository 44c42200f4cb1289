// Stand-in for Compose runtime's ComposeNodeLifecycleCallback (onReuse), which TreeApplier.reset calls.
package unnamed;

public interface ReusableNode {
   void onReuse();
}
