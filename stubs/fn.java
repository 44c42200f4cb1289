// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a = provides).
package unnamed;

public final class fn {
    private final BoundsSource defaultFactory;

    public fn(BoundsSource defaultFactory, byte kind) { this.defaultFactory = defaultFactory; }

    public LocalsMap a(Object value) {
        LocalsMap provided = new LocalsMap();
        provided.put(this, value);
        return provided;
    }

    Object defaultValue() { return defaultFactory.a(); }
}
