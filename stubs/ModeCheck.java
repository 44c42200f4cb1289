// Stand-in for SystemBarStyle's detectDarkMode lambdas: selector 8 is always dark, any other never.
package unnamed;

public final class ModeCheck implements hs {
    private final byte selector;

    public ModeCheck(byte selector) { this.selector = selector; }

    @Override
    public Object g(Object resources) { return selector == 8; }
}
