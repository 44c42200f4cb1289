// The sky state for a time of day: dark, blend of the secondary colour, glow depth and glow palette.
package unnamed;

/**
 * Immutable: all four fields are final and set only by the constructor, which computes nothing.
 */
public final class TimeLabel {
    public final boolean dark;
    public final float blend;
    public final double depth;
    public final GlowPalette glowPalette;

    public TimeLabel(boolean dark, float blend, double depth, GlowPalette glowPalette) {
        this.dark = dark;
        this.blend = blend;
        this.depth = depth;
        this.glowPalette = glowPalette;
    }
}
