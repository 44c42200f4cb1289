// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (p = the electro-optical transfer function).
package unnamed;

public final class Rgb extends ColorSpace {
    public interface Transfer { double b(float x); }

    public final Transfer p;

    Rgb(int id, android.graphics.ColorSpace.Rgb s) {
        super(3L << 32, id, s);
        p = x -> s.getEotf().applyAsDouble(x);
    }
}
