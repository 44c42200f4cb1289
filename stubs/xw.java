// Stand-in for kotlin.ranges.IntProgressionIterator (g = hasNext).
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class xw extends IntIterator {
    public boolean g;
    private final int last, step;
    private int next;

    public xw(int first, int last, int step) {
        this.last = last;
        this.step = step;
        g = step > 0 ? first <= last : first >= last;
        next = g ? first : last;
    }

    @Override
    public boolean hasNext() { return g; }

    @Override
    public int nextInt() {
        int value = next;
        if (value != last) next += step;
        else if (g) g = false;
        else throw new NoSuchElementException();
        return value;
    }
}
