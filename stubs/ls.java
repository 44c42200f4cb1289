// Stand-in for kotlin.jvm.functions.Function2 (d = invoke).
package unnamed;

public interface ls { Object d(Object p1, Object p2); }
