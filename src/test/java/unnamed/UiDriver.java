/*
 * Drives a Robolectric-built HostActivity for the tests. It finds views by text in a depth-first
 * walk of the decor view tree, counting only views that show a non-empty rectangle. It taps the
 * nearest clickable ancestor and moves the paused main looper clock forward. tap idles the looper
 * afterwards, so work posted by the click has run before the caller continues.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: starts HostActivity, reads the texts its window shows (inside the window), taps by text, moves the looper clock. */
final class UiDriver {
    /**
     * setup() takes the activity through create, start, resume and visible before any lookup.
     */
    final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

    List<String> texts() {
        return collect(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> collect(View view, List<String> out) {
        // Texts are listed in pre-order tree order, and hidden or fully clipped TextViews are
        // skipped.
        if (view instanceof TextView && seen(view)) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
        return out;
    }

    /** Taps the nearest clickable view around the first shown text equal to {@code text}. */
    void tap(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts());
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        advance(0);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && seen(view) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown: a non-empty rectangle of the view lies inside the window. */
    static boolean seen(View view) {
        // isShown needs every ancestor visible; getGlobalVisibleRect is false when the view is
        // clipped out of the window entirely.
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The first shown view whose text or content description (flags of View.findViewsWithText) is exactly {@code text}, or null. */
    View find(String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings without regard to case, so the loop below keeps
        // only an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, flags);
        for (View view : found) {
            // Text is compared only when the flags are exactly FIND_VIEWS_WITH_TEXT; any other
            // flags compare the content description.
            CharSequence label = flags == View.FIND_VIEWS_WITH_TEXT ? ((TextView) view).getText() : view.getContentDescription();
            if (seen(view) && text.contentEquals(label)) return view;
        }
        return null;
    }
}
