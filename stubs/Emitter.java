// Stand-in for kotlin.jvm.functions.Function2 (d = invoke).
package unnamed;

public interface Emitter { Object d(Object p1, Object p2); }
