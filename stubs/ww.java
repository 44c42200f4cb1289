// Stand-in for kotlin.ranges.IntProgression (e = first, f = last, g = step); hands on to kotlin-stdlib's.
package unnamed;

import kotlin.ranges.IntProgression;

public class ww extends IntProgression {
    public final int e, f, g;

    public ww(int first, int last, int step) {
        super(first, last, step);
        e = getFirst();
        f = getLast();
        g = getStep();
    }

    @Override
    public xw iterator() { return new xw(e, f, g); }
}
