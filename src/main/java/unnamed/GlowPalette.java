// The glow palette: inner colours from/to, outer colours from/to, glow colour (colour longs), glow strength.
package unnamed;

public final class GlowPalette {
    /**
     * Day glows at full strength and NIGHT below at 0.8; ClockFormat lerps between these two.
     */
    public static final GlowPalette DAY = new GlowPalette(argb(0xFFFFF4D6), argb(0xFFFFC98A), argb(0xFF8EC5FF), argb(0xFF5E8EDB), argb(0xFFFFE2A8), 1.0f);
    public static final GlowPalette NIGHT = new GlowPalette(argb(0xFFE6ECFF), argb(0xFFB9C6FF), argb(0xFF5468C8), argb(0xFF2F3A8F), argb(0xFF8FA3FF), 0.8f);
    public final long innerFrom, innerTo, outerFrom, outerTo, glow;
    public final float strength;

    /**
     * Values are stored as given, unchecked.
     */
    public GlowPalette(long innerFrom, long innerTo, long outerFrom, long outerTo, long glow, float strength) {
        this.innerFrom = innerFrom;
        this.innerTo = innerTo;
        this.outerFrom = outerFrom;
        this.outerTo = outerTo;
        this.glow = glow;
        this.strength = strength;
    }

    // An sRGB colour long (ARGB in the upper 32 bits).
    static long argb(int color) { return (long) color << 32; }
}
