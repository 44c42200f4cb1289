// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (p = the electro-optical transfer function).
package unnamed;

import android.graphics.ColorSpace;

public final class oh0 extends zd {
    public interface Transfer { double b(float x); }

    public final Transfer p;

    oh0(int id, ColorSpace.Rgb s) {
        super(3L << 32, id, s);
        p = x -> s.getEotf().applyAsDouble(x);
    }
}
