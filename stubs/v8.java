// Stand-in for androidx.compose.foundation.layout.SpacerMeasurePolicy (e = the instance).
package unnamed;

public final class v8 extends MeasurePolicyBase {
    public static final v8 e = new v8();

    private v8() { super(-1, 0); }
}
