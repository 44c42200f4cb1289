// Stand-in for an R8-merged semantics merge policy (id 26: keep the parent value).
package unnamed;

public final class aj0 implements Emitter {
    public final byte id;

    public aj0(byte id) { this.id = id; }

    @Override
    public Object d(Object parentValue, Object childValue) { return parentValue; }
}
