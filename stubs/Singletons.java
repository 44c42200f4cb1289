// Stand-in for kotlin.collections.CollectionsKt.listOf(element); hands on to kotlin-stdlib's.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Singletons {
    public static List listOf(Object element) { return CollectionsKt.listOf(element); }
}
