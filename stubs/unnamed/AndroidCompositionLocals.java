// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (LocalView, LocalContext).
package unnamed;

public final class AndroidCompositionLocals {
    public static final ProvidableCompositionLocal LocalView = new ProvidableCompositionLocal(AndroidCompositionLocals::missing, (byte) 0), LocalContext = new ProvidableCompositionLocal(AndroidCompositionLocals::missing, (byte) 0);

    private AndroidCompositionLocals() {}

    /**
     * The message omits the local's name, which Compose includes.
     */
    static Object missing() { throw new IllegalStateException("CompositionLocal not present"); }
}
