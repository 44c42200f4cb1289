// Stand-in for kotlinx.coroutines.internal.Symbol (merged class; the byte picks the kind).
package unnamed;

public final class Symbol {
    private final String name;

    public Symbol(String name, byte kind) { this.name = name; }

    @Override
    public String toString() { return "<" + name + ">"; }
}
