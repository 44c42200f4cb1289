/*
 * Checks what a session plays. It collects every float block the shadowed AudioTrack receives and
 * measures sample peaks over time windows. begin registers the collector, sets mode and voice on
 * the view model, notes the looper time and taps Begin. playTo moves the looper clock in 100 ms
 * steps and waits until the collected audio is as long as the elapsed looper time, so peak windows
 * cover audio that was really written. The last three tests call ToneSynth.renderBlock directly at
 * 8000 Hz and read its fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    /**
     * Interleaved floats in arrival order, so frame n sits at 2n and 2n+1.
     */
    private float[] heard = new float[1 << 20];
    /**
     * Counts floats over both channels, so seconds of audio are samples / 2 / rate; volatile
     * because the listener updates it while the test thread polls it.
     */
    private volatile int samples;
    /**
     * Stays 0 until the first block arrives, and playTo keeps waiting while it is 0.
     */
    private volatile int rate;
    private long begin;
    private UiDriver ui;
    private SoundPlayer sound;
    /** Keeps the float samples that the session's AudioTrack is given (interleaved stereo). */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        FloatBuffer in = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Grows before copying: with 1,048,000 floats held, a 1,024-float block would need
        // 1,049,024 slots, more than 1,048,576, so the array doubles to 2,097,152.
        if (samples + in.remaining() > heard.length) heard = Arrays.copyOf(heard, heard.length * 2);
        in.get(heard, samples, in.remaining());
        rate = format.getSampleRate();
        samples += data.length / 4;
    };

    /**
     * The listener is added before the activity is built, so no block is missed. Mode and voice
     * are set before Begin so the session starts with them. sound is read only after the tap,
     * whose looper idling is what creates the session.
     */
    private void begin(SoundMode mode, boolean voice) {
        ShadowAudioTrack.addAudioDataListener(listener);
        ui = new UiDriver();
        ui.activity.viewModel.chooseSound(mode);
        ui.activity.viewModel.chooseVoice(voice);
        begin = SystemClock.uptimeMillis();
        ui.tap("Begin");
        sound = ui.activity.viewModel.session.sound;
    }

    /** Moves the looper clock to {@code seconds} after Begin and lets the render thread catch up. */
    private void playTo(double seconds) throws InterruptedException {
        // Example at 48000 Hz: reaching 3.0 s of looper time waits until samples is at least
        // 288,000. Each wait gives up after 5 s of wall time, and the loop then advances anyway.
        while (SystemClock.uptimeMillis() - begin < seconds * 1000) {
            ui.advance(100);
            long deadline = System.currentTimeMillis() + 5000;
            while ((rate == 0 || samples / 2.0 / rate < (SystemClock.uptimeMillis() - begin) / 1000.0) && System.currentTimeMillis() < deadline) Thread.sleep(2);
        }
    }

    /**
     * Returns when playback stops or after 5 s of wall time; callers assert isPlaying themselves.
     */
    private void awaitEnd() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (sound.isPlaying() && System.currentTimeMillis() < deadline) Thread.sleep(5);
    }

    /** Loudest sample heard from {@code from} to {@code to} seconds. */
    private float peak(double from, double to) {
        // Frames are doubled into the interleaved array and capped at samples, so an empty window
        // gives 0. At 48000 Hz, 4.5 to 5 s reads indices 432,000 up to 480,000.
        float peak = 0;
        for (int i = 2 * (int) (from * rate); i < Math.min(samples, 2 * (int) (to * rate)); i++) peak = Math.max(peak, Math.abs(heard[i]));
        return peak;
    }

    @After
    public void endSession() throws InterruptedException {
        // The listener list is static on ShadowAudioTrack, so removing it keeps later tests' audio
        // out of this instance.
        ShadowAudioTrack.removeAudioDataListener(listener);
        if (sound == null) return;
        ui.activity.viewModel.end();
        awaitEnd();
    }

    @Test
    public void ambientSoundFollowsTheToneVolume() throws Exception {
        begin(SoundMode.AMBIENT, true);
        playTo(5);
        float full = peak(4.5, 5);
        assertTrue("level " + full, full > 0.02);
        ui.activity.viewModel.setToneVolume(0.5f);
        playTo(6);
        float lower = peak(5.5, 6);
        // Halving the tone volume must leave the peak nonzero but under 0.4 of the earlier one.
        assertTrue(full + " then " + lower, lower > 0 && lower < full * 0.4);
    }

    @Test
    public void silentModeSilencesTheDrone() throws Exception {
        begin(SoundMode.AMBIENT, false);
        playTo(5);
        assertTrue(peak(4.5, 5) > 0.02);
        ui.activity.viewModel.chooseSound(SoundMode.SILENT);
        playTo(9);
        assertTrue("level " + peak(7.5, 9), peak(7.5, 9) < 1e-3);
    }

    @Test
    public void voiceAddsTheClipsAtSectionOnsets() throws Exception {
        begin(SoundMode.SILENT, true);
        playTo(13);
        assertEquals(0, peak(0, 7.5), 0);
        assertEquals(0, peak(8.5, 11.5), 0);
        for (double onset : new double[] {8, 12}) {
            // Searches half a second on each side of the onset. Only a strictly louder sample
            // replaces the current one, so ties keep the earliest.
            int loudest = 2 * (int) ((onset - 0.5) * rate);
            for (int i = loudest; i < 2 * (onset + 0.5) * rate; i++) if (Math.abs(heard[i]) > Math.abs(heard[loudest])) loudest = i;
            assertTrue("clip peak " + heard[loudest], Math.abs(heard[loudest]) > 0.05);
            assertEquals(onset, loudest / 2.0 / rate, 0.03);
        }
    }

    @Test
    public void stopFadesToSilenceAndEndsTheThread() throws Exception {
        begin(SoundMode.AMBIENT, false);
        playTo(5);
        ui.tap("Pause");
        ui.activity.onBackPressed();
        ui.advance(500);
        ui.activity.onBackPressed();
        assertNull(ui.activity.viewModel.session);
        ui.advance(100);
        awaitEnd();
        assertFalse(sound.isPlaying());
        // The peak 0.45 to 0.35 s before the end must exceed twice the nonzero peak of the last
        // 0.1 s, which shows a fade rather than a cut.
        double end = samples / 2.0 / rate;
        assertEquals(0, heard[samples - 1], 0);
        float fadeStart = peak(end - 0.45, end - 0.35), fadeEnd = peak(end - 0.1, end - 0.02);
        assertTrue(fadeStart + " to " + fadeEnd, fadeStart > 2 * fadeEnd && fadeEnd > 0);
    }

    @Test
    public void toneSynthAbsorbsSmallDriftAndSnapsAndSeeksOnLargeDrift() {
        VoiceClip[] clips = new VoiceClip[4];
        for (int i = 0; i < 4; i++) clips[i] = new VoiceClip(new float[8000], 0);
        ToneSynth synth = new ToneSynth(8000, new Arrangement(2), clips);
        float[] out = new float[1024];
        // Each 512-frame block is 0.064 s. A 1 ms lead sets tempo to 1.0005 and a 0.2 s lead only
        // to 1.002. The jump to 20.02 snaps tempo to 1 and seeks, leaving clockTime at 20.02 +
        // 0.064 = 20.084.
        synth.renderBlock(out, 512, 0);
        synth.renderBlock(out, 512, synth.clockTime + 0.001);
        assertEquals(1.0005, synth.tempo, 1e-9);
        synth.renderBlock(out, 512, synth.clockTime + 0.2);
        assertEquals(1.002, synth.tempo, 1e-9);
        synth.renderBlock(out, 512, 20.02);
        assertEquals(1, synth.tempo, 0);
        assertEquals(20.084, synth.clockTime, 1e-9);
        assertEquals(5, synth.harmonyIndex);
        int active = 0;
        for (boolean on : synth.voiceActive) active += on ? 1 : 0;
        assertEquals(1, active);
        assertEquals(4, synth.patternIndex);
        assertSame(clips[3].samples, synth.sampleBuffer);
    }

    @Test
    public void toneSynthTakesAFreeVoiceElseStealsTheOldest() {
        // All voices are busy except voice 5, and voice 2 is oldest at 5000. The first note takes
        // free voice 5 and the second steals voice 2; voiceStep is read at 4 × voice here.
        ToneSynth synth = new ToneSynth(8000, new Arrangement(1), null);
        Arrays.fill(synth.voiceActive, true);
        Arrays.fill(synth.voiceTimer, 1 << 20);
        for (int v = 0; v < 10; v++) synth.voiceAge[v] = 100 * v;
        synth.voiceAge[2] = 5000;
        synth.voiceActive[5] = false;
        synth.renderBlock(new float[5000], 2500, 0);
        assertEquals(0.55, synth.voiceGain[5], 0);
        assertEquals(293.665 / 8000, synth.voiceStep[20], 1e-12);
        assertEquals(0.35, synth.voiceGain[2], 0);
        assertEquals(440.0 / 8000, synth.voiceStep[8], 1e-12);
        assertEquals(0, synth.voiceGain[9], 0);
    }

    @Test
    public void toneSynthFadesAfterTheEndThenFinishesSilent() {
        ToneSynth synth = new ToneSynth(8000, new Arrangement(1), null);
        float[] out = new float[1024], peaks = new float[40];
        double time = 0;
        // Renders 64 ms blocks until finished, keeping each whole second's peak; the end must come
        // near 32 s after a falling tail.
        for (; !synth.finished; time += 0.064) {
            synth.renderBlock(out, 512, time);
            for (float sample : out) peaks[(int) time] = Math.max(peaks[(int) time], Math.abs(sample));
        }
        assertEquals(32, time, 0.07);
        assertTrue(Arrays.toString(peaks), peaks[27] > peaks[29] && peaks[29] > peaks[31] && peaks[31] > 0 && peaks[31] < peaks[22] / 10);
        synth.renderBlock(out, 512, time);
        assertEquals(0, peaks[32], 0);
        for (float sample : out) assertEquals(0, sample, 0);
    }
}
