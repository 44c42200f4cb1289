// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (e = LocalView, b = LocalContext).
package unnamed;

public final class o3 {
    public static final fn e = new fn(o3::missing, (byte) 0), b = new fn(o3::missing, (byte) 0);

    private o3() {}

    static Object missing() { throw new IllegalStateException("CompositionLocal not present"); }
}
