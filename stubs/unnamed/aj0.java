// Stand-in for an R8-merged semantics merge policy (id 26: keep the parent value).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class aj0 implements Function2 {
    public final byte id;

    public aj0(byte id) { this.id = id; }

    @Override
    public Object invoke(Object parentValue, Object childValue) { return parentValue; }
}
