// Turns a clock time into the sky state: the sun is up from 06:00 to 20:00, highest at 13:00.
package unnamed;

import java.time.ZonedDateTime;

public final class ClockFormat {
    private ClockFormat() {}

    public static TimeLabel from(ZonedDateTime time) {
        double hour = time.getHour() + time.getMinute() / 60.0 + time.getSecond() / 3600.0;
        // Zero at 06:00, peak 1 at 13:00, back to 0 at 20:00; negative overnight, about -0.97 at
        // midnight.
        double sun = Math.sin((hour - 6.0) / 14.0 * Math.PI);
        boolean dark = sun <= 0.0;
        // 0 once sun ≥ 0.25, 1 once sun ≤ -0.25, 0.5 when sun is 0.
        float night = (float) Math.max(0.0, Math.min(1.0, 0.5 - sun * 2.0));
        return new TimeLabel(dark, (float) Math.min(1.0, Math.abs(sun) * 4.0), dark ? 2.6 : 2.29,
            ComposeUtils.lerpPalette(GlowPalette.DAY, GlowPalette.NIGHT, night));
    }
}
