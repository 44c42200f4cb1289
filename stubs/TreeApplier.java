// Stand-in for Compose runtime's Applier: operations act on its current node.
package unnamed;

public class TreeApplier {
   public Object current;

   public TreeApplier(Object current) {
      this.current = current;
   }

   public void apply(Emitter block, Object value) {
      block.d(current, value);
   }

   public void reset() {
      if (current instanceof ReusableNode) {
         ((ReusableNode) current).onReuse();
      }
   }
}
