// Stand-in for androidx.compose.foundation.text ceilToIntPx (e).
package unnamed;

public final class TextPx {
    public static int e(float f) { return (int) Math.ceil(f); }
}
