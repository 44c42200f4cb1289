/*
 * Builds a ToneSynth at the device output rate, with four voice clips only when voice is on, and
 * feeds a stereo float AudioTrack from a daemon render thread that releases the track itself. The
 * volatile synth field is shared: the setters write mood, brightness (tone volume) and tension
 * (voice volume) from the caller's thread while the render thread reads them. The volume fields
 * keep their values for the next start. start calls stop first, so an older synth fades on its own
 * thread while the new one begins.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Plays a session's ToneSynth through an AudioTrack from a render thread. */
public final class SoundPlayer {
   /**
    * One block is 512 stereo frames, which is 1024 floats or 4096 bytes.
    */
   static final int BLOCK_FRAMES = 512;
   /** Rendering runs at most this far (s) ahead of the clock. */
   static final double AHEAD = 0.2;
   /** Rate of the placeholder voice source. */
   static final int CLIP_RATE = 16000;
   private final Context context;
   private volatile ToneSynth synth;
   private Thread thread;
   private double toneVolume = 1.0;
   private double voiceVolume = 1.0;

   public SoundPlayer(Context context) {
      this.context = context;
   }

   public void start(Arrangement arrangement, SoundMode mode, boolean voice) {
      stop();
      String property = ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
      // Falls back to AudioMath.LOOP_RATE when the platform reports no rate.
      int rate = property != null ? Integer.parseInt(property) : AudioMath.LOOP_RATE;
      VoiceClip[] clips = null;
      if (voice) {
         clips = new VoiceClip[4];
         for (int i = 0; i < 4; ++i) {
            float[] samples = ComposeUtils.resampleWaveform(ComposeUtils.trimSilence(placeholderVoice(i)), CLIP_RATE, rate);
            int peak = 0;
            for (int s = 0; s < samples.length; ++s) {
               // The strict > keeps the first of equal peaks; an empty clip leaves peak 0 and
               // offset 0.
               if (Math.abs(samples[s]) > Math.abs(samples[peak])) {
                  peak = s;
               }
            }
            // Example: a peak at sample 4800 of a 48000 Hz clip gives an offset of 0.1 s.
            clips[i] = new VoiceClip(samples, (double)peak / rate);
         }
      }
      ToneSynth synth = new ToneSynth(rate, arrangement, clips);
      synth.mood = mode;
      synth.brightness = toneVolume;
      synth.tension = voiceVolume;
      AudioTrack track = new AudioTrack.Builder()
         .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_FLOAT).setSampleRate(rate).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
         .setBufferSizeInBytes(Math.max(AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_FLOAT), BLOCK_FRAMES * 8))
         .build();
      this.synth = synth;
      this.thread = new Thread(() -> render(synth, track, rate), "SoundPlayer");
      this.thread.setDaemon(true);
      this.thread.start();
   }

   /** Renders until the synth finishes, paced by SystemClock (writes also block on a device); after stop, the fade is rendered at once. */
   private static void render(ToneSynth synth, AudioTrack track, int rate) {
      float[] out = new float[BLOCK_FRAMES * 2];
      ByteBuffer bytes = ByteBuffer.allocateDirect(out.length * 4).order(ByteOrder.nativeOrder());
      long begin = SystemClock.uptimeMillis();
      long written = 0;
      track.play();
      try {
         while (!synth.finished) {
            double time = (double)written / rate;
            // Rendering stays at most 0.2 s ahead of wall time since begin. For example, 1 s in,
            // blocks up to time 1.2 s render before the thread sleeps. An open gate skips the
            // wait.
            if (!synth.gateOpen && time > (SystemClock.uptimeMillis() - begin) / 1000.0 + AHEAD) {
               Thread.sleep(5);
               continue;
            }
            synth.renderBlock(out, BLOCK_FRAMES, time);
            bytes.clear();
            // The float view starts at the cleared position, so the byte buffer's position stays
            // at 0 and the write sends its full capacity.
            bytes.asFloatBuffer().put(out);
            track.write(bytes, bytes.capacity(), AudioTrack.WRITE_BLOCKING);
            written += BLOCK_FRAMES;
         }
      } catch (InterruptedException e) {
         // Restores the interrupt flag; the track is still stopped and released below.
         Thread.currentThread().interrupt();
      } finally {
         track.stop();
         track.release();
      }
   }

   /** Placeholder for a recorded prompt: 0.1 s silence, a 0.5 s tone (rising, level, falling, low), 0.1 s silence. */
   static float[] placeholderVoice(int kind) {
      // At 16000 Hz this gives 1600 lead samples, 8000 samples of tone and 11200 samples in all.
      int lead = CLIP_RATE / 10;
      int length = CLIP_RATE / 2;
      float[] samples = new float[length + 2 * lead];
      double start = new double[]{330.0, 392.0, 392.0, 262.0}[kind];
      double glide = new double[]{0.25, 0.0, -0.25, 0.0}[kind];
      double phase = 0.0;
      for (int s = 0; s < length; ++s) {
         double progress = (double)s / length;
         // Example: kind 0 glides from 330 Hz to 330 × 1.25 = 412.5 Hz by the end of the tone.
         phase += start * (1.0 + glide * progress) / CLIP_RATE;
         phase -= Math.floor(phase);
         // A half-sine envelope: 0 at both ends and a 0.3 peak at the middle.
         samples[lead + s] = (float)(0.3 * Math.sin(Math.PI * progress) * AudioMath.wave(phase));
      }
      return samples;
   }

   public void setMode(SoundMode mode) {
      ToneSynth synth = this.synth;
      if (synth != null) {
         synth.mood = mode;
      }
   }

   public void setToneVolume(float volume) {
      toneVolume = volume;
      ToneSynth synth = this.synth;
      if (synth != null) {
         synth.brightness = volume;
      }
   }

   public void setVoiceVolume(float volume) {
      voiceVolume = volume;
      ToneSynth synth = this.synth;
      if (synth != null) {
         synth.tension = volume;
      }
   }

   /** Opens the gate: the output fades out and the render thread ends. */
   public void stop() {
      ToneSynth synth = this.synth;
      if (synth != null) {
         synth.gateOpen = true;
      }
   }

   public boolean isPlaying() {
      // Stays true after stop() while the fade renders, until the thread exits.
      return thread != null && thread.isAlive();
   }
}
