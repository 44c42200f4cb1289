// Stand-in for androidx.compose.foundation.text ceilToIntPx.
package unnamed;

public final class TextPx {
    public static int ceilToIntPx(float f) { return (int) Math.ceil(f); }
}
