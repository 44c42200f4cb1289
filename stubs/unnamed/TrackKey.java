// Stand-in for the key of a TrackerOwner's trackers (compared by identity).
package unnamed;

public final class TrackKey {
}
