package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private float[] heard = new float[1 << 20];
    private volatile int samples;
    private volatile int rate;
    private long begin;

    private UiDriver begin(SoundMode mode, boolean voice) {
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            FloatBuffer in = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder()).asFloatBuffer();
            if (samples + in.remaining() > heard.length) heard = Arrays.copyOf(heard, heard.length * 2);
            in.get(heard, samples, in.remaining());
            samples += data.length / 4;
            rate = format.getSampleRate();
        });
        UiDriver ui = new UiDriver();
        ui.activity.viewModel.chooseSound(mode);
        ui.activity.viewModel.chooseVoice(voice);
        begin = SystemClock.uptimeMillis();
        HomeTest.click(ui, "Begin");
        return ui;
    }

    /** Moves the looper clock to {@code seconds} after Begin and lets the render thread catch up. */
    private void playTo(UiDriver ui, double seconds) throws InterruptedException {
        while (SystemClock.uptimeMillis() - begin < seconds * 1000) {
            ui.advance(100);
            long deadline = System.currentTimeMillis() + 5000;
            while ((rate == 0 || samples / 2.0 / rate < (SystemClock.uptimeMillis() - begin) / 1000.0) && System.currentTimeMillis() < deadline) Thread.sleep(2);
        }
    }

    /** Loudest sample heard from {@code from} to {@code to} seconds. */
    private float peak(double from, double to) {
        float peak = 0;
        for (int i = 2 * (int) (from * rate); i < Math.min(samples, 2 * (int) (to * rate)); i++) peak = Math.max(peak, Math.abs(heard[i]));
        return peak;
    }

    @Test
    public void ambientSoundFollowsTheToneVolume() throws Exception {
        UiDriver ui = begin(SoundMode.AMBIENT, true);
        playTo(ui, 5);
        float full = peak(4.5, 5);
        assertTrue("level " + full, full > 0.02);
        ui.activity.viewModel.setToneVolume(0.5f);
        playTo(ui, 6);
        float lower = peak(5.5, 6);
        assertTrue(full + " then " + lower, lower > 0 && lower < full * 0.4);
    }

    @Test
    public void silentModeSilencesTheDrone() throws Exception {
        UiDriver ui = begin(SoundMode.AMBIENT, false);
        playTo(ui, 5);
        assertTrue(peak(4.5, 5) > 0.02);
        ui.activity.viewModel.chooseSound(SoundMode.SILENT);
        playTo(ui, 9);
        assertTrue("level " + peak(7.5, 9), peak(7.5, 9) < 1e-3);
    }

    @Test
    public void voiceAddsTheClipsAtSectionOnsets() throws Exception {
        UiDriver ui = begin(SoundMode.SILENT, true);
        playTo(ui, 13);
        assertEquals(0, peak(0, 7.5), 0);
        assertEquals(0, peak(8.5, 11.5), 0);
        for (double onset : new double[] {8, 12}) {
            int loudest = 2 * (int) ((onset - 0.5) * rate);
            for (int i = loudest; i < 2 * (onset + 0.5) * rate; i++) if (Math.abs(heard[i]) > Math.abs(heard[loudest])) loudest = i;
            assertTrue("clip peak " + heard[loudest], Math.abs(heard[loudest]) > 0.05);
            assertEquals(onset, loudest / 2.0 / rate, 0.03);
        }
    }

    @Test
    public void stopFadesToSilenceAndEndsTheThread() throws Exception {
        UiDriver ui = begin(SoundMode.AMBIENT, false);
        playTo(ui, 5);
        SoundPlayer sound = ui.activity.viewModel.session.sound;
        HomeTest.click(ui, "Pause");
        System.out.println("X " + ui.texts());
        ui.activity.onBackPressed();
        System.out.println("Y " + ui.texts());
        ui.activity.onBackPressed();
        System.out.println("Z " + ui.texts() + ui.activity.viewModel.session);
        ui.advance(200);
        long deadline = System.currentTimeMillis() + 5000;
        while (sound.isPlaying() && System.currentTimeMillis() < deadline) Thread.sleep(5);
        assertFalse(sound.isPlaying());
        double end = samples / 2.0 / rate;
        assertEquals(0, heard[samples - 1], 0);
        float fadeStart = peak(end - 0.4, end - 0.3), fadeEnd = peak(end - 0.15, end - 0.05);
        assertTrue(fadeStart + " to " + fadeEnd, fadeStart > 2 * fadeEnd && fadeEnd > 0);
    }
}
