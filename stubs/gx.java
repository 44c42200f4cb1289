// Stand-in for R8-merged statics: Intrinsics.areEqual (h), autoSaver (o), fillMaxSize/fillMaxWidth (q, p), size modifiers (W, c0, A, B, d0), BackHandler (a) with dispatchBack, CompositionLocalProvider (b), thread-context update/restore (b0, R), job symbols (g, a0), node helpers (O, N, F), compare (r).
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
    public static final j40 q = j40.fill(1f, 1f), p = j40.fill(1f, 0f);
    public static final Object g = new fo("COMPLETING_WAITING_CHILDREN", (byte) 1);
    public static final Function1 o = value -> value;

    public static boolean h(Object a, Object b) { return a == null ? b == null : a.equals(b); }

    public static j40 W(j40 modifier, float size) { return modifier.c(j40.size(size, size)); }

    public static j40 c0(j40 modifier, float width) { return modifier.c(j40.size(width, Float.NaN)); }

    public static j40 A(j40 modifier, float height) { return modifier.c(j40.size(Float.NaN, height)); }

    public static j40 B(j40 modifier, float minHeight) { return modifier.c(new j40(j40.OTHER, "heightIn", null, null, 0, minHeight, Float.NaN)); }

    public static j40 d0(j40 modifier, float maxWidth) { return modifier.c(new j40(j40.OTHER, "widthIn", null, null, 0, Float.NaN, maxWidth)); }

    public static void a(boolean enabled, Function0 onBack, bt composer, int changed) {
        Object callback = composer.I();
        if (callback == SlotMarkers.EMPTY) {
            callback = new BackCallback();
            ((BackCallback) callback).owner = composer.j(q10.a);
            composer.b0(callback);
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

    public static void b(Object provided, cf content, bt composer, int changed) {
        composer.startProvider(provided);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProvider();
    }

    public static Object b0(Dispatcher2 context, Object countOrElement) { return null; }

    public static void R(Dispatcher2 context, Object oldState) {}

    public static Object a0(Object state) { return state; }

    public static Coordinator N(hk node) {
        Coordinator coordinator = ((i40) node).e.coordinator;
        if (coordinator == null) yv.b("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return coordinator;
    }

    public static ez O(hk node) { return N(node).node; }

    public static i40 F(GrowableArray stack) { return stack == null || stack.size == 0 ? null : (i40) stack.removeAt(stack.size - 1); }

    public static int r(int a, int b) { return Integer.compare(a, b); }
}
