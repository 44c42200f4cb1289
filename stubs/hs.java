// Stand-in for kotlin.jvm.functions.Function1 (g = invoke).
package unnamed;

public interface hs { Object g(Object p1); }
