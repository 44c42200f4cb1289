// Stand-in for androidx.compose.ui.Modifier.Companion (INSTANCE = the empty Modifier).
package unnamed;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() { super(EMPTY, null, null, null, 0); }
}
