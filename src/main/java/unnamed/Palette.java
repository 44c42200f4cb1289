// The app palette (colour longs): primary/secondary text, button, its pressed colour and label, slider panel and
// border, icon button and its pressed colour, accent, background, glow, glow palette and glow depth.
package unnamed;

import static unnamed.GlowPalette.argb;

public final class Palette {
    /**
     * In both themes Palette.glow repeats its GlowPalette's glow colour, so change them together;
     * both themes also share buttonLabel and glowDepth 2.29.
     */
    public static final Palette DAY = new Palette(argb(0xFF1F2A3A), argb(0xFF5B6B7E), argb(0xFF2E5E8C), argb(0xFF24496D),
        argb(0xFFFFFFFF), argb(0x33FFFFFF), argb(0x331F2A3A), argb(0x1A1F2A3A), argb(0x331F2A3A), argb(0xFF6FA3D0),
        argb(0xFFF3EFE6), argb(0xFFFFE2A8), GlowPalette.DAY, 2.29f);
    public static final Palette NIGHT = new Palette(argb(0xFFE8EEF6), argb(0xFF9AA8BA), argb(0xFF3D6E9E), argb(0xFF2F5A82),
        argb(0xFFFFFFFF), argb(0x1FFFFFFF), argb(0x33E8EEF6), argb(0x1AE8EEF6), argb(0x33E8EEF6), argb(0xFF8FB8E0),
        argb(0xFF0E1522), argb(0xFF8FA3FF), GlowPalette.NIGHT, 2.29f);
    public final long primary, secondary, button, buttonPressed, buttonLabel, sliderPanel, sliderBorder, iconButton, iconButtonPressed, accent, background, glow;
    public final GlowPalette glowPalette;
    /**
     * ClockFormat picks 2.6 or 2.29 on its own for its TimeLabel, apart from this field.
     */
    public final float glowDepth;

    /**
     * Stores every argument as given; nothing is checked, so a null glowPalette is kept.
     */
    public Palette(long primary, long secondary, long button, long buttonPressed, long buttonLabel, long sliderPanel, long sliderBorder, long iconButton, long iconButtonPressed, long accent,
                   long background, long glow, GlowPalette glowPalette, float glowDepth) {
        this.primary = primary;
        this.secondary = secondary;
        this.button = button;
        this.buttonPressed = buttonPressed;
        this.buttonLabel = buttonLabel;
        this.sliderPanel = sliderPanel;
        this.sliderBorder = sliderBorder;
        this.iconButton = iconButton;
        this.iconButtonPressed = iconButtonPressed;
        this.accent = accent;
        this.background = background;
        this.glow = glow;
        this.glowPalette = glowPalette;
        this.glowDepth = glowDepth;
    }

    // A copy with secondary, l, m and n replaced; a set mask bit (1 << field index) keeps the old value.
    public static Palette copy(Palette p, long secondary, long glow, GlowPalette glowPalette, float glowDepth, int mask) {
        // Masks 2, 2048, 4096 and 8192 are 1 << 1, 11, 12 and 13, the constructor positions of
        // secondary, glow, glowPalette and glowDepth; other bits have no effect.
        return new Palette(p.primary, (mask & 2) != 0 ? p.secondary : secondary, p.button, p.buttonPressed, p.buttonLabel, p.sliderPanel, p.sliderBorder, p.iconButton, p.iconButtonPressed,
            p.accent, p.background, (mask & 2048) != 0 ? p.glow : glow, (mask & 4096) != 0 ? p.glowPalette : glowPalette, (mask & 8192) != 0 ? p.glowDepth : glowDepth);
    }
}
