// Stand-in for R8-merged statics: ComposeUiNode setters (A/z/B/y), alignments (p, q, f, j, horizontalAlignment), BoxScopeInstance (v), ContinuationInterceptor.Key (G).
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function2;

public final class UiDefaults {
    public static final class BoxScope {
        public Modifier j() { return Modifier.fill(1f, 1f); }
    }

    public static final Object G = new Object();
    public static final Function2 measurePolicySetter = UiNode.setter(UiNode.POLICY), localsSetter = UiNode.setter(UiNode.LOCALS),
            keyHashSetter = UiNode.setter(UiNode.KEY_HASH), modifierSetter = UiNode.setter(UiNode.MODIFIER);
    public static final AlignGravity p = new AlignGravity(Gravity.CENTER_VERTICAL), f = new AlignGravity(Gravity.TOP | Gravity.START),
            j = new AlignGravity(Gravity.CENTER);
    public static final HorizontalAlign q = new HorizontalAlign(Gravity.START), horizontalAlignment = new HorizontalAlign(Gravity.CENTER_HORIZONTAL);
    public static final BoxScope v = new BoxScope();
}
