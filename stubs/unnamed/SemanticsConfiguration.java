// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration, the receiver that semantics blocks (Function1) fill.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SemanticsConfiguration {
    public final Map<SemanticsPropertyKey, Object> values = new LinkedHashMap<>();

    public void set(SemanticsPropertyKey key, Object value) { values.put(key, value); }

    public Object get(SemanticsPropertyKey key) { return values.get(key); }
}
