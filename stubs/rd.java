// Stand-in for kotlin.collections.CollectionsKt (i0 = average); hands on to kotlin-stdlib's.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class rd {
    public static double i0(Iterable<Float> values) { return CollectionsKt.averageOfFloat(values); }
}
