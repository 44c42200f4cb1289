// Stand-in for SystemBarStyle's detectDarkMode lambdas: selector 8 is always dark, any other never.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeCheck implements Function1 {
    private final byte selector;

    public ModeCheck(byte selector) { this.selector = selector; }

    @Override
    public Object invoke(Object resources) { return selector == 8; }
}
