// Stand-in for androidx.activity.SystemBarStyle: scrims and the dark-mode check (the night mode is not kept).
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final int lightScrim, darkScrim;
    private final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    boolean dark(Resources resources) { return (Boolean) detectDarkMode.invoke(resources); }
}
