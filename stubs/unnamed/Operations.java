// Stand-in for Compose runtime's changelist.Operations: the queue of a ChangeList.
package unnamed;

import java.util.ArrayList;

public final class Operations {
   private final ArrayList<Operation> ops = new ArrayList<>();
   private final ArrayList<OperationArgs> args = new ArrayList<>();

   /**
    * Each operation keeps its own object array here, where Compose packs ints and objects into
    * shared stacks.
    */
   public void add(Operation op, Object... values) {
      if (values.length != op.objects) {
         throw new IllegalArgumentException(op.getClass().getSimpleName() + " takes " + op.objects + " arguments, not " + values.length);
      }
      ops.add(op);
      args.add(new OperationArgs(values));
   }

   public void E(TreeApplier applier, Scroller slots, RememberTracker tracker, Context2 context) {
      try {
         for (int i = 0; i < ops.size(); i++) {
            ops.get(i).apply(args.get(i), applier, slots, tracker, context);
         }
      } finally {
         ops.clear();
         args.clear();
      }
   }
}
