// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (provides).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableCompositionLocal {
    private final Function0 defaultFactory;

    public ProvidableCompositionLocal(Function0 defaultFactory, byte kind) { this.defaultFactory = defaultFactory; }

    public LocalsMap provides(Object value) {
        LocalsMap provided = new LocalsMap();
        provided.put(this, value);
        return provided;
    }

    /**
     * Calls the factory on every lookup, where Compose computes the default once.
     */
    Object defaultValue() { return defaultFactory.invoke(); }
}
