// Stand-in for androidx.compose.ui.text.font.FontWeight with its companion constants (i = Medium, j = SemiBold, title = Light).
package unnamed;

public final class FontWeights {
    public static final FontWeights i = new FontWeights(500), j = new FontWeights(600), title = new FontWeights(300);
    public final int weight;

    public FontWeights(int weight) { this.weight = weight; }
}
