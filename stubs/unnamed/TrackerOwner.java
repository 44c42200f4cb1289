// Stand-in for the owner of StatefulFunction0 case 5's lazily made per-key trackers.
package unnamed;

public final class TrackerOwner {
   public HashTable trackers;
}
