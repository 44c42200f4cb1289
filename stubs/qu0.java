// Stand-in for kotlin.Unit (a = INSTANCE).
package unnamed;

public final class qu0 {
    public static final qu0 a = new qu0();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
