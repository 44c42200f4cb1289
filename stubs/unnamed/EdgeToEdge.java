// Stand-in for androidx.activity.EdgeToEdge.enable: content behind transparent bars, icons by each bar's darkness.
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;

public final class EdgeToEdge {
    private EdgeToEdge() {}

    public static void apply(HostActivity activity, BarStyle status, BarStyle navigation) {
        // Does nothing below API 30, unlike androidx.activity, which also goes edge to edge on
        // older versions.
        if (Build.VERSION.SDK_INT < 30) return;
        Window window = activity.getWindow();
        Resources resources = activity.getResources();
        boolean statusDark = status.dark(resources), navigationDark = navigation.dark(resources);
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusDark ? status.darkScrim : status.lightScrim);
        window.setNavigationBarColor(navigationDark ? navigation.darkScrim : navigation.lightScrim);
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) return;
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int lightNavigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance((statusDark ? 0 : light) | (navigationDark ? 0 : lightNavigation), light | lightNavigation);
    }
}
