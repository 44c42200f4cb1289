// Stand-in for androidx.compose.ui.Modifier.Companion (a = the empty Modifier).
package unnamed;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion a = new ModifierCompanion();

    private ModifierCompanion() { super(EMPTY, null, null, null, 0); }
}
