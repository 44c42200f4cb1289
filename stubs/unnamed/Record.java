// Stand-in for Compose runtime's MovableContentStateReference.
package unnamed;

public final class Record {
}
