// Stand-in for kotlin.Triple (e, f, g = first, second, third).
package unnamed;

public final class au0 {
    public final Object e, f, g;

    public au0(Object first, Object second, Object third) {
        e = first;
        f = second;
        g = third;
    }
}
