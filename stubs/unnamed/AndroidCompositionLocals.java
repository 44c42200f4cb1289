// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (e = LocalView, b = LocalContext).
package unnamed;

public final class AndroidCompositionLocals {
    public static final ProvidableCompositionLocal e = new ProvidableCompositionLocal(AndroidCompositionLocals::missing, (byte) 0), b = new ProvidableCompositionLocal(AndroidCompositionLocals::missing, (byte) 0);

    private AndroidCompositionLocals() {}

    static Object missing() { throw new IllegalStateException("CompositionLocal not present"); }
}
