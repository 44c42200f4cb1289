package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " w=" + v.getWidth() + " h=" + v.getHeight() + " click=" + v.isClickable() + " desc=" + v.getContentDescription() + " shown=" + v.isShown()
            + (v instanceof TextView ? " text=" + ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static View find(View v, String t) {
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), t); if (f != null) return f; }
        return null;
    }
    static void click(UiDriver ui, String t) {
        View v = find(ui.activity.getWindow().getDecorView(), t);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ui.advance(0);
    }
    @Test
    public void explore() {
        UiDriver ui = new UiDriver();
        ui.advance(1000);
        dump(ui.activity.getWindow().getDecorView(), "");
        System.out.println(ui.texts());
        ui.texts();
        System.out.println(ui.texts());
        click(ui, "Begin");
        System.out.println(ui.texts() + " " + ui.activity.viewModel.phase.getValue());
        for (int i = 0; i < 20; i++) { ui.advance(2000); System.out.println(ui.texts() + " " + ui.activity.viewModel.phase.getValue()); }
    }
}
