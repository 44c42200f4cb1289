// Stand-in for R8-merged semantics merge policies (ids 4, 5: keep the parent value).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class al0 implements Function2 {
    public final byte id;

    public al0(byte id) { this.id = id; }

    @Override
    public Object invoke(Object parentValue, Object childValue) { return parentValue; }
}
