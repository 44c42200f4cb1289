// Stand-in for Compose runtime's SlotReader: 5 ints a group (key, flags, parent, size, slot); flag bit 1 marks a node.
package unnamed;

public final class GroupTable {
   public final int[] b;
   private final Object[] slots;

   public GroupTable(int[] groups, Object[] slots) {
      this.b = groups;
      this.slots = slots;
   }

   public boolean l(int group) {
      return (b[group * 5 + 1] & 1) != 0;
   }

   public Object n(int group) {
      return l(group) ? slots[b[group * 5 + 4]] : null;
   }
}
