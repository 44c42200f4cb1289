// Stand-in for a per-key tracker of a TrackerOwner.
package unnamed;

public final class Tracker {
   public final TrackerOwner owner;
   public boolean stale;

   public Tracker(TrackerOwner owner) {
      this.owner = owner;
   }
}
