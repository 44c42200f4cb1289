// Stand-in for kotlin.jvm.functions.Function3 (c = invoke).
package unnamed;

public interface ThreeArgFunction { Object c(Object p1, Object p2, Object p3); }
