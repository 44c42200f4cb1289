// Stand-in for a library type with a suspend function of one long.
package unnamed;

public interface Awaiter { Object await(long value, SuspendFrame continuation); }
