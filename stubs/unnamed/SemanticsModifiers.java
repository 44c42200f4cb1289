// Stand-in for androidx.compose.ui.semantics SemanticsModifierKt (clearAndSetSemantics, semantics); blocks fill a SemanticsConfiguration.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    /**
     * Only tags the element with TRUE; nothing here clears descendant semantics.
     */
    public static Modifier clearAndSetSemantics(Modifier modifier, Function1 properties) { return modifier.then(new Modifier(Modifier.SEMANTICS, properties, Boolean.TRUE, null, 0)); }

    public static Modifier semantics(Modifier modifier, Function1 properties) { return modifier.then(Modifier.semantics(properties)); }
}
