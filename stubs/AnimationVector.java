// Stand-in for androidx.compose.animation.core.AnimationVector (c = newVector, b = size, a = get, e = set(value, index)).
package unnamed;

public final class AnimationVector {
    private final float[] values;

    public AnimationVector(float... values) { this.values = values; }

    public AnimationVector c() { return new AnimationVector(new float[values.length]); }

    public int b() { return values.length; }

    public float a(int index) { return values[index]; }

    public void e(float value, int index) { values[index] = value; }
}
