// Stand-in for androidx.compose.ui.graphics.AndroidPaint (a = the android Paint, setShader), made by BrushBase.Paint.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class GraphicsPaint {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setShader(Shader shader) { a.setShader(shader); }
}
