// Stand-in for a Compose runtime composition-trace frame: a group index and its key.
package unnamed;

public final class Entry {
   public final int index;
   public final Integer key;

   public Entry(int index, Object source, Integer key) {
      this.index = index;
      this.key = key;
   }
}
