// The sky state for a time of day: dark, blend of the secondary colour (c), glow depth (d) and glow palette (e).
package unnamed;

public final class TimeLabel {
    public final boolean dark;
    public final float c;
    public final double d;
    public final GlowPalette e;

    public TimeLabel(boolean dark, float c, double d, GlowPalette e) {
        this.dark = dark;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
