// Stand-in for androidx.compose.ui.unit.Constraints functions on a packed long: 16 bits each for minW, maxW, minH, maxH from the low end; 0xffff is Infinity.
package unnamed;

public final class ConstraintBits {
    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }

    /**
     * Clamps to 16 bits: 65535 or more reads back as Infinity, unlike Compose's variable-width
     * packing.
     */
    private static long bits(int v) { return Math.min(v, 0xffff) & 0xffffL; }

    private static int at(long c, int shift) {
        int v = (int) (c >>> shift) & 0xffff;
        return v == 0xffff ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) { return at(c, 0); }

    public static int maxWidth(long c) { return at(c, 16); }

    public static int maxHeight(long c) { return at(c, 48); }

    public static boolean hasBoundedWidth(long c) { return maxWidth(c) != Integer.MAX_VALUE; }

    public static boolean hasBoundedHeight(long c) { return maxHeight(c) != Integer.MAX_VALUE; }
}
