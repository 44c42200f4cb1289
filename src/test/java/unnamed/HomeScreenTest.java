package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void startShowsTheHomeScreen() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Begin"));
        assertTrue(shown.toString(), shown.contains("5 cycles · 1 minutes 20 seconds"));
        assertEquals(SessionPhase.IDLE, activity.viewModel.phase.getValue());
    }
}
