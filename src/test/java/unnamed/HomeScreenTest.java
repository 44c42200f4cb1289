/*
 * Builds the activity through UiDriver and checks the idle home screen without any input. The
 * count line matches cycles × 16 s: 5 × 16 = 80 s, shown as 1 minute 20 seconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void startShowsTheHomeScreen() {
        UiDriver ui = new UiDriver();
        List<String> shown = ui.texts();
        assertTrue(shown.toString(), shown.contains("Begin"));
        assertTrue(shown.toString(), shown.contains("5 cycles · 1 minutes 20 seconds"));
        assertEquals(SessionPhase.IDLE, ui.activity.viewModel.phase.getValue());
    }
}
