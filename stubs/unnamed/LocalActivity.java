// Stand-in for androidx.activity.compose.LocalActivity (a): the host activity.
package unnamed;

public final class LocalActivity {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(AndroidCompositionLocals::missing, (byte) 0);

    private LocalActivity() {}
}
