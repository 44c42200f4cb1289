/*
 * Tests a breathing session's timing, haptic cues, ending and pausing, through UiDriver and the
 * view model. Vibration lengths serve as cues: cue() reads and resets the shadow vibrator, so each
 * assertion sees only what happened since the previous read. begin sets the cycle count, waits one
 * frame and taps Begin; the tests then move time with ui.advance and compare the visible texts.
 * tickRules calls SessionTickHandler directly, with frame times in nanoseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import java.time.ZonedDateTime;
import java.util.Arrays;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /** The cue recorded since the last call, in ms (0 for none); Vec plays one-shots under Robolectric. */
    private static long cue() {
        long ms = new ShadowVibrator().getMilliseconds();
        ShadowVibrator.reset();
        return ms;
    }

    /** Begins after one frame, so the session starts at a frame time (FrameClock's base is set once per JVM). */
    private static UiDriver begin(int cycles) {
        UiDriver ui = new UiDriver();
        ui.activity.viewModel.cycles.set(cycles);
        ui.advance(100);
        ui.tap("Begin");
        return ui;
    }

    private static void assertShows(UiDriver ui, String... texts) {
        assertTrue(ui.texts().toString(), ui.texts().containsAll(Arrays.asList(texts)));
    }

    @Test
    public void stepsFollowTheLooperWithOneCuePerStepChange() {
        UiDriver ui = begin(5);
        // Through 7.5 s the screen still says Get ready and no cue has fired. The first step shows
        // by 8.5 s.
        ui.advance(7500);
        assertShows(ui, "Get ready", "5 cycles");
        assertEquals(0, cue());
        ui.advance(1000);
        String[] labels = {"Breathe in", "Hold", "Breathe out", "Rest", "Breathe in"};
        // One cue per step change: 18 ms for inhale and exhale, 10 ms for hold and rest. Each
        // label holds for 3 s with no cue, and the next step shows 1 s later, so a step lasts 4 s.
        // step / 4 + 1 puts steps 0 to 3 in cycle 1 and step 4 in cycle 2.
        long[] cues = {18, 10, 18, 10, 18};
        for (int step = 0; step < labels.length; step++) {
            assertShows(ui, labels[step], "Cycle " + (step / 4 + 1) + " of 5");
            assertEquals(labels[step], cues[step], cue());
            ui.advance(3000);
            assertEquals(0, cue());
            ui.advance(1000);
        }
    }

    @Test
    public void endOfPlanGivesDoneAndBreatheAgain() {
        UiDriver ui = begin(3);
        SettingsViewModel viewModel = ui.activity.viewModel;
        // 56.5 s covers the whole three-cycle plan. The completion cue is 30 ms, and the
        // end-session control is gone.
        ui.advance(56_500);
        assertEquals(SessionPhase.DONE, viewModel.phase.getValue());
        assertEquals(30, cue());
        assertShows(ui, "Well done", "3 cycles complete", "Breathe again");
        assertNull(ui.find("End session", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION));
        ui.tap("Breathe again");
        assertEquals(SessionPhase.SESSION, viewModel.phase.getValue());
        assertShows(ui, "Get ready");
        ui.advance(56_500);
        // Back after the end goes home, and the phase leaves DONE (its back handler would hold the next back).
        SoundPlayer sound = viewModel.session.sound;
        ui.activity.onBackPressed();
        ui.advance(200);
        assertShows(ui, "Begin");
        assertEquals(SessionPhase.IDLE, viewModel.phase.getValue());
        assertStops(sound);
    }

    private static void assertStops(SoundPlayer sound) {
        // Waits up to 500 × 10 ms = 5 s for isPlaying to turn false before the final assert.
        for (int i = 0; i < 500 && sound.isPlaying(); i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertFalse(sound.isPlaying());
    }

    @Test
    public void endSessionArmsThenConfirmsAndGoesHome() {
        UiDriver ui = begin(5);
        SettingsViewModel viewModel = ui.activity.viewModel;
        SoundPlayer sound = viewModel.session.sound;
        ui.advance(1000);
        View end = ui.find("End session", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first tap only arms. The End session control stays and the session keeps running.
        end.performClick();
        ui.advance(0);
        assertShows(ui, "End session", "Get ready");
        // Armed but not yet confirmed (400 ms), a second tap does nothing.
        end.performClick();
        ui.advance(500);
        assertShows(ui, "Get ready");
        // After the arm delay the confirm control appears. Tapping it ends the session, goes home
        // and stops the sound.
        ui.find("Confirm end session", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        ui.advance(200);
        assertShows(ui, "Begin");
        assertEquals(SessionPhase.IDLE, viewModel.phase.getValue());
        assertStops(sound);
        // Back during a session arms and confirms the same way; an unconfirmed arm lapses after 4 s.
        ui.tap("Begin");
        ui.activity.onBackPressed();
        ui.advance(4500);
        assertFalse(ui.texts().contains("End session"));
        // A fresh arm, then a second back 500 ms later confirms and returns home without finishing
        // the activity.
        ui.activity.onBackPressed();
        ui.advance(500);
        ui.activity.onBackPressed();
        ui.advance(200);
        assertShows(ui, "Begin");
        assertFalse(ui.activity.isFinishing());
    }

    @Test
    public void pauseDimsAndHoldsThePosition() {
        UiDriver ui = begin(5);
        ui.advance(3000);
        TextView line = (TextView) ui.find("5 cycles", View.FIND_VIEWS_WITH_TEXT);
        // Full opacity before the pause. After 400 ms paused the line dims to about 115 of 255,
        // and the clock holds 0:03 through 10 s of pause.
        assertEquals(255, Color.alpha(line.getCurrentTextColor()));
        ui.tap("Pause");
        ui.advance(400);
        assertShows(ui, "Paused", "Resume", "0:03");
        assertEquals(115, Color.alpha(line.getCurrentTextColor()), 1);
        ui.advance(10_000);
        assertShows(ui, "Get ready", "0:03");
        ui.tap("Resume");
        ui.advance(400);
        assertEquals(255, Color.alpha(line.getCurrentTextColor()));
        // Only unpaused time counts toward the plan: the 3 s before the pause plus 5.4 s after
        // resuming are enough to reach Breathe in.
        ui.advance(5_000);
        assertShows(ui, "Breathe in");
    }

    @Test
    public void tickRules() {
        SettingsViewModel viewModel = new SettingsViewModel(RuntimeEnvironment.getApplication());
        // One cycle, 9 s in: the first step seen is the first inhale.
        viewModel.sessionState.setValue(new SessionPlan(new SessionTimeline(1), 9_000_000_000L, null));
        viewModel.phase.setValue(SessionPhase.SESSION);
        SessionTickHandler tick = new SessionTickHandler(new TickSink(0), ZonedDateTime::now, new Ref.LongRef(), viewModel, 0, n30.mutableStateOf(null));
        // The first tick records step 1 without cueing.
        tick.invoke(0L);
        assertEquals(0, cue());
        assertEquals(1, viewModel.lastStep);
        tick.invoke(4_000_000_000L);
        assertEquals(10, cue());
        // With haptics off the step still advances, to 3, but no cue is given.
        viewModel.chooseHaptics(false);
        tick.invoke(8_000_000_000L);
        assertEquals(0, cue());
        assertEquals(3, viewModel.lastStep);
        viewModel.chooseHaptics(true);
        // 24 s: the step after the last is COMPLETE, which cues once and moves to DONE.
        tick.invoke(15_000_000_000L);
        assertEquals(30, cue());
        assertEquals(SessionPhase.DONE, viewModel.phase.getValue());
        // A later tick after DONE adds no cue, so the completion cue fires only once.
        tick.invoke(20_000_000_000L);
        assertEquals(0, cue());
        assertEquals(5, viewModel.lastStep);
    }
}
