// Stand-in for Compose runtime's error context extended with the current slot position (merged lambda, selector 13).
package unnamed;

import java.util.List;

public final class TaggedContext implements Context2 {
   private final Context2 parent;
   private final Scroller slots;

   public TaggedContext(Context2 parent, Scroller slots, byte selector) {
      this.parent = parent;
      this.slots = slots;
   }

   @Override
   public List entriesFor(Integer key) {
      return ((EntryResult) new StatefulFunction0(null, slots, parent, (byte) 7).invoke()).entries;
   }

   @Override
   public Object extra() {
      return parent.extra();
   }
}
