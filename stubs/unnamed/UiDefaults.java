// Stand-in for R8-merged statics: ComposeUiNode setters, alignments (CenterVertically, TopStart, Center, Start, CenterHorizontally), BoxScopeInstance, ContinuationInterceptor.Key (ContinuationInterceptorKey).
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function2;

public final class UiDefaults {
    public static final class BoxScope {
        public Modifier j() { return Modifier.fill(1f, 1f); }
    }

    public static final Object ContinuationInterceptorKey = new Object();
    public static final Function2 measurePolicySetter = UiNode.setter(UiNode.POLICY), localsSetter = UiNode.setter(UiNode.LOCALS),
            keyHashSetter = UiNode.setter(UiNode.KEY_HASH), modifierSetter = UiNode.setter(UiNode.MODIFIER);
    /**
     * These alignments hold Android Gravity flags, whereas Compose alignments are bias values.
     */
    public static final AlignGravity CenterVertically = new AlignGravity(Gravity.CENTER_VERTICAL), TopStart = new AlignGravity(Gravity.TOP | Gravity.START),
            Center = new AlignGravity(Gravity.CENTER);
    public static final HorizontalAlign Start = new HorizontalAlign(Gravity.START), CenterHorizontally = new HorizontalAlign(Gravity.CENTER_HORIZONTAL);
    public static final BoxScope BoxScopeInstance = new BoxScope();
}
