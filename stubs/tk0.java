// Stand-in for androidx.compose.ui.semantics SemanticsModifierKt (a = clearAndSetSemantics, b = semantics); blocks fill an rk0.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class tk0 {
    public static j40 a(j40 modifier, Function1 properties) { return modifier.c(new j40(j40.SEMANTICS, properties, Boolean.TRUE, null, 0)); }

    public static j40 b(j40 modifier, Function1 properties) { return modifier.c(j40.semantics(properties)); }
}
