// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (b = packed model, c = id, c() = isSrgb, b/a = min/max of a component); converts through android.graphics.ColorSpace, or the Oklab formulas when s is null.
package unnamed;

public class ColorSpace {
    private static final android.graphics.ColorSpace LINEAR = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    private static final double[] LMS = {0.4122214708, 0.5363325363, 0.0514459929, 0.2119034982, 0.6806995451, 0.1073969566, 0.0883024619, 0.2817188376, 0.6299787005};
    private static final double[] LAB = {0.2104542553, 0.7936177850, -0.0040720468, 1.9779984951, -2.4285922050, 0.4505937099, 0.0259040371, 0.7827717662, -0.8086757660};
    private static final double[] LAB_INV = {1, 0.3963377774, 0.2158037573, 1, -0.1055613458, -0.0638541728, 1, -0.0894841775, -1.2914855480};
    private static final double[] LMS_INV = {4.0767416621, -3.3077115913, 0.2309699292, -1.2684380046, 2.6097574011, -0.3413193965, -0.0041960863, -0.7034186147, 1.7076147010};
    public final long b;
    public final int c;
    final android.graphics.ColorSpace s;

    ColorSpace(long model, int id, android.graphics.ColorSpace s) {
        this.b = model;
        this.c = id;
        this.s = s;
    }

    public final boolean c() { return c == 0; }

    public final float b(int component) { return s != null ? s.getMinValue(component) : component == 0 ? 0f : -0.5f; }

    public final float a(int component) { return s != null ? s.getMaxValue(component) : component == 0 ? 1f : 0.5f; }

    private static float[] mul(double[] m, double x, double y, double z) {
        return new float[] {(float) (m[0] * x + m[1] * y + m[2] * z), (float) (m[3] * x + m[4] * y + m[5] * z), (float) (m[6] * x + m[7] * y + m[8] * z)};
    }

    final float[] toLinear(float[] v) {
        if (s != null) return android.graphics.ColorSpace.connect(s, LINEAR).transform(v);
        float[] lms = mul(LAB_INV, v[0], v[1], v[2]);
        return mul(LMS_INV, Math.pow(lms[0], 3), Math.pow(lms[1], 3), Math.pow(lms[2], 3));
    }

    final float[] fromLinear(float[] v) {
        if (s != null) return android.graphics.ColorSpace.connect(LINEAR, s).transform(v);
        float[] lms = mul(LMS, v[0], v[1], v[2]);
        return mul(LAB, Math.cbrt(lms[0]), Math.cbrt(lms[1]), Math.cbrt(lms[2]));
    }
}
