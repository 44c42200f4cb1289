// Stand-in for androidx.compose.ui.semantics SemanticsModifierKt (a = clearAndSetSemantics, b = semantics); blocks fill a SemanticsConfiguration.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    public static Modifier a(Modifier modifier, Function1 properties) { return modifier.c(new Modifier(Modifier.SEMANTICS, properties, Boolean.TRUE, null, 0)); }

    public static Modifier b(Modifier modifier, Function1 properties) { return modifier.c(Modifier.semantics(properties)); }
}
