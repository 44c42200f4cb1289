// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle (getShader = brush, getSize = color).
package unnamed;

public interface ForegroundStyle {
    float getAlpha();

    BrushBase getShader();

    long getSize();
}
