// Stand-in for androidx.collection's empty-map metadata.
package unnamed;

public final class MapDefaults {
   public static final long[] emptyMetadata = new long[0];
}
