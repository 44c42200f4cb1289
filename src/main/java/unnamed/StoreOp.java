package unnamed;

public final class StoreOp extends ChangeOp {
   public static final StoreOp INSTANCE = new StoreOp(0, 2, 1);

   public StoreOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void run(OpArgs args, TreeApplier applier, in0 slots, RememberTracker tracker, Context2 context) {
      Object value = args.get(0);
      // Argument 0 is the value. Argument 1 is the block it is applied with.
      applier.apply((ApplyBlock)args.get(1), value);
   }
}
