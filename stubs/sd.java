// Stand-in for kotlin.collections.CollectionsKt (f0 = collectionSizeOrDefault(10)); hands on to kotlin-stdlib's.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class sd {
    public static int f0(Iterable values) { return CollectionsKt.collectionSizeOrDefault(values, 10); }
}
