/*
 * Drives the app's screens through UiDriver. Touches go to views found by text or content
 * description, and ui.advance moves the clock so animations, effects and timers progress only
 * under test control. The tests cover press feedback and tap actions, the session ticker and the
 * pause dim, a crossfade, back handling, slider drags with their auto-hide, and how one state
 * write recomposes while keeping remembered values and running dispose callbacks.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensReactTest {
    final UiDriver ui = new UiDriver();

    /**
     * Dispatches one event at (x, 5) in the view's own coordinates. The zero advance then lets the
     * resulting recomposition and drawing happen before anything is asserted.
     */
    void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5, 0));
        ui.advance(0);
    }

    View byText(String text) { return ui.find(text, View.FIND_VIEWS_WITH_TEXT); }

    View described(String text) { return ui.find(text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); }

    @Test
    public void pressFollowsTheTouchAndTapRunsTheAction() {
        // The text's grandparent is the view that carries the button's GradientDrawable
        // background.
        View begin = (View) byText("Begin").getParent().getParent();
        int idle = ((GradientDrawable) begin.getBackground()).getColor().getDefaultColor();
        touch(begin, MotionEvent.ACTION_DOWN, 5);
        assertNotEquals(idle, ((GradientDrawable) begin.getBackground()).getColor().getDefaultColor());
        // Cancel restores the idle colour and leaves the phase at IDLE. Only DOWN followed by UP
        // runs the action, which moves to SESSION and replaces Begin with Pause.
        touch(begin, MotionEvent.ACTION_CANCEL, 5);
        assertEquals(idle, ((GradientDrawable) begin.getBackground()).getColor().getDefaultColor());
        assertEquals(SessionPhase.IDLE, ui.activity.viewModel.phase.getValue());
        touch(begin, MotionEvent.ACTION_DOWN, 5);
        touch(begin, MotionEvent.ACTION_UP, 5);
        assertEquals(SessionPhase.SESSION, ui.activity.viewModel.phase.getValue());
        assertTrue(ui.texts().toString(), ui.texts().contains("Pause") && !ui.texts().contains("Begin"));
    }

    @Test
    public void clockMovesTheTickerAndTheDim() {
        ui.advance(100);
        ui.tap("Begin");
        assertTrue(ui.texts().toString(), ui.texts().contains("0:00"));
        ui.advance(5100);
        assertTrue(ui.texts().toString(), ui.texts().contains("0:05"));
        TextView cycles = (TextView) byText("5 cycles");
        int full = Color.alpha(cycles.getCurrentTextColor());
        ui.tap("Pause");
        ui.advance(150);
        int half = Color.alpha(cycles.getCurrentTextColor());
        // 150 ms into the dim the alpha lies strictly between full and 0.45 × full; the +2 margin
        // shows it has not yet arrived. By 450 ms it rests within 1.5 of 0.45 × full.
        assertTrue(full + " " + half, half < full && half > 0.45 * full + 2);
        ui.advance(300);
        assertEquals(0.45 * full, Color.alpha(cycles.getCurrentTextColor()), 1.5);
    }

    @Test
    public void crossfadeFadesAsTheClockMoves() {
        // A 300 ms tween: at 150 ms both A and B are composed with partial alpha, and by 350 ms
        // only B remains, at alpha 1.
        Transition state = new Transition("A");
        HostView.show(ui.activity, (c, f) -> {
            Function3 text = (s, composer, changed) -> {
                p30.BasicText((String) s, null, null, 0, false, 0, 0, null, (Composer) composer, 0, 0);
                return Unit.INSTANCE;
            };
            az0.Crossfade(state, ModifierCompanion.INSTANCE, new TweenSpec(300, 0, null), s -> s, p30.rememberComposableLambda(1, text, (Composer) c), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        state.setTargetState("B");
        ui.advance(150);
        assertEquals(List.of("A", "B"), ui.texts());
        float out = ((View) byText("A").getParent().getParent()).getAlpha(), in = ((View) byText("B").getParent().getParent()).getAlpha();
        assertTrue(out + " " + in, out > 0 && out < 1 && in > 0 && in < 1);
        ui.advance(200);
        assertEquals(List.of("B"), ui.texts());
        assertEquals(1f, ((View) byText("B").getParent().getParent()).getAlpha(), 0f);
    }

    @Test
    public void backGoesToTheInnermostEnabledHandlerElseFinishes() {
        // Back is handled in this order: the first closes the volume panel, the second arms the
        // end-session confirm, and the third confirms and returns home without finishing. A fourth
        // back on the home screen finishes the activity.
        ui.tap("Begin");
        described("Volume").performClick();
        ui.advance(0);
        assertNotNull(described("Tone volume"));
        assertNotNull(described("Voice volume"));
        ui.activity.onBackPressed();
        ui.advance(0);
        assertNull(described("Tone volume"));
        assertNotNull(described("End session"));
        ui.activity.onBackPressed();
        ui.advance(500);
        assertNotNull(described("Confirm end session"));
        ui.activity.onBackPressed();
        ui.advance(0);
        assertTrue(ui.texts().toString(), ui.texts().contains("Begin"));
        assertFalse(ui.activity.isFinishing());
        ui.activity.onBackPressed();
        assertTrue(ui.activity.isFinishing());
    }

    @Test
    public void dragOnASliderSetsItsValueAndRestartsTheHideEffect() {
        ui.tap("Begin");
        described("Volume").performClick();
        ui.advance(0);
        View slider = described("Tone volume");
        float width = slider.getWidth();
        // DOWN at 20 % of the width sets the volume to 0.2 at once, and a MOVE 2 s later sets it
        // to 0.7.
        touch(slider, MotionEvent.ACTION_DOWN, 0.2f * width);
        assertEquals(0.2f, (Float) ui.activity.viewModel.toneVolume.getValue(), 0.01f);
        ui.advance(2000);
        touch(slider, MotionEvent.ACTION_MOVE, 0.7f * width);
        assertEquals(0.7f, (Float) ui.activity.viewModel.toneVolume.getValue(), 0.01f);
        touch(slider, MotionEvent.ACTION_UP, 0.7f * width);
        // The hide delay counts from the end of the drag. The panel is still shown 2 s after UP
        // and is gone 1.1 s later.
        ui.advance(2000);
        assertNotNull(described("Tone volume"));
        ui.advance(1100);
        assertNull(described("Tone volume"));
    }

    @Test
    public void aWriteMakesOnePassKeepingRememberedValuesAndRunsDisposeOnKeyChangeAndLeaving() {
        StateCell key = n30.mutableStateOf(1);
        List<Object> log = new ArrayList<>(), kept = new ArrayList<>();
        HostView.show(ui.activity, (c, f) -> {
            Composer b = (Composer) c;
            int k = (Integer) key.getValue();
            log.add("pass" + k);
            for (String name : new String[] {"a", "b"}) {
                Object slot = b.rememberedValue();
                if (slot == SlotMarkers.EMPTY) b.updateRememberedValue(slot = new StringBuilder(name));
                kept.add(slot);
            }
            // Keys 1 and 2 use group 1, which holds the effect. Key 3 switches to group 2 without
            // it, so the effect leaves the composition and its dispose runs ("dispose2").
            b.startReplaceGroup(k < 3 ? 1 : 2);
            // The effect is keyed on k. Moving from 1 to 2 disposes the old effect before starting
            // the new one.
            if (k < 3) fx.DisposableEffect(k, scope -> { log.add("start" + k); return (DisposableHandle) () -> log.add("dispose" + k); }, b);
            b.end(false);
            p30.BasicText("k" + k, null, null, 0, false, 0, 0, null, b, 0, 0);
            return Unit.INSTANCE;
        });
        // Both writes land before a frame, so only one pass runs, for key 2; "pass5" never appears
        // in the log.
        key.setValue(5);
        key.setValue(2);
        ui.advance(0);
        assertEquals(List.of("k2"), ui.texts());
        key.setValue(3);
        ui.advance(0);
        assertEquals(Arrays.asList("pass1", "start1", "pass2", "dispose1", "start2", "pass3", "dispose2"), log);
        assertEquals(Arrays.asList("a", "b", "a", "b", "a", "b"), kept.stream().map(String::valueOf).toList());
        // Entries 2 to 5 are identical to entries 0 and 1 in turn, so both remembered builders
        // survive every pass.
        for (int i = 2; i < 6; i++) assertSame(kept.get(i % 2), kept.get(i));
    }
}
