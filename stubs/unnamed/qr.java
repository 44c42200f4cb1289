// Stand-in for a library type with a suspend function of two packed longs.
package unnamed;

public interface qr { Object s0(long first, long second, SuspendFrame continuation); }
