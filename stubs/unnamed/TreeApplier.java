// Stand-in for Compose runtime's Applier: operations act on its current node.
package unnamed;

import kotlin.jvm.functions.Function2;

public class TreeApplier {
   public Object current;

   public TreeApplier(Object current) {
      this.current = current;
   }

   public void apply(Function2 block, Object value) {
      block.invoke(current, value);
   }

   public void reset() {
      if (current instanceof ReusableNode) {
         ((ReusableNode) current).onReuse();
      }
   }
}
