/*
 * Pairs a shader source with an alpha as a foreground style. Equality and hashing use both fields,
 * with alpha compared through Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderSource value;
    public final float alpha;

    public BrushStyle(ShaderSource value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BrushStyle) && this.value.equals(((BrushStyle) obj).value) && Float.compare(this.alpha, ((BrushStyle) obj).alpha) == 0;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final BrushBase getShader() {
        return this.value;
    }

    /**
     * Always reports Colors.unspecified, whatever the shader.
     */
    @Override
    public final long getSize() {
        int i = Colors.sentinel;
        return Colors.unspecified;
    }

    @Override
    public final int hashCode() {
        // Combines the shader hash times 31 with the alpha hash, matching the fields that equals
        // compares.
        return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
