// Stand-in for R8-merged statics: autoSaver, fillMaxSize/fillMaxWidth, size modifiers (size, width, height, heightIn, widthIn), BackHandler with dispatchBack, CompositionLocalProvider, thread-context update/restore (updateThreadContext, restoreThreadContext), job symbols (g, a0), node helpers (requireLayoutNode, requireCoordinator, popOrNull).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class gx {
    private static final class BackCallback implements Remembered {
        boolean enabled;
        Function0 onBack;
        Object owner;

        @Override
        public void remembered() { HANDLERS.add(this); }

        @Override
        public void forgotten() { HANDLERS.remove(this); }
    }

    private static final ArrayList<BackCallback> HANDLERS = new ArrayList<>();
    public static final Modifier fillMaxSize = Modifier.fill(1f, 1f), fillMaxWidth = Modifier.fill(1f, 0f);
    public static final Object g = new Symbol("COMPLETING_WAITING_CHILDREN", (byte) 1);
    public static final Function1 autoSaver = value -> value;

    public static Modifier size(Modifier modifier, float size) { return modifier.then(Modifier.size(size, size)); }

    public static Modifier width(Modifier modifier, float width) { return modifier.then(Modifier.size(width, Float.NaN)); }

    public static Modifier height(Modifier modifier, float height) { return modifier.then(Modifier.size(Float.NaN, height)); }

    public static Modifier heightIn(Modifier modifier, float minHeight) { return modifier.then(new Modifier(Modifier.OTHER, "heightIn", null, null, 0, minHeight, Float.NaN)); }

    public static Modifier widthIn(Modifier modifier, float maxWidth) { return modifier.then(new Modifier(Modifier.OTHER, "widthIn", null, null, 0, Float.NaN, maxWidth)); }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object callback = composer.rememberedValue();
        if (callback == SlotMarkers.EMPTY) {
            callback = new BackCallback();
            ((BackCallback) callback).owner = composer.consume(LocalActivity.a);
            composer.updateRememberedValue(callback);
        }
        ((BackCallback) callback).enabled = enabled;
        ((BackCallback) callback).onBack = onBack;
    }

    public static boolean dispatchBack(Object owner) {
        for (int i = HANDLERS.size() - 1; i >= 0; i--) {
            BackCallback callback = HANDLERS.get(i);
            if (callback.enabled && callback.owner == owner) {
                callback.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    public static void CompositionLocalProvider(Object provided, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startProvider(provided);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProvider();
    }

    /**
     * Returns null and installs no ThreadContextElement, unlike kotlinx.coroutines, which installs
     * them and returns their old state.
     */
    public static Object updateThreadContext(CoroutineContextRef context, Object countOrElement) { return null; }

    /**
     * Does nothing here, unlike kotlinx.coroutines, which restores the thread-context state saved
     * by updateThreadContext.
     */
    public static void restoreThreadContext(CoroutineContextRef context, Object oldState) {}

    public static Object a0(Object state) { return state; }

    public static Coordinator requireCoordinator(DelegatableNode node) {
        Coordinator coordinator = ((ModifierNode) node).node.coordinator;
        if (coordinator == null) UiFailures.b("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return coordinator;
    }

    public static LayoutNode requireLayoutNode(DelegatableNode node) { return requireCoordinator(node).node; }

    public static ModifierNode popOrNull(GrowableArray stack) { return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1); }
}
