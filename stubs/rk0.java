// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration, the receiver that semantics blocks (Function1) fill.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class rk0 {
    public final Map<dl0, Object> values = new LinkedHashMap<>();

    public void set(dl0 key, Object value) { values.put(key, value); }

    public Object get(dl0 key) { return values.get(key); }
}
