// Stand-in for androidx.collection's MutableScatterMap.
package unnamed;

import java.util.HashMap;

public final class HashTable extends HashMap<Object, Object> {
}
