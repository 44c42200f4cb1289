/*
 * Runs the Layout in argument 0 against the applier, shifted by the IntBox offset in argument 1
 * when that offset is positive.
 */
package unnamed;

public final class ScopedOp extends Operation {
   public static final ScopedOp INSTANCE = new ScopedOp(0, 2, 1);

   public ScopedOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(OperationArgs args, TreeApplier applier, Scroller slots, RememberTracker tracker, Context2 context) {
      IntBox offsetBox = (IntBox)args.get(1);
      int offset;
      if (offsetBox != null) {
         offset = offsetBox.value;
      } else {
         offset = 0;
      }

      ((Layout)args.get(0)).execute(offset > 0 ? new OffsetTreeApplier(applier, offset) : applier, slots, tracker, context != null ? new TaggedContext(context, slots, (byte)13) : null);
   }
}
