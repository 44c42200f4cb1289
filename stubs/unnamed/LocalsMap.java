// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (also a provided value of one entry).
package unnamed;

import java.util.HashMap;

public final class LocalsMap extends HashMap<ProvidableCompositionLocal, Object> {
    public Object value(ProvidableCompositionLocal local) { return containsKey(local) ? get(local) : local.defaultValue(); }

    public LocalsMap with(LocalsMap provided) {
        LocalsMap next = new LocalsMap();
        next.putAll(this);
        next.putAll(provided);
        return next;
    }
}
