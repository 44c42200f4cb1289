/*
 * Generates the pad loop: loopSample sums three harmonics per note through wave's interpolated
 * sine table and applies a slow swell; nextRandom and softClip stand alone.
 */
package unnamed;

/** Audio helpers for ToneSynth. */
public final class AudioMath {
   /** Frames per second of the pad loop: 16 s are 768000 frames. */
   static final int LOOP_RATE = 48000;
   /** Placeholder pad: a chord in sixteenths of a hertz, so every partial closes the 16 s loop; right is detuned by 1/16 Hz. */
   private static final int[] PAD_NOTES = {1760, 2640, 3520, 4440};

   private AudioMath() {
   }

   /** Linear-congruential step; its top 24 bits are the usable ones. */
   public static int nextRandom(int seed) {
      return seed * 1664525 + 1013904223;
   }

   /** Sine of a phase in [0, 1), interpolated in ToneSynth.SINE_TABLE. */
   public static double wave(double phase) {
      double position = phase * 4096.0;
      int index = (int)position;
      double[] table = ToneSynth.SINE_TABLE;
      // Reads index + 1, so phase must be in [0, 1) and the table needs at least 4097 entries;
      // phase 0.3 lands 0.8 of the way from entry 1228 to 1229.
      return table[index] + (table[index + 1] - table[index]) * (position - index);
   }

   public static double softClip(double sample) {
      return Math.tanh(sample);
   }

   /** Sample index of the interleaved stereo pad loop (frame * 2 + channel). */
   public static double loopSample(int index) {
      long frame = index >> 1;
      long loop = LOOP_RATE * 16L;
      double sum = 0.0;
      for (int note : PAD_NOTES) {
         long step = note + (index & 1);
         for (int harmonic = 1; harmonic <= 3; ++harmonic) {
            sum += wave((double)(frame * step * harmonic % loop) / loop) / harmonic;
         }
      }
      // a swell once per loop
      return sum * 0.08 * (0.75 - 0.25 * Math.cos(2.0 * Math.PI * frame / loop));
   }
}
