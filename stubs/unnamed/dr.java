// Stand-in for an R8-merged singleton class (id picks the merged class); only constructed.
package unnamed;

public final class dr {
    public final byte id;

    public dr(byte id) { this.id = id; }
}
