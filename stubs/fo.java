// Stand-in for kotlinx.coroutines.internal.Symbol (merged class; the byte picks the kind).
package unnamed;

public final class fo {
    private final String name;

    public fo(String name, byte kind) { this.name = name; }

    @Override
    public String toString() { return "<" + name + ">"; }
}
