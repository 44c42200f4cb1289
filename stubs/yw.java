// Stand-in for kotlin.ranges.IntRange (h = EMPTY).
package unnamed;

public final class yw extends ww {
    public static final yw h = new yw(1, 0, 1);

    public yw(int first, int last, int step) { super(first, last, step); }
}
