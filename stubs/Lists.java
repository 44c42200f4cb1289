// Stand-in for kotlin.collections.CollectionsKt list helpers; hands on to kotlin-stdlib's.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static Object first(List list) { return CollectionsKt.first(list); }

    public static List tail(List list) { return CollectionsKt.drop(list, 1); }

    public static List concat(List first, List second) { return CollectionsKt.plus((java.util.Collection) first, (Iterable) second); }
}
