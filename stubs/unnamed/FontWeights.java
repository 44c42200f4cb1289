// Stand-in for androidx.compose.ui.text.font.FontWeight with its companion constants (Medium, SemiBold, Light).
package unnamed;

public final class FontWeights {
    public static final FontWeights Medium = new FontWeights(500), SemiBold = new FontWeights(600), Light = new FontWeights(300);
    public final int weight;

    public FontWeights(int weight) { this.weight = weight; }
}
