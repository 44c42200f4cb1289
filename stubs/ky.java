// Stand-in for kotlin.jvm.internal.Lambda; hands on to kotlin-stdlib's.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ky extends Lambda {
    public ky(int arity) { super(arity); }
}
