// Stand-in for an atomic count (bits 0-26) with a 4-bit tag (bits 27-30).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PackedCounter extends AtomicInteger {
}
