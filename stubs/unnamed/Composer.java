// Stand-in for androidx.compose.runtime.ComposerImpl: groups, remembered slots (call order) and nodes kept across passes; changed checks keyed by call site.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Composer {
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final HashMap<List<Object>, Object> checks = new HashMap<>();
        UiNode node;
        RecomposeScopeImpl scope;
        LocalsMap locals;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    private static final class Frame {
        final Group group;
        final Frame up;
        final boolean inserting;
        final long hash;
        int slot, child;
        boolean forced, stale;
        final HashMap<List<Object>, Integer> seen = new HashMap<>();

        Frame(Group group, Frame up, boolean inserting, long hash) {
            this.group = group;
            this.up = up;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private static final Set<Composer> LIVE = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Runnable PASS = () -> {
        List<Composer> live;
        synchronized (Composer.class) { live = new ArrayList<>(LIVE); }
        for (Composer c : live) c.pass();
    };
    private static Handler main;
    private static Composer composing;
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    private static final Scroller EMPTY_TABLE = new Scroller(new int[0], new Object[0]);
    private static final RememberTracker REMEMBER = new RememberTracker();

    public long compoundKeyHash;
    public boolean inserting;
    public CoroutineContextRef applyCoroutineContext = CoroutineDispatcher.MAIN;
    public ChangeRecorder changeListWriter = new ChangeRecorder(new Layout());
    public GroupTable reader;
    public int[] o;
    public ScopeMap v;

    private final Group root = new Group(0, null);
    private final Function2 content;
    private final HostView host;
    private final List<Remembered> remembered = new ArrayList<>(), forgotten = new ArrayList<>();
    private Frame top;
    UiNode current;
    private boolean pending;
    private LocalsMap locals;

    Composer(HostView host, Function2 content, LocalsMap locals) {
        this.host = host;
        this.content = content;
        this.locals = locals;
        synchronized (Composer.class) { LIVE.add(this); }
    }

    static RecomposeScopeImpl readingScope() {
        Composer c = composing;
        if (c == null || Looper.myLooper() != Looper.getMainLooper()) return null;
        for (Frame f = c.top; f != null; f = f.up) if (f.group.scope != null) return f.group.scope;
        return null;
    }

    /**
     * Posts one pass of every live composer straight to the main looper, unlike Compose, where a
     * Recomposer waits for the frame clock before recomposing.
     */
    static synchronized void schedulePass() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        if (!main.hasCallbacks(PASS)) main.post(PASS);
    }

    void dispose() {
        synchronized (Composer.class) { LIVE.remove(this); }
        for (Group g : root.children) drop(g);
        root.children.clear();
        notifyRemembers();
    }

    void pass() {
        Composer previous = composing;
        composing = this;
        try {
            if (root.children.isEmpty()) {
                top = new Frame(root, null, false, 0);
                composeRoot(0);
                top = null;
            }
            recomposeMovableContent(null, null);
        } finally {
            composing = previous;
        }
        notifyRemembers();
        host.render(root);
    }

    private Object composeRoot(Object flags) {
        startRestartGroup(0);
        content.invoke(this, flags);
        endRestartGroup().block = (c, f) -> composeRoot(f);
        return Unit.INSTANCE;
    }

    private void notifyRemembers() {
        List<Remembered> gone = new ArrayList<>(forgotten), come = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (Remembered r : gone) r.forgotten();
        for (Remembered r : come) r.remembered();
    }

    private static RecomposeScopeImpl firstInvalid(Group g) {
        for (Group child : g.children) {
            if (child.scope != null && child.scope.invalid) return child.scope;
            RecomposeScopeImpl inner = firstInvalid(child);
            if (inner != null) return inner;
        }
        return null;
    }

    private void recompose(RecomposeScopeImpl scope) {
        Group g = scope.group;
        if (scope.block == null) {
            scope.invalid = false;
            for (Group up = g.parent; up != null; up = up.parent) {
                if (up.scope != null) {
                    up.scope.invalid = true;
                    return;
                }
            }
            return;
        }
        Frame parent = new Frame(g.parent, null, false, scope.hash);
        parent.child = g.parent.children.indexOf(g);
        top = parent;
        LocalsMap saved = locals;
        locals = g.locals;
        try {
            scope.block.invoke(this, 1);
        } finally {
            locals = saved;
            top = null;
        }
    }

    private void start(int key) {
        applyChanges();
        Frame f = top;
        Group g = null;
        List<Group> kids = f.group.children;
        if (!f.inserting) {
            for (int i = f.child; i < kids.size(); i++) {
                if (kids.get(i).key == key) {
                    g = kids.get(i);
                    for (int j = i - 1; j >= f.child; j--) drop(kids.remove(j));
                    break;
                }
            }
        }
        boolean inserting = f.inserting || g == null;
        if (g == null) {
            g = new Group(key, f.group);
            kids.add(f.child, g);
        }
        long hash = (Long.rotateLeft(f.hash, 3) ^ key) * 31 + f.child;
        f.child++;
        top = new Frame(g, f, inserting, hash);
        top.stale = f.stale;
        compoundKeyHash = hash;
        this.inserting = inserting;
    }

    private void end() {
        applyChanges();
        Frame f = top;
        List<Group> kids = f.group.children;
        while (kids.size() > f.child) drop(kids.remove(kids.size() - 1));
        List<Object> slots = f.group.slots;
        while (slots.size() > f.slot) forget(slots.remove(slots.size() - 1));
        top = f.up;
        if (f.group.node != null) {
            current = null;
            for (Frame up = top; up != null && current == null; up = up.up) current = up.group.node;
        }
        if (top != null) {
            compoundKeyHash = top.hash;
            inserting = top.inserting;
        }
    }

    private void drop(Group g) {
        for (Object slot : g.slots) forget(slot);
        for (Group child : g.children) drop(child);
        if (g.scope != null) g.scope.group = null;
    }

    private void forget(Object slot) {
        if (slot instanceof Remembered) forgotten.add((Remembered) slot);
    }

    public void startRestartGroup(int key) {
        start(key);
        Group g = top.group;
        if (g.scope == null) g.scope = new RecomposeScopeImpl(g);
        g.scope.hash = top.up.hash;
        top.forced = g.scope.invalid;
        g.scope.invalid = false;
        g.locals = locals;
    }

    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = top.group.scope;
        end();
        return scope;
    }

    public void startReplaceGroup(int key) { start(key); }

    public void startNode() { start(125); }

    /**
     * Takes no factory and always makes a bare UiNode, unlike Compose, whose createNode builds the
     * node from a given factory.
     */
    public void createNode() { current = top.group.node = new UiNode(); }

    public void useNode() {
        current = top.group.node;
        record(ResetLayoutOp.INSTANCE);
    }

    void record(Operation op, Object... args) {
        changeListWriter.target.getDelegate().add(op, args);
        pending = true;
    }

    /**
     * Applies recorded changes at every group start and end, while Compose applies a composition's
     * changes once, after it finishes.
     */
    private void applyChanges() {
        if (pending) changeListWriter.target.execute(new TreeApplier(current), EMPTY_TABLE, REMEMBER, null);
        pending = false;
    }

    public void end(boolean isNode) { end(); }

    public boolean shouldExecute(int forceBit, boolean parametersChanged) { return parametersChanged || top.forced || top.inserting || top.stale; }

    public void skipToGroupEnd() {
        top.child = top.group.children.size();
        top.slot = top.group.slots.size();
    }

    public LocalsMap getCurrentCompositionLocalMap() { return locals; }

    public Object consume(Object local) { return locals.value((ProvidableCompositionLocal) local); }

    public void startProvider(Object provided) {
        startReplaceGroup(201);
        top.group.locals = locals;
        locals = locals.with((LocalsMap) provided);
        if (!locals.equals(nextSlot())) {
            updateValue(locals);
            top.stale = true;
        }
    }

    public void endProvider() {
        locals = top.group.locals;
        end(false);
    }

    public Object nextSlot() {
        Frame f = top;
        List<Object> slots = f.group.slots;
        if (f.slot < slots.size()) return slots.get(f.slot++);
        slots.add(SlotMarkers.EMPTY);
        f.slot++;
        return SlotMarkers.EMPTY;
    }

    public Object rememberedValue() { return nextSlot(); }

    public void updateValue(Object value) {
        List<Object> slots = top.group.slots;
        Object old = slots.set(top.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof Remembered) remembered.add((Remembered) value);
        }
    }

    public void updateRememberedValue(Object value) { updateValue(value); }

    /**
     * Keys each check by the calling class, method, bytecode index and that site's count within
     * this group, not by slot order as Compose does, so changed values never take slots here.
     */
    private boolean check(Object value, boolean identity) {
        StackWalker.StackFrame at = WALKER.walk(s -> s.filter(f -> f.getDeclaringClass() != Composer.class).findFirst().get());
        List<Object> site = Arrays.asList(at.getDeclaringClass(), at.getMethodName(), at.getByteCodeIndex());
        List<Object> key = Arrays.asList(site, top.seen.merge(site, 1, Integer::sum));
        Map<List<Object>, Object> checks = top.group.checks;
        Object old = checks.get(key);
        if (checks.containsKey(key) && (identity ? old == value : Objects.equals(old, value))) return false;
        checks.put(key, value);
        return true;
    }

    public boolean changed(Object value) { return check(value, false); }

    public boolean changedInstance(Object value) { return check(value, true); }

    public boolean changed(int value) { return changed((Object) value); }

    public boolean changed(boolean value) { return changed((Object) value); }

    public boolean changed(float value) { return changed((Object) value); }

    public boolean changed(long value) { return changed((Object) value); }

    /**
     * Both arguments are ignored: it recomposes invalid scopes, at most 64 per call, unlike
     * Compose, which moves the given movable content.
     */
    public void recomposeMovableContent(Object from, Object to) {
        Composer previous = composing;
        composing = this;
        try {
            for (int round = 0; round < 64; round++) {
                RecomposeScopeImpl scope = firstInvalid(root);
                if (scope == null) return;
                recompose(scope);
            }
        } finally {
            composing = previous;
        }
    }
}
