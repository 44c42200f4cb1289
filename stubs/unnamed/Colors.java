// Stand-in for androidx.compose.ui.graphics.Color: the box of a packed colour long, with its static helpers (convert, withAlpha = copy(alpha), alpha, red/green/blue, colorSpace, White).
package unnamed;

import android.util.Half;

public final class Colors {
    public static final long White = 0xffffffffL << 32, unspecified = 16L;
    public static final int sentinel = 0;
    public final long value;

    public Colors(long value) { this.value = value; }

    public static ColorSpace colorSpace(long v) { return ColorSpaces.byId[(int) (v & 63)]; }

    private static float part(long v, int srgbShift, int halfShift) {
        return (v & 63) == 0 ? ((v >>> srgbShift) & 0xff) / 255f : Half.toFloat((short) (v >>> halfShift));
    }

    public static float red(long v) { return part(v, 48, 48); }

    public static float green(long v) { return part(v, 40, 32); }

    public static float blue(long v) { return part(v, 32, 16); }

    public static float alpha(long v) { return (v & 63) == 0 ? (v >>> 56) / 255f : ((v >>> 6) & 0x3ff) / 1023f; }

    public static long withAlpha(float alpha, long v) { return Layout.Companion.colorOf(red(v), green(v), blue(v), alpha, colorSpace(v)); }

    public static long convert(long v, ColorSpace to) {
        ColorSpace from = colorSpace(v);
        if (from == to) return v;
        float[] x = to.fromLinear(from.toLinear(new float[] {red(v), green(v), blue(v)}));
        return Layout.Companion.colorOf(x[0], x[1], x[2], alpha(v), to);
    }

    @Override
    public boolean equals(Object o) { return o instanceof Colors && ((Colors) o).value == value; }

    @Override
    public int hashCode() { return Long.hashCode(value); }
}
