// Stand-in for a library int reference box (Compose's IntRef).
package unnamed;

public final class IntBox { public int value; }
