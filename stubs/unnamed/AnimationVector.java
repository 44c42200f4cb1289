// Stand-in for androidx.compose.animation.core.AnimationVector (newVector, getSize, get, set(value, index)).
package unnamed;

public final class AnimationVector {
    private final float[] values;

    public AnimationVector(float... values) { this.values = values; }

    public AnimationVector newVector() { return new AnimationVector(new float[values.length]); }

    public int getSize() { return values.length; }

    /**
     * Past the end this throws; Compose's vectors read 0f.
     */
    public float get(int index) { return values[index]; }

    public void set(float value, int index) { values[index] = value; }
}
