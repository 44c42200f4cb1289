// Stand-in for R8-merged semantics merge policies (ids 4, 5: keep the parent value).
package unnamed;

public final class al0 implements Emitter {
    public final byte id;

    public al0(byte id) { this.id = id; }

    @Override
    public Object d(Object parentValue, Object childValue) { return parentValue; }
}
