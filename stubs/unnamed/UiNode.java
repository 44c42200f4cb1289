// Stand-in for androidx.compose.ui.node.LayoutNode: what one emitted node holds (UiDefaults' setters store into it).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiNode {
    public static final int POLICY = 0, LOCALS = 1, KEY_HASH = 2, MODIFIER = 3, TEXT = 4, TEXT_STYLE = 5;
    public Object policy;
    public LocalsMap locals;
    public int keyHash;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public String text;
    public Object textStyle;

    static final Function2 MODIFIER_SETTER = setter(MODIFIER), TEXT_SETTER = setter(TEXT), STYLE_SETTER = setter(TEXT_STYLE), POLICY_SETTER = setter(POLICY);

    /**
     * These setters only store values, whereas LayoutNode's own setters also invalidate layout.
     */
    public static Function2 setter(int field) {
        return (node, value) -> {
            UiNode n = (UiNode) node;
            switch (field) {
                case POLICY: n.policy = value; break;
                case LOCALS: n.locals = (LocalsMap) value; break;
                case KEY_HASH: n.keyHash = (Integer) value; break;
                case MODIFIER: n.modifier = (Modifier) value; break;
                case TEXT: n.text = (String) value; break;
                default: n.textStyle = value;
            }
            return Unit.INSTANCE;
        };
    }
}
