// Stand-in for Compose runtime's changelist.Operation (ctor: int count, object count, default mask).
package unnamed;

public abstract class Operation {
   public final int objects;

   /**
    * The ints count and defaultMask are dropped here, unlike Compose's Operation, which keeps its
    * int count.
    */
   public Operation(int ints, int objects, int defaultMask) {
      this.objects = objects;
   }

   public abstract void apply(OperationArgs args, TreeApplier applier, Scroller slots, RememberTracker tracker, Context2 context);
}
