// Stand-in for Compose runtime's OperationArgContainer: one queued operation's arguments.
package unnamed;

public final class OperationArgs {
   private final Object[] values;

   OperationArgs(Object[] values) {
      this.values = values;
   }

   public Object get(int index) {
      return values[index];
   }
}
