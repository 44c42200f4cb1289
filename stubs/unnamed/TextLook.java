// Stand-in for androidx.compose.ui.text.TextStyle$default (mask bit 0 colour, 1 size, 2 weight, 7 letter spacing: set = default).
package unnamed;

/**
 * Keeps only four of TextStyle's many properties.
 */
public final class TextLook {
    public final long color, fontSize, letterSpacing;
    public final FontWeights fontWeight;

    public TextLook(long color, long fontSize, FontWeights fontWeight, long letterSpacing, int mask) {
        this.color = (mask & 1) != 0 ? Colors.unspecified : color;
        this.fontSize = (mask & 2) != 0 ? Units.UNSPECIFIED : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = (mask & 128) != 0 ? Units.UNSPECIFIED : letterSpacing;
    }
}
