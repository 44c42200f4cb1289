/*
 * Drives the home screen through UiDriver under Robolectric, checking the view model and the
 * visible texts after each gesture. Bars are found by the content description "<n> cycles", and a
 * null lookup is how the tests detect a closed picker. Colours are read by drawing a bar into a
 * 1×1 bitmap through a Canvas that records the paint passed to drawRoundRect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final UiDriver ui = new UiDriver();
    private final SettingsViewModel viewModel = ui.activity.viewModel;

    private View bar(int cycles) { return ui.find(cycles + " cycles", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); }

    private static int drawnColor(View bar) {
        int[] color = new int[1];
        bar.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            // Only drawRoundRect records; the last call wins, and a bar that draws none leaves 0.
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) { color[0] = paint.getColor(); }
        });
        return color[0];
    }

    private void assertMarked(int cycles) {
        // Every other choice must draw in a different colour from the marked bar.
        for (int choice : SessionTimeline.CYCLE_CHOICES) if (choice != cycles) assertNotEquals(choice + " cycles", drawnColor(bar(cycles)), drawnColor(bar(choice)));
    }

    @Test
    public void barsShowEveryChoiceWithTheCountMarked() {
        // Closed, the picker shows the marked bar alone; open, every bar.
        assertNull(bar(3));
        // Tapping the marked bar opens the picker, so every bar can be found.
        bar(5).performClick();
        ui.advance(1000);
        ViewGroup row = (ViewGroup) bar(3).getParent();
        assertEquals(SessionTimeline.CYCLE_CHOICES.length, row.getChildCount());
        // The children follow the CYCLE_CHOICES order one to one.
        for (int i = 0; i < SessionTimeline.CYCLE_CHOICES.length; i++) assertEquals(row.getChildAt(i), bar(SessionTimeline.CYCLE_CHOICES[i]));
        assertMarked(5);
        // A count that is not among the choices marks the first bar.
        viewModel.cycles.set(7);
        ui.advance(0);
        // 7 × 16 = 112 s, shown as 1 minute 52 seconds.
        assertTrue(ui.texts().toString(), ui.texts().contains("7 cycles · 1 minutes 52 seconds"));
        assertMarked(3);
    }

    @Test
    public void tappingAnotherBarChoosesItsCount() {
        // The marked bar opens the picker: every bar spreads out, the count stays.
        bar(5).performClick();
        ui.advance(1000);
        assertEquals(5, viewModel.cycles.get());
        for (int choice : SessionTimeline.CYCLE_CHOICES) assertTrue(choice + " cycles", bar(choice).getWidth() > 0);
        bar(8).performClick();
        ui.advance(1000);
        assertEquals(8, viewModel.cycles.get());
        // 8 × 16 = 128 s, shown as 2 minutes 8 seconds.
        assertTrue(ui.texts().toString(), ui.texts().contains("8 cycles · 2 minutes 8 seconds"));
        // Choosing closes the picker: only the chosen bar keeps its width. Back closes an open picker too.
        assertNull(bar(5));
        assertTrue(bar(8).getWidth() > 0);
        // Reopens the picker, which assertMarked needs because it looks up every bar.
        bar(8).performClick();
        ui.advance(1000);
        assertMarked(8);
        ui.activity.onBackPressed();
        ui.advance(1000);
        assertNull(bar(5));
        // The activity stays open, so the picker consumed the back press.
        assertFalse(ui.activity.isFinishing());
    }

    @Test
    public void settingsControlsChangeTheViewModelAndTheSheet() {
        // The sheet starts closed, so its options are not shown.
        assertFalse(ui.texts().contains("Silent"));
        ui.tap("Settings ▾");
        assertTrue(ui.texts().containsAll(Arrays.asList("✓ Ambient", "Minimal", "Silent", "Voice: on", "Haptics: on")));
        // Each tap goes through the sheet's callback into the view model.
        ui.tap("Silent");
        assertEquals(SoundMode.SILENT, viewModel.soundMode.getValue());
        ui.tap("Voice: on");
        assertFalse(viewModel.voiceEnabled());
        ui.tap("Haptics: on");
        assertEquals(false, viewModel.haptics.getValue());
        assertTrue(ui.texts().containsAll(Arrays.asList("Ambient", "✓ Silent", "Voice: off", "Haptics: off")));
        ui.tap("Voice: off");
        assertTrue(viewModel.voiceEnabled());
        ui.tap("Settings ▴");
        // Closing hides the options again.
        assertFalse(ui.texts().contains("✓ Silent"));
        assertTrue(ui.texts().contains("Settings ▾"));
    }

    @Test
    public void beginStartsTheSession() {
        ui.tap("Begin");
        assertEquals(SessionPhase.SESSION, viewModel.phase.getValue());
        // isPlaying is true while the render thread runs.
        assertTrue(viewModel.session.sound.isPlaying());
        // "Get ready" is the intro step's label.
        assertTrue(ui.texts().toString(), ui.texts().containsAll(Arrays.asList("Get ready", "Pause")));
        assertFalse(ui.texts().contains("Begin"));
    }
}
