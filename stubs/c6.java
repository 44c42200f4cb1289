// Stand-in for androidx.compose.animation.core.AnimationVector (c = newVector, b = size, a = get, e = set(value, index)).
package unnamed;

public final class c6 {
    private final float[] values;

    public c6(float... values) { this.values = values; }

    public c6 c() { return new c6(new float[values.length]); }

    public int b() { return values.length; }

    public float a(int index) { return values[index]; }

    public void e(float value, int index) { values[index] = value; }
}
