// Stand-in for kotlin.Pair.
package unnamed;

public final class eb0 {
    public final Object first, second;

    public eb0(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
