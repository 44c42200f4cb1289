/*
 * Passes argument 0 as the value and argument 1 as a two-argument function to the applier's apply
 * call; slots, tracker and context go unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StoreOp extends Operation {
   public static final StoreOp INSTANCE = new StoreOp(0, 2, 1);

   public StoreOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(OperationArgs args, TreeApplier applier, Scroller slots, RememberTracker tracker, Context2 context) {
      Object value = args.get(0);
      applier.apply((Function2)args.get(1), value);
   }
}
