/*
 * Exercises many small UI-runtime helpers at xhdpi (2 px a dp) with hand-built inputs: pointer
 * input and timeouts, back events, colour packing, matrices, constraints, bring-into-view, layers,
 * text ellipsis, font tables, view-tree lookup, formatting, index checks and audio trimming.
 * Objects are wired by setting their fields directly rather than through a running composition.
 * Results are usually compared as whole lists, so one failure prints every value. advance moves
 * the main looper clock, which fires the timeouts. run hands three values and a state byte to a
 * new StatefulFunction0 and returns what its invoke gives; the tests pass different state values
 * with different argument kinds.
 */
package unnamed;

import static android.text.Layout.Alignment.*;
import static android.text.TextDirectionHeuristics.*;
import static org.junit.Assert.*;
import static unnamed.ComposeUtils.*;

import android.text.*;
import android.view.*;
import android.widget.*;
import com.breathefree.app.R;
import java.io.*;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.*;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class UiCallsTest {
    static final Layout.Companion L = Layout.Companion;

    /**
     * Stores whatever it is resumed with and stays suspended; got starts as "none" so a test can
     * tell a frame that was never resumed.
     */
    static class Rec extends SuspendFrame implements BringIntoViewFrame {
        Object got = "none";

        Rec() { super(null, EmptyContextRef.INSTANCE); }

        public Object invokeSuspend(Object result) { got = result; return CoroutineSingletons.COROUTINE_SUSPENDED; }
    }

    /**
     * A bare node implementing SemanticsModifierNode, so the back-handler search has something to
     * match.
     */
    static class Semantics extends ModifierNode implements SemanticsModifierNode {}

    static void advance(long ms) { ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS); }

    static Object run(Object first, Object second, Object third, int state) { return new StatefulFunction0(first, second, third, (byte) state).invoke(); }

    @Test
    public void pointerInputAndBack() {
        List<Float> downs = new ArrayList<>();
        DelegatingDensityNode[] scope = {null};
        // The block records the x of the first change of each event the Main pass delivers to it
        // and returns the event.
        Function2 block = (s, k) -> (scope[0] = (DelegatingDensityNode) s).runInMode(PointerEventPass.Main, new SuspendFrame((ContinuationRef) k) {
            public Object invokeSuspend(Object e) { downs.add(Geometry.x(((PointerEvent) e).changes.get(0).c)); return e; }
        });
        SuspendingPointerInputModifierNodeImpl node = new SuspendingPointerInputModifierNodeImpl((s, k) -> L.suspendWithLock(s, block, k));
        // awaitAnyEnabled keeps the move from the block.
        for (int[] e : new int[][] {{0, 30}, {2, 50}, {1, 50}, {0, 10}}) node.onTouch(MotionEvent.obtain(0, 0, e[0], e[1], 40, 0), 60, 100);
        assertEquals(List.of(30f, 10f), downs);
        var d = scope[0];
        // 2px a dp; a 48dp (96px) touch target on a 60 x 100 node.
        assertEquals(List.of(6f, 3f, packOffset(20, 40), packOffset(18, 0)), List.of(d.toPx(3), d.toDp(6), d.dpSizeToSize(packOffset(10, 20)), d.getCenterOffset()));

        CancellableContinuationImpl result = new CancellableContinuationImpl(1, new Rec());
        var own = new DelegatingDensityNode(node, result);
        node.x.add(own);
        own.resumeWith("done");
        // Resuming with "done" must both take own out again, so this remove finds nothing, and
        // complete result with that same value.
        assertTrue(!node.x.remove(own) && result.getResult() == "done");
        Rec waiting = new Rec(), timedOut = new Rec(), orNull = new Rec();
        own.runInMode(PointerEventPass.Initial, waiting);
        assertEquals("v", own.runWithTimeout(0, (s, k) -> "v", new Rec()));
        Function2 wait = (s, k) -> ((DelegatingDensityNode) s).runInMode(PointerEventPass.Main, (BaseContinuationImpl) k);
        // wait suspends for a Main pass that never comes, so the 50 ms timeout must fire.
        own.runWithTimeout(50, wait, timedOut);
        advance(50);
        own.runWithTimeoutOrNull(50, wait, orNull);
        advance(50);
        // After the looper passes both timeouts, the earlier waiting frame also holds a timeout
        // failure. runWithTimeout fails with PointerEventTimeoutCancellationException, while
        // runWithTimeoutOrNull resumes with null.
        assertTrue(((ResultFailure) waiting.got).exception instanceof PointerEventTimeoutCancellationException && ((ResultFailure) timedOut.got).exception instanceof PointerEventTimeoutCancellationException && orNull.got == null);

        PointerInputChange down = new PointerInputChange(0, packOffset(5, 5), true, packOffset(5, 5), false, 1), up = new PointerInputChange(0, packOffset(70, 5), false, packOffset(50, 5), true, 1);
        assertTrue(isFadingOut(down) && !isFadingOut(up) && !isCancelling(down) && isCommitting(up) && isCancelling(up));
        // size packs width 60 in the high half and height 100 in the low half; up moved from x 50
        // to 70, so its translation is 20.
        long moved = packOffset(20, 0), size = (60L << 32) | 100L, pad = packOffset(15, 0);
        assertEquals(moved, getTranslation(up, false));
        up.a();
        assertTrue(!isCommitting(up) && getTranslation(up, false) == 0 && getTranslation(up, true) == moved);
        // x 70 lies within the 60 px width plus the 15 px pad (75), so up is not out of bounds;
        // the change built with last argument 2 at the same place is.
        assertTrue(!isOutOfBounds(up, size, pad) && isOutOfBounds(new PointerInputChange(0, packOffset(70, 5), true, 0L, true, 2), size, pad));
        // KeyEvent actions 0, 1 and 2 on the same key code map to 2, 1 and 0.
        assertEquals(List.of(2, 1, 0), List.of(L.toKeyActionCode(new KeyEvent(0, 66)), L.toKeyActionCode(new KeyEvent(1, 66)), L.toKeyActionCode(new KeyEvent(2, 66))));
        // Android's BackEvent takes touchX, touchY, progress and swipeEdge; the converted event
        // keeps them and has frame time 0.
        BackEventCompat back = fromBackEvent(new android.window.BackEvent(1, 2, 0.5f, 1));
        assertEquals(List.of(1, 0.5f, 1f, 2f, 0L), List.of(back.swipeEdge, back.progress, back.touchX, back.touchY, back.frameTimeMillis));

        LayoutNode layout = new LayoutNode();
        ModifierNode head = layout.nodes.head = new ModifierNode(), plain = new ModifierNode(), target = plain.child = new Semantics();
        DelegatingNode holder = new DelegatingNode();
        // Kind 8 on every node lets the search enter the chain at head, pass through holder to its
        // delegate plain, and reach target as plain's child.
        head.aggregateChildKindSet = holder.aggregateChildKindSet = holder.kindSet = plain.kindSet = target.kindSet = 8;
        head.child = holder; holder.delegate = plain;
        SemanticsNode found = findBackHandler(layout, true);
        assertSame(target, found.outerSemanticsNode);
        // Without plain's child the search finds no match and ends in a NullPointerException.
        plain.child = null;
        assertThrows(NullPointerException.class, () -> findBackHandler(layout, true));
    }

    @Test
    public void colour() {
        // sRGB colours keep their ARGB bits in the high 32 bits of the long, as the shifts show.
        long white = Colors.White, black = 0xFF000000L << 32, orange = 0xFFFF8000L << 32, grey = 0xFF636363L << 32;
        // Mixed in Oklab: lightness 0.5 is sRGB 0x63.
        assertEquals(List.of(grey, white), List.of(L.lerpColor(black, white, 0.5f), L.lerpColor(black, white, 1.5f)));
        // 0.7152 is the green weight of the standard relative-luminance formula.
        assertEquals(0.7152f, L.luminance(0xFF00FF00L << 32), 1e-4);
        long oklab = L.colorOf(2, 0.5f, -1, 0.5f, ColorSpaces.x), hlg = L.colorOf(0.5f, 0.5f, 0.5f, 1, ColorSpaces.v), lab = L.colorOf(0, 0, 0, 1, ColorSpaces.t);
        // Components are clamped to the space's range (2 to 1.0, -1 to -0.5) and packed as three
        // half-floats (0x3C00 is 1.0). Alpha takes a 10-bit field where 0.5 gives 512, and the
        // colour space id fills the low 6 bits.
        assertEquals((0x3C00L << 48) | (0x3800L << 32) | (0xB800L << 16) | (512 << 6) | ColorSpaces.x.c, oklab);
        assertThrows(IllegalArgumentException.class, () -> L.luminance(oklab));
        // toSrgbBits returns the high 32 bits as an int, and toHighBits shifts the other way.
        assertTrue(L.colorOf(1, 0.5f, 0, 1, ColorSpaces.e) == orange && L.toSrgbBits(orange) == 0xFFFF8000 && L.toHighBits(0x12345678L) == 0x1234567800000000L);
        assertEquals(List.of(hlg - 1, -1L, lab, black), List.of(L.normalizeColorSpace(hlg), L.normalizeColorSpace(L.colorOf(1, 0, 0, 1, ColorSpaces.x)), L.normalizeColorSpace(lab), L.normalizeColorTo(lab)));
        // Equal radii print as circular; values print with one decimal, so 1.25 shows as 1.3.
        assertEquals(List.of("CornerRadius.circular(2.0)", "CornerRadius.elliptical(1.3, 3.0)"), List.of(L.cornerRadiusToString(L.packFloats(2, 2)), L.cornerRadiusToString(L.packFloats(1.25f, 3))));

        // false converts to the unspecified colour, and an int ARGB value is shifted into the high
        // bits.
        assertEquals(List.of(new Colors(Colors.unspecified), new Colors(0xFF00FF00L << 32)), List.of(ColorConverter.INSTANCE.invoke(false), ColorConverter.INSTANCE.invoke(0xFF00FF00)));
        ShaderSource shader = new ShaderSource(null);
        BrushStyle nan = new BrushStyle(shader, Float.NaN), nan2 = new BrushStyle(shader, Float.NaN);
        // NaN widths compare equal with equal hashes, while 0 and -0 differ, as with Float.equals
        // on bit patterns.
        assertTrue(nan.equals(nan2) && nan.hashCode() == nan2.hashCode() && !new BrushStyle(shader, 0f).equals(new BrushStyle(shader, -0f)));

        GlowPalette dark = new GlowPalette(black, black, black, black, black, 0), light = new GlowPalette(white, white, white, white, white, 1), mid = lerpPalette(dark, light, 0.5f);
        // The palette midpoint between all-black and all-white gives the same grey as lerpColor,
        // and strength goes 0 to 1 → 0.5.
        assertTrue(mid.innerFrom == grey && mid.glow == grey && mid.strength == 0.5f);
        Pair stop = createGlowStop(light, 0.28f, 0.5f);
        assertEquals(List.of(0.8225807f, new Colors(0x12FFFFFFL << 32)), List.of(stop.getFirst(), stop.getSecond()));
        List<Object[]> drawn = new ArrayList<>();
        // The proxy answers getDensity with 2 and records the arguments of every other call,
        // returning null; add always runs because it is the condition.
        DrawScope scope = (DrawScope) java.lang.reflect.Proxy.newProxyInstance(DrawScope.class.getClassLoader(), new Class<?>[] {DrawScope.class}, (p, m, a) -> m.getName().equals("getDensity") ? 2f : drawn.add(a) ? null : null);
        long center = packOffset(50, 50);
        drawGlow(scope, center, 10, 1, light, 0, 1);
        Object[] glow = drawn.get(0), dot = drawn.get(1), rim = drawn.get(2);
        // drawGlow issues three draws: a glow of radius 15.5, a dot of radius 10, and a rim in
        // white at alpha 0.22, radius 8.5 and stroke width 3, all centred at 50, 50.
        assertEquals(List.of(15.5f, center, 10f, center, Colors.withAlpha(0.22f, white), 8.5f, center, 3f), List.of(glow[1], glow[2], dot[1], dot[2], rim[0], rim[1], rim[2], ((Stroke) rim[4]).width));
    }

    @Test
    public void geometryAndLayout() {
        float[] m = new float[16], scale = {2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1}, out = new float[4];
        for (int i = 0; i < 16; i++) m[i] = i + 1;
        L.multiplyMatrices(m, new float[] {1, 2, 0, 0, 3, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        // The result is the given matrix times m, stored back into m. Its first row is 1 × (1, 2,
        // 3, 4) + 2 × (5, 6, 7, 8) = (11, 14, 17, 20).
        assertArrayEquals(new float[] {11, 14, 17, 20, 8, 12, 16, 20, 9, 10, 11, 12, 13, 14, 15, 16}, m, 0);
        L.translate2D(scale, 3, 4, new float[16]);
        // The translation entries become 2 × 3 = 6 and 2 × 4 = 8, so the translation is scaled by
        // the existing matrix; the fresh array is scratch space.
        assertArrayEquals(new float[] {2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 2, 0, 6, 8, 0, 1}, scale, 0);
        var matrix = new android.graphics.Matrix();
        matrix.setValues(new float[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
        L.matrixToFloat4x4(m, matrix);
        // Android's row-major 3 × 3 becomes a column-major 4 × 4 with identity z. For example,
        // value 3 (row 0, column 2) lands at index 12.
        assertArrayEquals(new float[] {1, 4, 0, 7, 2, 5, 0, 8, 0, 0, 1, 0, 3, 6, 0, 9}, m, 0);
        // The first float's bits go high and the second's low; 1f is 0x3F800000 and -1f is
        // 0xBF800000.
        assertTrue(L.packFloats(1f, -1f) == 0x3F800000BF800000L && packOffset(1f, -1f) == 0x3F800000BF800000L && L.equalsLong(7L, 7L) && !L.equalsLong(7L, 8L));
        assertEquals(List.of(1, 1, 0, 0), List.of(L.clampAndStore(1.0000005f, out, 0), L.clampAndStore(0.3f, out, 1), L.clampAndStore(-0.5f, out, 2), L.clampAndStore(Float.NaN, out, 3)));
        // A value just above 1 is stored as 1 and counted; values below 0 and NaN store NaN and
        // return 0.
        assertArrayEquals(new float[] {1f, 0.3f, Float.NaN, Float.NaN}, out, 0);
        long c = Geometry.Constraints(10, 100, 0, 50);
        assertEquals(List.of(Geometry.Constraints(0, 100, 0, 50), Geometry.Constraints(0, 151, 0, 50), Geometry.Constraints(0, 10, 0, 50), Geometry.Constraints(0, 100, 0, 50)),
                List.of(L.adjustConstraint(c, true, 0, 150.2f), L.adjustConstraint(c, false, 0, 150.2f), L.adjustConstraint(c, false, 2, 5f), L.adjustConstraint(Geometry.Constraints(100, 100, 0, 50), true, 0, 5f)));
        assertArrayEquals(new float[] {4, 8, 4, 8}, L.paddingSymmetric(ModifierCompanion.INSTANCE, 4, 8).v, 0);
        assertArrayEquals(new float[] {6, 0, 3, 0}, L.paddingWithDefaults(ModifierCompanion.INSTANCE, 2, 3, 10).v, 0);
        // A spacer node is laid out at the modifier's size in dp (xhdpi: 2 px a dp).
        HostView shown = HostView.show(new UiDriver().activity, (k, changed) -> { updateComposeNode((Composer) k, L.makeSpacerModifier(20.5f, 7f)); return Unit.INSTANCE; });
        advance(0);
        // 20.5 dp × 2 = 41 px and 7 dp × 2 = 14 px.
        assertEquals(List.of(41, 14), List.of(shown.getChildAt(0).getWidth(), shown.getChildAt(0).getHeight()));
        // Robolectric's EdgeEffect never stretches: this one is pulled.
        int[] absorbed = {0};
        EdgeEffect pulled = new EdgeEffect(RuntimeEnvironment.getApplication()) {
            public float getDistance() { return 0.5f; }
            public void onAbsorb(int velocity) { absorbed[0] = velocity; }
        };
        // With velocity 1000 the whole 1000 is returned and passed to onAbsorb; with -1e4 nothing
        // is returned.
        assertEquals(List.of(1000f, 0f, 1000), List.of(L.edgeEffectAbsorb(pulled, 1000, 1000, new SuspendingPointerInputModifierNodeImpl(null)), L.edgeEffectAbsorb(pulled, -1e4f, 1000, new SuspendingPointerInputModifierNodeImpl(null)), absorbed[0]));

        // Bring into view climbs to the parent layout node.
        Object[] asked = new Object[2];
        class Responder extends ModifierNode implements BringIntoViewModifierNode {
            public Object bringIntoView(Coordinator child, Function0 bounds, ContinuationRef k) { asked[0] = child; asked[1] = bounds.invoke(); return "done"; }
        }
        LayoutNode parent = new LayoutNode(), layout = new LayoutNode();
        ModifierNode responder = parent.nodes.head = parent.nodes.tail = new Responder(), child = layout.nodes.head = new ModifierNode();
        // Setting this kind on the responder and its aggregate lets the ancestor walk from child's
        // layout stop at the parent's node.
        responder.kindSet = responder.aggregateChildKindSet = 0x80000;
        layout.parent = parent;
        child.coordinator = new Coordinator(layout);
        ScrollResponder scroll = new ScrollResponder();
        ViewRequesterNode requester = new ViewRequesterNode(scroll);
        requester.isAttached = child.isAttached = true;
        StatefulFunction0 rect = new StatefulFunction0(requester, child.coordinator, (Function0) () -> new Bounds(0, 150, 10, 170), (byte) 2);
        // Without a viewport size the visit throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> L.visitAncestorNodes(child, rect, new Rec()));
        scroll.viewportSize = (100L << 32) | 100L;
        assertEquals(Unit.INSTANCE, L.visitAncestorNodes(child, rect, new Rec()));
        // With a 100 × 100 viewport, the request at 150 to 170 is shifted up by 170 - 100 = 70 to
        // 80 to 100, and that is what the responder receives.
        assertEquals(List.of(child.coordinator, new Bounds(0, 80, 10, 100)), List.of(asked));

        Rec far = new Rec(), near = new Rec();
        scroll.requests.items.add(new ViewRequest(() -> new Bounds(0, 150, 10, 170), far));
        scroll.requests.items.add(new ViewRequest(() -> new Bounds(0, 10, 10, 20), near));
        ResultBox amount = new ResultBox();
        run(scroll, amount, scroll.spec, 3);
        // After one pass, the already visible near request is resumed with Unit. far is still
        // unresumed, one request is left, and the amount is 70, the shift far needs.
        assertEquals(List.of(Unit.INSTANCE, "none", 1, 70f), List.of(near.got, far.got, scroll.requests.items.size, amount.value));

        Coordinator layer = new Coordinator(new LayoutNode());
        Ref.BooleanRef changed = new Ref.BooleanRef();
        boolean[] clip = {true};
        Function1 update = s -> { ((LayerScope) s).size = packOffset(10.5f, 4f); ((LayerScope) s).clip = clip[0]; return Unit.INSTANCE; };
        run(update, layer, changed, 6);
        assertTrue(changed.element && layer.clip && layer.outlineReady && !layer.node.layerDirty);
        // Outline bounds keep the exact 10.5 width, while the rounded bounds use 11.
        assertEquals(List.of(new Bounds(0, 0, 10.5f, 4), new Bounds(0, 0, 11, 4)), List.of(layer.outlineBounds, layer.roundedBounds));
        clip[0] = false;
        run(update, layer, changed, 6);
        // Turning clip off this time leaves changed false and marks the layer node dirty.
        assertTrue(!changed.element && layer.node.layerDirty && !layer.clip);

        List<Object> seen = new ArrayList<>();
        ValueBox owner = new ValueBox();
        owner.value = new TrackerOwner();
        Function2 add = (t, k) -> seen.add(t);
        TrackKey key = new TrackKey();
        run(add, owner, key, 5);
        ((Tracker) seen.get(0)).stale = true;
        run(add, owner, key, 5);
        // The second run hands back the same tracker object and clears the stale mark set between
        // the runs.
        assertTrue(seen.get(0) == seen.get(1) && !((Tracker) seen.get(1)).stale);

        // Groups of (key, flags, parent, size, slot): 100 > 200 > 300.
        Scroller slots = new Scroller(new int[] {100, 0, -1, 3, 0, 200, 0, 0, 2, 0, 300, 0, 1, 1, 0}, new Object[0]);
        EntryResult trace = (EntryResult) run(new Anchor(2), slots, new Context2() {
            public List entriesFor(Integer k) { return List.of(new Entry(7, null, 9), new Entry(8, null, 10)); }
            public Object extra() { return "extra"; }
        }, 7);
        List<Entry> all = trace.entries;
        // Starting at anchor 2 (key 300), the scroller ends positioned at 2. The trace holds five
        // entries, including the two that entriesFor supplies, and carries extra through.
        assertEquals(List.of(2, 5, 300, 7, 300, 10, "extra"), List.of(slots.position, all.size(), all.get(2).key, all.get(3).index, all.get(3).key, all.get(4).key, trace.extra));
    }

    static StaticLayout ellipsized(String text, android.text.Layout.Alignment align, TextDirectionHeuristic dir) {
        // Robolectric never ellipsizes (and measures 1px a char): declared here.
        return new StaticLayout(text.repeat(3), 0, 30, new TextPaint(), 20, align, dir, 1, 0, false, null, 0, 1) {
            public int getEllipsisStart(int line) { return 10; }
            public int getEllipsisCount(int line) { return 20; }
        };
    }

    static MappedByteBuffer font(int tableTag) throws IOException {
        // Tables 'head' and tableTag (at 44), its 'Emji' record at 60, data at 72: root 80, vtable (6) at 76.
        ByteBuffer b = ByteBuffer.allocate(96).putInt(0x00010000).putShort((short) 2);
        b.position(12);
        // Each 16-byte record is tag, checksum, offset and length; the second table starts at 44
        // and is 36 bytes long.
        b.putInt(0x68656164).putInt(0).putInt(0).putInt(0).putInt(tableTag).putInt(0).putInt(44).putInt(36).position(56);
        // The record at 60 points 28 bytes into the table, so 44 + 28 = 72. From there the data is
        // little-endian: root 72 + 8 = 80, and the 4 stored at 80 points back to 80 - 4 = 76,
        // where the vtable size 6 sits.
        b.putInt(1).putInt(0x456D6A69).putInt(28).putInt(12).order(ByteOrder.LITTLE_ENDIAN).putInt(72, 8).putShort(76, (short) 6).putInt(80, 4);
        try (FileChannel channel = FileChannel.open(Files.write(Files.createTempFile("font", ".ttf"), b.array()))) {
            // The mapping stays valid after the channel closes, as FileChannel.map specifies.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, 96);
        }
    }

    @Test
    public void textFontsAndViews() throws IOException {
        TextPaint paint = new TextPaint();
        // A line of 30 in 20; ellipsis at x 25 (LTR, centred from -5) or 0 (RTL, opposite to 30).
        StaticLayout centred = ellipsized("abcdefghij", ALIGN_CENTER, LTR), rtl = ellipsized("אבגדהוזחטי", ALIGN_OPPOSITE, RTL);
        assertEquals(List.of(-0.5f, -1f, 1f, 0f), List.of(L.getEllipsisLeftOffset(centred, 0, paint),
                L.getEllipsisLeftOffset(ellipsized("abcdefghij", ALIGN_OPPOSITE, LTR), 0, paint), L.getEllipsisRightOffset(rtl, 0, paint), L.getEllipsisLeftOffset(rtl, 0, paint)));

        MetadataList metadata = readTypefaceData(font(0x6D657461));
        // With the matching table tag the reader finds root 80, vtable 76 of size 6 and a
        // little-endian buffer; another tag makes it throw IOException.
        assertEquals(List.of(80, 76, 6, ByteOrder.LITTLE_ENDIAN), List.of(metadata.e, metadata.f, metadata.g, metadata.h.order()));
        assertThrows(IOException.class, () -> readTypefaceData(font(0x6E616D65)));

        HostActivity a = new UiDriver().activity;
        ViewGroup content = a.findViewById(android.R.id.content);
        int saved = R.id.view_tree_saved_state_registry_owner;
        HostView host = (HostView) content.getChildAt(0);
        System.gc();
        // A child of the host resolves to the host, and a detached lone view resolves to itself.
        assertSame(host, L.findCompositionRootView(host.getChildAt(0)));
        View leaf = new View(a);
        assertSame(leaf, L.findCompositionRootView(leaf));
        FrameLayout top = new FrameLayout(a), mid = new FrameLayout(a);
        mid.addView(leaf); top.addView(mid); content.addView(top);
        View decor = a.getWindow().getDecorView(), decorChild = ((ViewGroup) decor).getChildAt(0);
        // Under plain layouts with no marker tags, the lookup climbs to the decor's first child.
        // The lifecycle owner tag on the decor itself does not change that.
        assertSame(decorChild, L.findCompositionRootView(leaf));
        decor.setTag(R.id.view_tree_lifecycle_owner, "owner");
        assertSame(decorChild, L.findCompositionRootView(leaf));
        top.setTag(R.id.androidx_compose_ui_view_compose_view_context, new java.lang.ref.WeakReference<>(new ComposeViewContext(null)));
        assertSame(top, L.findCompositionRootView(leaf));
        mid.setTag(saved, "registry");
        // A context tag on top, then a saved-state tag on the nearer mid, move the answer down to
        // the nearest tagged ancestor.
        assertSame(mid, L.findCompositionRootView(leaf));
        top.setTag(saved, "registry");
        content.setTag(saved, "other");
        assertEquals(2, L.findTagDepth(leaf, saved));

        AttachListener listener = new AttachListener() {
            public void onViewAttachedToWindow(View v) {}
            public void onViewDetachedFromWindow(View v) { fail(); }
        };
        PoolListener pool = new PoolListener() {};
        host.addOnAttachStateChangeListener(listener);
        ViewPools.of(host).listeners.add(pool);
        // The final removeView would call fail() if the attach listener were still registered, so
        // this also checks that run dropped it along with the pool listener.
        assertEquals(Unit.INSTANCE, run(host, listener, pool, 8));
        assertTrue(ViewPools.of(host).listeners.isEmpty());
        content.removeView(host);
    }

    @Test
    public void formattingAndChecks() {
        assertEquals(List.of("2 minutes 5 seconds", "1 minutes", "-5 seconds", "62:05", "26%"),
                List.of(L.formatDuration(125), L.formatDuration(60), L.formatDuration(-5), L.formatTime(3725), L.formatPercent(0.256f)));
        assertThrows(IllegalArgumentException.class, () -> L.formatPercent(Float.NaN));
        // null is replaced by the p30.NULL sentinel; anything else is stored as is.
        assertTrue(L.wrapOrSentinel(null).value == p30.NULL && L.wrapOrSentinel("x").value == "x");

        checkIndex(2, 3); checkPositionIndex(3, 3); checkRange(1, 1, 3);
        // An index must be below size, a position may equal size, and a range must stay within
        // 0..size; from above to gives IllegalArgumentException instead.
        for (ThrowingRunnable bad : new ThrowingRunnable[] {() -> checkIndex(3, 3), () -> checkPositionIndex(4, 3), () -> checkRange(0, 4, 3)})
            assertThrows(IndexOutOfBoundsException.class, bad);
        assertEquals("fromIndex: 2 > toIndex: 1", assertThrows(IllegalArgumentException.class, () -> checkRange(2, 1, 3)).getMessage());

        assertEquals(List.of(1.0, 3.0, 3f, 2f, 1, 2), List.of(coerceInDouble(-1, 1, 3), coerceInDouble(9, 1, 3), coerceInFloat(4, 1, 3), coerceInFloat(2, 2, 2), coerceInInt(0, 1, 3), coerceInInt(2, 1, 3)));
        assertTrue(Double.isNaN(coerceInDouble(Double.NaN, 1, 3)));
        // NaN passes through unclamped, min equal to max is allowed, and min above max throws.
        for (ThrowingRunnable empty : new ThrowingRunnable[] {() -> coerceInDouble(0, 3, 1), () -> coerceInFloat(0, 3, 1), () -> coerceInInt(0, 3, 1)})
            assertThrows(IllegalArgumentException.class, empty);

        IntProgression up = range(IntProgression.Companion.fromClosedRange(0, 12, 3)), down = range(IntProgression.Companion.fromClosedRange(12, 0, -3));
        IntRange until = until(0, 5);
        assertEquals(List.of(0, 12, 2, 12, 0, -2, 0, 4, 1), List.of(up.getFirst(), up.getLast(), up.getStep(), down.getFirst(), down.getLast(), down.getStep(), until.getFirst(), until.getLast(), until.getStep()));
        // until excludes its end (0 until 5 runs 0..4), and an end of Integer.MIN_VALUE, with
        // nothing below it, yields the shared EMPTY range.
        assertSame(IntRange.Companion.getEMPTY(), until(0, Integer.MIN_VALUE));

        // Samples of magnitude 0.001 or less are cut from both ends, so all-quiet input gives an
        // empty array.
        assertArrayEquals(new float[] {0.5f, -0.3f}, trimSilence(new float[] {0f, 0.001f, 0.5f, -0.3f, 0.001f}), 0);
        assertEquals(0, trimSilence(new float[] {0.001f, -0.001f}).length);
        float[] ones = new float[300], none = {};
        Arrays.fill(ones, 1f);
        // An equal rate or empty input returns the very same array.
        assertTrue(resampleWaveform(ones, 16000, 16000) == ones && resampleWaveform(none, 48000, 16000) == none);
        float[] third = resampleWaveform(ones, 48000, 16000);
        assertEquals(List.of(100, 3), List.of(third.length, resampleWaveform(new float[10], 48000, 16000).length));
        // 48000 → 16000 keeps a third: 300 → 100 and 10 → 3. The interior of a constant signal
        // stays at 1 while the first output falls below 0.7.
        assertTrue(Math.abs(third[50] - 1f) < 1e-5 && third[0] < 0.7f);
    }
}
