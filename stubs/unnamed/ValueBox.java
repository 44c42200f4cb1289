// Stand-in for a library object reference box.
package unnamed;

public final class ValueBox { public Object value; }
