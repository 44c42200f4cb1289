// Stand-in for the (trace, extra) pair a Compose runtime error context builds.
package unnamed;

import java.util.List;

public final class EntryResult {
   public final List entries;
   public final Object extra;

   public EntryResult(List entries, Object extra) {
      this.entries = entries;
      this.extra = extra;
   }
}
