/*
 * Drives runtime internals directly: change-list operations run through a Layout, slot and
 * coroutine helpers on Layout.Companion, snapshot observer helpers, timeouts, flows, scroll
 * priority and pointer input. Suspending calls are made by hand, with a SuspendFrame wrapped
 * around a Rec completion. Rec records every resumption, which is how a test sees whether and how
 * a suspended call finished. Delays complete only when advance idles Robolectric's main looper, so
 * time moves only where a test asks for it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RuntimeCallsTest {
    static final Layout.Companion L = Layout.Companion;

    /**
     * A completion that appends each result it is resumed with, in arrival order. Tests count its
     * entries to detect extra resumptions and read failures from it as ResultFailure.
     */
    static final class Rec implements ContinuationRef {
        final CoroutineContextRef context;
        final List<Object> got = new ArrayList<>();
        Rec(CoroutineContextRef context) { this.context = context; }
        public CoroutineContextRef getContext() { return context; }
        public void resumeWith(Object result) { got.add(result); }
    }

    /**
     * When a callee resumes this frame, its invokeSuspend returns the input unchanged, so the
     * callee's result reaches the completion as is. For example, a delayed block's Unit ends up in
     * Rec.got.
     */
    static SuspendFrame frame(ContinuationRef completion) {
        return new SuspendFrame(completion) { public Object invokeSuspend(Object r) { return r; } };
    }

    /**
     * Runs the main-looper tasks due within the next ms milliseconds. Coroutine delays scheduled
     * on that looper complete through this call.
     */
    static void advance(long ms) { ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS); }

    /**
     * A scroll body that is just a delay of ms milliseconds. It keeps a scroll running long enough
     * for a second scroll request to arrive while it is still active.
     */
    static ScrollLambda scroll(long ms) {
        return new ScrollLambda(null, null, null, null, (byte) 0) { @Override public Object invoke(Object s, Object c) { return CoroutineDispatcher.delay(ms, (ContinuationRef) c); } };
    }

    @Test
    public void changeListRunsStoreScopedResetAndReleaseOps() {
        List<Object> seen = new ArrayList<>();
        // ResetLayoutOp is expected to call back into the root node. This callback logs "reused"
        // so the test can see that it happened and in what order.
        ReusableNode node = () -> seen.add("reused");
        TreeApplier applier = new TreeApplier(node);
        Scroller slots = new Scroller(new int[0], new Object[0]);
        RememberTracker tracker = new RememberTracker();
        Context2 context = new Context2() {
            public List entriesFor(Integer k) { return null; }
            public Object extra() { return null; }
        };
        // Records the applier and context it is given, so the test can see how ScopedOp wrapped
        // them for the nested layout.
        Operation probe = new Operation(0, 0, 0) {
            public void apply(OperationArgs a, TreeApplier ap, Scroller s, RememberTracker t, Context2 c) { seen.add(ap); seen.add(c); }
        };
        Layout nested = new Layout(), outer = new Layout();
        nested.getDelegate().add(StoreOp.INSTANCE, "v", (Function2) (n, v) -> seen.add(n == node ? v : null));
        nested.getDelegate().add(ResetLayoutOp.INSTANCE);
        nested.getDelegate().add(probe);
        IntBox three = new IntBox();
        three.value = 3;
        // An IntBox of 3 makes the nested ops run under an OffsetTreeApplier at offset 3, with a
        // TaggedContext around the outer context.
        outer.getDelegate().add(ScopedOp.INSTANCE, nested, three);
        outer.execute(applier, slots, tracker, context);
        // StoreOp's function receives the root node itself, so it logs "v" rather than null.
        // ResetLayoutOp then logs "reused".
        assertEquals(List.of("v", "reused"), seen.subList(0, 2));
        assertEquals(3, ((OffsetTreeApplier) seen.get(2)).offset);
        assertTrue(seen.get(3) instanceof TaggedContext);
        seen.clear();
        // The exact list asserted below shows that the first execute emptied both layouts. Only
        // this re-added probe runs, and it runs once.
        nested.getDelegate().add(probe);
        // With a null offset the applier is passed through unwrapped. With a null context the
        // probe receives null instead of a TaggedContext.
        outer.getDelegate().add(ScopedOp.INSTANCE, nested, null);
        outer.execute(applier, slots, tracker, null);
        assertEquals(Arrays.asList(applier, null), seen);

        Record from = new Record();
        // A fresh StateHolder holds no state for this content. The op hands the source Record to
        // the host (seen::add) and then throws IllegalStateException, so seen.get(2) is that
        // Record.
        outer.getDelegate().add(ReleaseMovableContentOp.INSTANCE, new StateHolder(), (MovableHost) seen::add, from, new Record());
        Exception e = assertThrows(IllegalStateException.class, () -> outer.execute(applier, slots, tracker, null));
        assertEquals("Could not resolve state for movable content", e.getMessage());
        assertSame(from, seen.get(2));
    }

    @Test
    public void slotHelpers() {
        Object kept = new Object();
        Scroller slots = new Scroller(new int[0], new Object[] {kept, "a"});
        // verifySlot compares by identity. A matching slot is overwritten with SlotMarkers.EMPTY.
        L.verifySlot(slots, 0, kept);
        assertSame(SlotMarkers.EMPTY, slots.c[0]);
        // An equal but distinct String fails the identity check. The slot still ends as EMPTY
        // after the exception.
        Exception e = assertThrows(IllegalStateException.class, () -> L.verifySlot(slots, 1, new String("a")));
        assertTrue(e.getMessage().startsWith("Slot table is out of sync"));
        assertSame(SlotMarkers.EMPTY, slots.c[1]);

        List<Object> marks = new ArrayList<>();
        for (int at : new int[] {2, 5, 9, 12}) marks.add(new Invalidation(null, at));
        // The locations are 2, 5, 9 and 12. Searching for 9 gives index 2. Searching for 6 finds
        // nothing; its insertion point is index 2, which is reported as -(2) - 1 = -3.
        assertEquals(2, L.binarySearchByOffset(9, marks));
        assertEquals(-3, L.binarySearchByOffset(6, marks));
        // Removing with bounds 5 and 12 leaves two entries, and the second is at location 12, so
        // 12 itself survives the removal.
        L.removeBefore(marks, 5, 12);
        assertEquals(2, marks.size());
        assertEquals(12, ((Invalidation) marks.get(1)).location);

        int[] groups = {0, 0, -1, 4, 0, 1, 0, 0, 2, 0, 2, 1, 1, 1, 0, 3, 1, 0, 1, 1};
        ArrayList<Object> leaves = new ArrayList<>();
        // collectLeaves walks the groups under index 0 and appends their node slots in table
        // order, giving n2 then n3.
        L.collectLeaves(new GroupTable(groups, new Object[] {"n2", "n3"}), leaves, 0);
        assertEquals(List.of("n2", "n3"), leaves);

        // copyList returns an independent vector: writing index 0 of the copy leaves the source's
        // index 0 at 1.
        AnimationVector source = new AnimationVector(1f, 2f), copy = L.copyList(source);
        copy.set(7f, 0);
        assertEquals(1f, source.get(0), 0f);
        assertEquals(2f, copy.get(1), 0f);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Layout target = new Layout();
        GroupTable table = new GroupTable(new int[0], new Object[0]);
        int[] keys = new int[0];
        ScopeMap scopes = new ScopeMap();
        List<Object> during = new ArrayList<>();
        Composer[] composer = new Composer[1];
        // Two passes. In the first, the content runs normally inside swap.invoke. In the second,
        // the content throws. Both passes record table, target, false, null and null while swapped
        // in, and both must restore the composer's own target, enabled = true, a null reader, keys
        // and scopes afterwards. The swap is therefore undone even when composition throws.
        for (int n = 1; n <= 2; n++) {
            StateCell tick = n30.mutableStateOf(0);
            HostView.show(activity, (c, flags) -> {
                Composer b = composer[0] = (Composer) c;
                int t = (Integer) tick.getValue();
                // Five entries per pass, so pass n fills during[5n-5, 5n). The content runs
                // exactly once per pass while swapped in.
                if (t > 0) during.addAll(Arrays.asList(b.reader, b.changeListWriter.target, b.changeListWriter.enabled, b.o, b.v));
                if (t > 1) throw new IllegalStateException();
                return Unit.INSTANCE;
            });
            Composer b = composer[0];
            Layout own = b.changeListWriter.target;
            b.o = keys;
            b.v = scopes;
            tick.setValue(n);
            StatefulFunction0 swap = new StatefulFunction0(b, target, table, null);
            if (n == 1) swap.invoke();
            else assertThrows(IllegalStateException.class, swap::invoke);
            assertEquals(Arrays.asList(table, target, false, null, null), during.subList(5 * n - 5, 5 * n));
            assertEquals(Arrays.asList(own, true, null, keys, scopes), Arrays.asList(b.changeListWriter.target, b.changeListWriter.enabled, b.reader, b.o, b.v));
        }
    }

    @Test
    public void snapshotHelpers() {
        Snapshot.q(null);
        List<Object> reads = new ArrayList<>();
        ReadObserver observer = reads::add;
        StateCell cell = n30.mutableStateOf("x");
        Snapshot[] inside = new Snapshot[1];
        // With no current snapshot, runInSnapshot enters a TransparentObserverMutableSnapshot. It
        // reports the read of cell to observer, then disposes that snapshot, which leaves no
        // current snapshot.
        assertEquals("x", ComposeUtils.runInSnapshot(observer, () -> (inside[0] = ComposeUtils.getCurrentSnapshot()) == null ? null : cell.getValue()));
        assertEquals(List.of(cell), reads);
        assertTrue(inside[0] instanceof TransparentObserverMutableSnapshot && inside[0].disposed);
        assertNull(ComposeUtils.getCurrentSnapshot());

        // asCurrentSnapshot(null) creates and installs a new snapshot. Passing that same snapshot
        // again returns it and sets its r field to null.
        TransparentObserverMutableSnapshot entered = (TransparentObserverMutableSnapshot) ComposeUtils.asCurrentSnapshot(null);
        assertSame(entered, ComposeUtils.getCurrentSnapshot());
        entered.r = observer;
        assertSame(entered, ComposeUtils.asCurrentSnapshot(entered));
        assertNull(entered.r);
        Function1 outerObserver = v -> reads.add("outer");
        entered.r = outerObserver;
        reads.clear();
        // When the block throws, the read still reaches the given observer first and then the
        // function held in r ("outer"). Afterwards r is restored and the entered snapshot stays
        // current.
        assertThrows(ArithmeticException.class, () -> ComposeUtils.runInSnapshot(observer, () -> { cell.getValue(); throw new ArithmeticException(); }));
        assertEquals(List.of(cell, "outer"), reads);
        assertSame(outerObserver, entered.r);
        assertSame(entered, ComposeUtils.getCurrentSnapshot());
        ComposeUtils.applyRecord(entered, entered, observer);
        assertSame(observer, entered.r);

        // With a non-mutable TransparentObserverSnapshot current, runInSnapshot runs the block in
        // a separate temporary snapshot and reinstalls own afterwards.
        TransparentObserverSnapshot own = new TransparentObserverSnapshot(null, null, false);
        Snapshot.q(own);
        Object temp = ComposeUtils.runInSnapshot(observer, ComposeUtils::getCurrentSnapshot);
        assertTrue(temp instanceof TransparentObserverSnapshot && temp != own);
        assertSame(own, ComposeUtils.getCurrentSnapshot());
        // With own as both arguments, applyRecord stores observer in own.h. With a second snapshot
        // built on own as target, it disposes that snapshot instead. A null target throws
        // NullPointerException, and a plain Snapshot subclass is rejected with
        // IllegalStateException.
        ComposeUtils.applyRecord(own, own, observer);
        assertSame(observer, own.h);
        TransparentObserverSnapshot nested = new TransparentObserverSnapshot(own, null, false);
        ComposeUtils.applyRecord(own, nested, observer);
        assertTrue(nested.disposed);
        assertThrows(NullPointerException.class, () -> ComposeUtils.applyRecord(own, null, observer));
        Snapshot plain = new Snapshot(null, false) { Function1 readObserver() { return null; } };
        assertThrows(IllegalStateException.class, () -> ComposeUtils.applyRecord(plain, plain, observer));
        Snapshot.q(null);
    }

    @Test
    public void timeoutOrNullGivesTheBlockValueOrNull() {
        Rec rec = new Rec(EmptyContextRef.INSTANCE);
        boolean[] ran = {false};
        // A zero timeout returns null without running the block at all.
        assertNull(ComposeUtils.timeoutOrNull(0, (s, c) -> ran[0] = true, frame(rec)));
        assertFalse(ran[0]);
        // A block that returns without suspending gives its value straight back.
        assertEquals("fast", ComposeUtils.timeoutOrNull(100, (s, c) -> "fast", frame(rec)));
        Function2 slow = (s, c) -> CoroutineDispatcher.delay(50, (ContinuationRef) c);
        // A 50 ms delay under a 100 ms limit suspends. After 50 ms the completion receives the
        // block's Unit.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, ComposeUtils.timeoutOrNull(100, slow, frame(rec)));
        advance(50);
        assertEquals(List.of(Unit.INSTANCE), rec.got);
        // Under a 30 ms limit the same delay is cut off, and the completion gets null at 30 ms.
        // Advancing 200 ms further produces no second resumption.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, ComposeUtils.timeoutOrNull(30, slow, frame(rec)));
        advance(30);
        assertEquals(Arrays.asList(Unit.INSTANCE, null), rec.got);
        advance(200);
        assertEquals(2, rec.got.size());
        // Exceptions from the block propagate. This includes a TimeoutCancellationException
        // created with a different owner, which is not mistaken for this call's own timeout.
        assertThrows(ArithmeticException.class, () -> ComposeUtils.timeoutOrNull(100, (s, c) -> { throw new ArithmeticException(); }, frame(rec)));
        TimeoutCancellationException other = new TimeoutCancellationException("other", new Object());
        assertSame(other, assertThrows(TimeoutCancellationException.class, () -> ComposeUtils.timeoutOrNull(100, (s, c) -> { throw other; }, frame(rec))));
    }

    @Test
    public void coroutineHelpers() throws Exception {
        Rec plain = new Rec(EmptyContextRef.INSTANCE), onMain = new Rec(CoroutineDispatcher.MAIN);
        Object[] got = new Object[2];
        Function2 park = (r, c) -> { got[0] = r; got[1] = c; return CoroutineSingletons.COROUTINE_SUSPENDED; };
        // The block receives the receiver and a new frame. With an empty context the frame is a
        // SimpleCoroutineFrame, and resuming it delivers the value to the completion.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, L.callSuspendBlock(park, "r", plain));
        assertEquals(SimpleCoroutineFrame.class, got[1].getClass());
        ((ContinuationRef) got[1]).resumeWith("v");
        assertEquals(List.of("v"), plain.got);
        // A completion whose context is MAIN gets a SimpleCoroutineContextFrame that reports that
        // context.
        L.callSuspendBlock(park, "r", onMain);
        assertTrue(got[1] instanceof SimpleCoroutineContextFrame && ((ContinuationRef) got[1]).getContext() == CoroutineDispatcher.MAIN);
        // The block's continuation reports MAIN even though plain's context is empty. Resuming it
        // with "w" reaches plain immediately, without idling the looper.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, L.withContextAndRun(CoroutineDispatcher.MAIN, "w", "ctx", park, plain));
        assertEquals(CoroutineDispatcher.MAIN, ((ContinuationRef) got[1]).getContext());
        ((ContinuationRef) got[1]).resumeWith(got[0]);
        assertEquals(List.of("v", "w"), plain.got);

        // createCoroutine returns an unstarted UninterceptedFrame. Resuming it with Unit runs the
        // block with onMain as receiver and passes the result, "ran", to plain.
        ContinuationRef co = L.createCoroutine(onMain, plain, (r, c) -> r == onMain ? "ran" : "wrong receiver");
        assertEquals(UninterceptedFrame.class, co.getClass());
        co.resumeWith(Unit.INSTANCE);
        assertEquals("ran", plain.got.get(2));
        // A completion with a non-empty context yields an UninterceptedContextFrame. A
        // ScrollLambda block yields a ScrollLambda that carries the completion's MAIN context.
        assertTrue(L.createCoroutine(plain, onMain, park) instanceof UninterceptedContextFrame);
        ContinuationRef created = L.createCoroutine(plain, onMain, new ScrollLambda(null, null, null, null, (byte) 4));
        assertTrue(created instanceof ScrollLambda && created.getContext() == CoroutineDispatcher.MAIN);

        SuspendFrame main = frame(onMain), bare = frame(plain);
        // A frame whose context is MAIN is wrapped in a DispatchedContinuation, and a second call
        // returns the same wrapper. A frame without a dispatcher, and a continuation that is not a
        // frame, come back unchanged.
        ContinuationRef wrapped = L.intercepted(main);
        assertTrue(wrapped instanceof DispatchedContinuation);
        assertSame(wrapped, L.intercepted(main));
        assertSame(bare, L.intercepted(bare));
        assertSame(bare, bare.g);
        assertSame(plain, L.intercepted(plain));
        // Resuming through the wrapper only posts the result to the main looper. onMain receives
        // it after advance(0).
        wrapped.resumeWith("later");
        assertTrue(onMain.got.isEmpty());
        advance(0);
        assertEquals(List.of("later"), onMain.got);

        // After resumeWith("x"), the block receives the continuation itself, whose result is "x",
        // with 0 as its first argument, giving "x@0". ProgressContinuation exposes "y" through
        // result the same way.
        ResultContinuation result = new ResultContinuation((v, c) -> ((ResultContinuation) c).result + "@" + v, frame(plain));
        result.resumeWith("x");
        ProgressContinuation progress = new ProgressContinuation((a, b, c) -> ((ProgressContinuation) c).result, frame(plain));
        progress.resumeWith("y");
        assertEquals(List.of("x@0", "y"), plain.got.subList(3, 5));
        assertTrue(result.label < 0 && progress.stateBits < 0);

        ResultHolder holder = new ResultHolder();
        Rec callback = new Rec(EmptyContextRef.INSTANCE);
        holder.callback = callback;
        RuntimeException error = new RuntimeException();
        // The first failure reaches the callback wrapped in ResultFailure. After detach, a second
        // failure is not delivered, so the callback holds exactly one entry.
        holder.fail(error);
        holder.detach();
        holder.fail(error);
        assertEquals(1, callback.got.size());
        assertSame(error, ((ResultFailure) callback.got.get(0)).exception);

        Thread parked = new Thread(LockSupport::park);
        parked.setDaemon(true);
        parked.start();
        // resumeWith unparks the thread it was given, so a thread blocked in LockSupport.park ends
        // within the 5 s join.
        new ParkingCoroutine(EmptyContextRef.INSTANCE, parked, new EventLoop()).resumeWith("done");
        parked.join(5000);
        assertFalse(parked.isAlive());
        long[] waited = new long[1];
        // Here the thread resumes its own ParkingCoroutine before parking. The following
        // parkNanos(50 ms) must still wait at least 40 ms, so the resume left no pending unpark
        // permit behind.
        Thread self = new Thread(() -> {
            new ParkingCoroutine(EmptyContextRef.INSTANCE, Thread.currentThread(), new EventLoop()).resumeWith("done");
            long start = System.nanoTime();
            LockSupport.parkNanos(50_000_000L);
            waited[0] = System.nanoTime() - start;
        });
        self.start();
        self.join();
        assertTrue(waited[0] >= 40_000_000L);

        CounterHolder counter = new CounterHolder();
        // The counter holds 3 in the bits from 27 upward and 5 below them. Running work with tags
        // 3 and 2 lowers the low count by one in total (5 to 4) and leaves the upper bits
        // unchanged.
        counter.counter.set(3 << 27 | 5);
        IntBox tag = new IntBox();
        for (int t : new int[] {3, 2}) {
            tag.value = t;
            new StatefulFunction0((PendingWork) () -> {}, counter, tag, (byte) 0).invoke();
        }
        assertEquals(3 << 27 | 4, counter.counter.get());
        tag.value = 3;
        // Work that throws propagates its exception and leaves the count at 4.
        assertThrows(IllegalStateException.class, () -> new StatefulFunction0((PendingWork) () -> { throw new IllegalStateException(); }, counter, tag, (byte) 0).invoke());
        assertEquals(3 << 27 | 4, counter.counter.get());
    }

    @Test
    public void flowsAndScrollState() {
        // Used where the call must finish without suspending; any resumption fails the test.
        Continuation<Object> unused = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) { fail(); }
        };
        // A flow that emits 1, null, 3 and 4 synchronously through EMIT_FUNCTION, with no
        // continuation.
        Flow numbers = (collector, c) -> {
            for (Object v : Arrays.asList(1, null, 3, 4)) EmitReference.EMIT_FUNCTION.invoke(collector, v, null);
            return Unit.INSTANCE;
        };
        // awaitFirst returns the first element that matches (3). It can return a null element when
        // null is the match, and it throws NoSuchElementException when the flow ends with no
        // match.
        assertEquals(3, L.awaitFirst(numbers, (v, c) -> v != null && (Integer) v > 2, unused));
        assertNull(L.awaitFirst(numbers, (v, c) -> v == null, unused));
        assertThrows(NoSuchElementException.class, () -> L.awaitFirst(numbers, (v, c) -> false, unused));
        // An AbortFlowException made with a foreign owner is not taken as this call's own stop
        // signal, so it is rethrown as is.
        AbortFlowException foreign = new AbortFlowException(new Object());
        assertSame(foreign, assertThrows(AbortFlowException.class, () -> L.awaitFirst((collector, c) -> { throw foreign; }, (v, c) -> true, unused)));
        assertThrows(ClassCastException.class, () -> EmitReference.EMIT_FUNCTION.invoke("not a collector", 1, null));

        List<Object> deltas = new ArrayList<>();
        // The state's function doubles each delta, so scrollBy(1.5f) consumes 3f.
        ProgressState state = new ProgressState(v -> (Float) v * 2);
        Object[] parked = new Object[1];
        ScrollLambda block = new ScrollLambda(null, null, null, null, (byte) 0) {
            @Override public Object invoke(Object scope, Object c) {
                deltas.add(state.isScrollInProgress());
                deltas.add(((ScrollScope) scope).scrollBy(1.5f));
                parked[0] = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        };
        Rec out = new Rec(EmptyContextRef.INSTANCE);
        // The block observes isScrollInProgress as true and stays suspended. Resuming its
        // continuation ends the scroll and completes out with Unit.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, state.scroll(MutatePriority.UserInput, block, frame(out)));
        assertEquals(List.of(true, 3f), deltas);
        assertTrue(state.isScrollInProgress());
        ((ContinuationRef) parked[0]).resumeWith("end");
        assertFalse(state.isScrollInProgress());
        assertEquals(List.of(Unit.INSTANCE), out.got);
        // dispatchRawDelta casts the function's result to Float, so a String result ends in
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new ProgressState(v -> "fast").dispatchRawDelta(1f));

        // An equal or higher priority cancels the running scroll, a lower one fails at once.
        Rec first = new Rec(EmptyContextRef.INSTANCE), second = new Rec(EmptyContextRef.INSTANCE);
        // first runs a 900 ms body at Default priority. second arrives at UserInput and cancels
        // it, so first's completion receives a CancellationException failure.
        state.scroll(MutatePriority.Default, scroll(900), frame(first));
        state.scroll(MutatePriority.UserInput, scroll(40), frame(second));
        assertTrue(((ResultFailure) first.got.get(0)).exception instanceof CancellationException);
        // A Default request made while second runs throws from scroll itself and never resumes
        // out, which keeps out at one entry.
        assertThrows(CancellationException.class, () -> state.scroll(MutatePriority.Default, scroll(5), frame(out)));
        // second completes with Unit once its 40 ms delay has elapsed.
        advance(40);
        assertEquals(List.of(Unit.INSTANCE), second.got);
        assertEquals(1, out.got.size());
    }

    @Test
    public void pointerScopeEndsWithItsJob() {
        List<Float> downs = new ArrayList<>();
        // The gesture waits for one Main-pass pointer event and records the x of its first change.
        // throwOnFailure rethrows if the wait was resumed with a failure.
        Function2 gesture = (s, k) -> ((DelegatingDensityNode) s).runInMode(PointerEventPass.Main, new SuspendFrame((ContinuationRef) k) {
            public Object invokeSuspend(Object e) { ComposeUtils.throwOnFailure(e); return downs.add(Geometry.x(((PointerEvent) e).changes.get(0).c)); }
        });
        SuspendingPointerInputModifierNodeImpl node = new SuspendingPointerInputModifierNodeImpl((s, k) -> L.suspendWithLock(s, gesture, k));
        // This DOWN at x = 25 inside an 80 × 80 area is the only position recorded.
        node.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 25, 8, 0), 80, 80);
        node.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 25, 8, 0), 80, 80);
        Rec timed = new Rec(EmptyContextRef.INSTANCE);
        // A node delegating to the first. Its runWithTimeout sets a 70 ms limit on a block that
        // waits for a Main-pass event.
        DelegatingDensityNode own = new DelegatingDensityNode(node, new CancellableContinuationImpl(1, timed));
        own.runWithTimeout(70, (s, k) -> own.runInMode(PointerEventPass.Main, (BaseContinuationImpl) k), frame(timed));
        advance(20);
        // Cancelling the node's job ends the gesture loop and the timeout launched in it.
        ((Job) node.t0()).cancel(null);
        // After the cancellation, this DOWN at x = 44 reaches no gesture, and advancing past the
        // 70 ms limit never resumes timed.
        node.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 44, 8, 0), 80, 80);
        advance(100);
        assertEquals(List.of(25f), downs);
        assertEquals(0, node.x.size);
        assertTrue(timed.got.isEmpty());

        // Above about 1.03 sp scale non-linearly.
        RuntimeEnvironment.setFontScale(1.8f);
        // At font scale 1.8, 16 sp becomes about 26 dp rather than 16 × 1.8 = 28.8. dpToSp maps 26
        // back to 16, and the float's bits sit in the low 32 bits of its long result.
        assertEquals(26f, own.spToDp(Units.of(16, Units.SP)), 0.01f);
        assertEquals(16f, Float.intBitsToFloat((int) own.dpToSp(26f)), 0.01f);
    }
}
