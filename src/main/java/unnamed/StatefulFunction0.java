/*
 * Packs several unrelated zero-argument actions into one class. The state byte chosen at
 * construction picks a switch case, and first, second and third hold that case's inputs, cast to
 * the types the case expects. The cases cover a tagged counter decrement, a two-step session stop,
 * bring-into-view rectangle computation and request draining, movable-content recomposition with
 * swapped composer state, tracker lookup, layer shape and outline updates, entry list assembly,
 * and view listener removal. Any throwable from a case escapes unchecked through rethrow.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class StatefulFunction0 implements Function0 {
   /**
    * Values 0 to 7 select the matching case; any other value runs the default listener-removal
    * branch.
    */
   public final byte state;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Always selects case 4; the record argument is not stored.
    */
   public StatefulFunction0(Composer composer, Layout target, GroupTable table, Record record) {
      this.state = 4;
      this.first = composer;
      this.second = target;
      this.third = table;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.state) {
            case 0: {
               PendingWork work = (PendingWork) this.first;
               CounterHolder holder = (CounterHolder) this.second;
               IntBox expected = (IntBox) this.third;
               // The work runs first, so the decrement happens only after run returns normally.
               work.run();
               AtomicInteger counter = (PackedCounter) holder.counter;
               int tag = expected.value;
               int current;
               // Decrements the counter only while its 4-bit tag (bits 27-30) matches.
               do {
                  current = counter.get();
               } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
               return Unit.INSTANCE;
            }
            case 1: {
               SettingsViewModel viewModel = (SettingsViewModel) this.first;
               MutableState armed = (MutableState) this.second;
               State confirmed = (MutableState) this.third;
               // The first call only arms. Later calls act only while confirmed is true; otherwise
               // they do nothing.
               if (!(Boolean) armed.getValue()) {
                  armed.setValue(Boolean.TRUE);
               } else if ((Boolean) confirmed.getValue()) {
                  BreathingSession session = viewModel.session;
                  if (session != null) {
                     // The running session is told to stop through its control flag; the view
                     // model then drops it, clears the session state and returns to the home
                     // screen.
                     session.control.stopped = true;
                  }
                  viewModel.session = null;
                  viewModel.sessionState.setValue(null);
                  Screen home = Screen.HOME;
                  viewModel.screen.setValue(home);
               }
               return Unit.INSTANCE;
            }
            case 2: {
               ViewRequesterNode node = (ViewRequesterNode) this.first;
               Bounds result = null;
               // With no target rectangle for the node, the case returns null.
               Bounds rect = ViewRequesterNode.targetRect(node, (Coordinator) this.second, (Function0) this.third);
               if (rect != null) {
                  ScrollResponder responder = node.responder;
                  // A viewport size of -1 means the parents have not been placed yet, so no scroll
                  // offset can be computed.
                  if (PackedValues.same(responder.viewportSize, -1L)) {
                     Failures.raise("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }
                  // Flipping both packed sign bits negates the scroll offset.
                  result = rect.translate(responder.scrollOffsetFor(rect, responder.containerSize(), 0L) ^ 0x8000000080000000L);
               }
               return result;
            }
            case 3: {
               ScrollResponder responder = (ScrollResponder) this.first;
               ResultBox out = (ResultBox) this.second;
               ScrollSpec spec = (ScrollSpec) this.third;
               Unit unit = Unit.INSTANCE;
               RequestQueue queue = responder.requests;
               while (true) {
                  // The items vector is read again on each pass, because resuming a request below
                  // removes the last element.
                  GrowableArray items = (GrowableArray) queue.items;
                  int size = items.size;
                  if (size == 0) {
                     break;
                  }
                  if (size == 0) {
                     throw new NoSuchElementException("MutableVector is empty.");
                  }
                  // The last element is checked first, so requests are drained from the end of the
                  // vector.
                  size--;
                  Bounds bounds = (Bounds) ((ViewRequest) items.content[size]).bounds.invoke();
                  // Draining stops at the first request whose bounds exist but are not fully
                  // visible. A request whose bounds are null counts as satisfied and is resumed.
                  if (bounds == null ? false : !ScrollResponder.isVisible(responder, bounds, 0L, 0L, 3)) {
                     break;
                  }
                  // The satisfied request is removed from the end and its continuation resumed
                  // with Unit.
                  GrowableArray remaining = (GrowableArray) queue.items;
                  ((ViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resume(unit);
               }
               // Focus tracking ends once the focused bounds are visible.
               if (responder.trackingFocus) {
                  Bounds focused = (Bounds) responder.focusedBounds.invoke();
                  if (focused != null && ScrollResponder.isVisible(responder, focused, 0L, 0L, 3)) {
                     responder.trackingFocus = false;
                  }
               }
               // The scroll amount still needed for the spec is handed back through the result
               // box.
               out.value = responder.scrollAmount(spec, 0L);
               return unit;
            }
            case 4: {
               Composer composer = (Composer) this.first;
               Layout target = (Layout) this.second;
               GroupTable table = (GroupTable) this.third;
               ChangeRecorder recorder = composer.changeListWriter;
               Layout previousTarget = recorder.target;
               try {
                  // Each swapped field is restored in a finally block in reverse order, so an
                  // exception during recomposition still leaves the composer and recorder as they
                  // were.
                  recorder.target = target;
                  GroupTable previousTable = composer.reader;
                  int[] previousGroups = composer.o;
                  ScopeMap previousScopes = composer.v;
                  // Both fields are cleared for the duration of the recomposition and put back
                  // afterwards.
                  composer.o = null;
                  composer.v = null;
                  try {
                     composer.reader = table;
                     boolean previousEnabled = recorder.enabled;
                     try {
                        // Recording is switched off while the movable content recomposes against
                        // the given table.
                        recorder.enabled = false;
                        composer.recomposeMovableContent(null, null);
                     } finally {
                        recorder.enabled = previousEnabled;
                     }
                  } finally {
                     composer.reader = previousTable;
                     composer.o = previousGroups;
                     composer.v = previousScopes;
                  }
               } finally {
                  recorder.target = previousTarget;
               }
               return Unit.INSTANCE;
            }
            case 5: {
               Function2 callback = (Function2) this.first;
               ValueBox ownerBox = (ValueBox) this.second;
               TrackKey key = (TrackKey) this.third;
               TrackerOwner owner = (TrackerOwner) ownerBox.value;
               HashTable trackers = owner.trackers;
               // The tracker table is created lazily on first use and stored on the owner.
               if (trackers == null) {
                  long[] metadata = MapDefaults.emptyMetadata;
                  trackers = new HashTable();
                  owner.trackers = trackers;
               }
               Object entry = trackers.get(key);
               // Get-or-create: a missing key gets a new tracker bound to the owner.
               if (entry == null) {
                  entry = new Tracker(owner);
                  trackers.put(key, entry);
               }
               Tracker tracker = (Tracker) entry;
               // Marking the tracker fresh before the callback runs keeps it from being treated as
               // stale.
               tracker.stale = false;
               callback.invoke(tracker, key);
               return Unit.INSTANCE;
            }
            case 6: {
               Function1 update = (Function1) this.first;
               Coordinator coordinator = (Coordinator) this.second;
               Ref.BooleanRef boundsChanged = (Ref.BooleanRef) this.third;
               Bounds rounded = Bounds.EMPTY;
               LayerScope scope = Coordinator.sharedScope;
               // The update writes into one shared scope; the result is then compared with the
               // coordinator's current shape, clip and outline bounds.
               update.invoke(scope);
               boolean sameShape = Intrinsics.areEqual(coordinator.shape, scope.shape);
               boolean clipChanged = false;
               if (coordinator.clip != scope.clip) {
                  clipChanged = true;
               }
               // The outline is built from the scope's shape, size, layout direction and density,
               // and stored back on the scope.
               ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
               boolean sameBounds = Intrinsics.areEqual(coordinator.outlineBounds, outline.bounds());
               // The caller learns through this flag whether the outline bounds moved, even when
               // nothing else changed.
               boundsChanged.element = !sameBounds;
               if (!sameShape || clipChanged || !sameBounds) {
                  coordinator.shape = scope.shape;
                  coordinator.clip = scope.clip;
                  ShapeOutline current = scope.outline;
                  Bounds outlineBounds;
                  // Without an outline or its bounds, the stored outline bounds fall back to
                  // Bounds.EMPTY.
                  if (current == null || (outlineBounds = current.bounds()) == null) {
                     outlineBounds = rounded;
                  }
                  coordinator.outlineBounds = outlineBounds;
                  ShapeOutline latest = scope.outline;
                  if (latest != null) {
                     Bounds latestBounds = latest.bounds();
                     if (latestBounds != null) {
                        // The rounded integer bounds are turned back into float Bounds; without
                        // outline bounds, rounded stays EMPTY.
                        IntBounds whole = Geometry.roundOut(latestBounds);
                        rounded = new Bounds(whole.left, whole.top, whole.right, whole.bottom);
                     }
                  }
                  coordinator.roundedBounds = rounded;
                  // The layer is invalidated only after the first pass has finished. It happens
                  // when the clip flag changed, or when clipping is on and the shape changed.
                  if (coordinator.outlineReady && (clipChanged || coordinator.clip && !sameShape)) {
                     coordinator.node.invalidateLayer();
                  }
               }
               // Set after the first pass, so later shape or clip changes can invalidate the
               // layer.
               coordinator.outlineReady = true;
               return Unit.INSTANCE;
            }
            case 7: {
               Anchor anchor = (Anchor) this.first;
               Scroller scroller = (Scroller) this.second;
               Context2 context = (Context2) this.third;
               if (anchor != null) {
                  // Moves by the difference between the anchor's index and the current position;
                  // for example, position 3 and anchor index 7 give moveBy(4).
                  scroller.moveBy(scroller.indexOf(anchor) - scroller.position);
               }
               List entries = Geometry.collectEntries(scroller, null, scroller.position, null);
               Entry last = (Entry) (entries.isEmpty() ? null : entries.get(entries.size() - 1));
               Integer key;
               // The key of the last collected entry decides which context entries follow; with no
               // entries it stays null.
               if (last != null) {
                  key = last.key;
               } else {
                  key = null;
               }
               List following = context.entriesFor(key);
               // When following entries exist for the key, the first one is replaced by an entry
               // with the same index, a null middle value and that key.
               if (key != null && !following.isEmpty()) {
                  Entry head = (Entry) CollectionsKt.first(following);
                  List rest = CollectionsKt.drop(following, 1);
                  int index = head.index;
                  following = CollectionsKt.plus(CollectionsKt.listOf(new Entry(index, null, key)), rest);
               }
               // The result joins the collected entries with the following ones, plus the
               // context's extra value.
               return new EntryResult(CollectionsKt.plus(entries, following), context.extra());
            }
            default: {
               View view = (HostView) this.first;
               AttachListener listener = (AttachListener) this.second;
               PoolListener poolListener = (PoolListener) this.third;
               // Detaches both listeners: the attach listener from the view and the pool listener
               // from the view's pool list.
               view.removeOnAttachStateChangeListener(listener);
               ViewPools.of(view).listeners.remove(poolListener);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Checked throwables pass through unchanged rather than being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as-is and the declared
      // return value is never produced.
      throw (T) thrown;
   }

   /**
    * The general constructor: state selects the case, and the three objects must match the types
    * that case casts to.
    */
   public StatefulFunction0(Object first, Object second, Object third, byte state) {
      this.state = state;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
