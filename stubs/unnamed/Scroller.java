// Stand-in for Compose runtime's SlotWriter: 5 ints a group (key, flags, parent, size, slot) over a gapless slot array.
package unnamed;

public final class Scroller {
   public final int[] groups;
   public final Object[] c;
   public int position;

   public Scroller(int[] groups, Object[] slots) {
      this.groups = groups;
      this.c = slots;
   }

   public int g(int dataIndex) {
      return dataIndex;
   }

   public int indexOf(Anchor anchor) {
      return anchor.location;
   }

   public void moveBy(int delta) {
      int target = position + delta;
      if (target < 0 || target > groups.length / 5) {
         throw new IllegalArgumentException("No group " + target);
      }
      position = target;
   }
}
