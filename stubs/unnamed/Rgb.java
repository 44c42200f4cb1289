// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb (eotf = the electro-optical transfer function).
package unnamed;

public final class Rgb extends ColorSpace {
    public interface Transfer { double b(float x); }

    public final Transfer eotf;

    Rgb(int id, android.graphics.ColorSpace.Rgb s) {
        super(3L << 32, id, s);
        eotf = x -> s.getEotf().applyAsDouble(x);
    }
}
