// The glow palette: inner colours a/b, outer colours c/d, glow colour e (colour longs), glow strength f.
package unnamed;

public final class GlowPalette {
    public static final GlowPalette DAY = new GlowPalette(argb(0xFFFFF4D6), argb(0xFFFFC98A), argb(0xFF8EC5FF), argb(0xFF5E8EDB), argb(0xFFFFE2A8), 1.0f);
    public static final GlowPalette NIGHT = new GlowPalette(argb(0xFFE6ECFF), argb(0xFFB9C6FF), argb(0xFF5468C8), argb(0xFF2F3A8F), argb(0xFF8FA3FF), 0.8f);
    public final long a, b, c, d, e;
    public final float f;

    public GlowPalette(long a, long b, long c, long d, long e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    // An sRGB colour long (ARGB in the upper 32 bits).
    static long argb(int color) { return (long) color << 32; }
}
