// Stand-in for androidx.activity.compose.LocalActivity (a): the host activity.
package unnamed;

public final class q10 {
    public static final fn a = new fn(o3::missing, (byte) 0);

    private q10() {}
}
