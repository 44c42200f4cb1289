// Stand-in for Compose runtime's OffsetApplier: a nested change list's view of the parent applier.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetTreeApplier extends TreeApplier {
   private final TreeApplier parent;
   /**
    * offset is only stored here, while Compose's OffsetApplier adds it to the insert, remove and
    * move indices it forwards.
    */
   public final int offset;

   public OffsetTreeApplier(TreeApplier applier, int offset) {
      super(applier.current);
      this.parent = applier;
      this.offset = offset;
   }

   @Override
   public void apply(Function2 block, Object value) {
      parent.apply(block, value);
   }

   @Override
   public void reset() {
      parent.reset();
   }
}
