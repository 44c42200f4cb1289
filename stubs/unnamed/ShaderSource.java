// Stand-in for androidx.compose.ui.graphics.ShaderBrush, here over a ready android.graphics.Shader.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderSource extends BrushBase {
    public final Shader shader;

    /**
     * The shader is fixed up front, where Compose's ShaderBrush creates one for each size.
     */
    public ShaderSource(Shader shader) { this.shader = shader; }

    @Override
    public void applyTo(Paint paint, float alpha) {
        paint.setShader(shader);
        paint.setAlpha(Math.round(alpha * 255));
    }
}
