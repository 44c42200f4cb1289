/*
 * Blocks DC on one channel; its two-sample history means each channel needs its own instance.
 */
package unnamed;

/** One channel's DC-blocking high-pass (20 Hz) in front of the pad loop's low-pass. */
public final class ChannelFilter {
   private final double pole;
   private double lastIn;
   private double lastOut;

   public ChannelFilter(int sampleRate) {
      // At 48000 Hz pole is exp(-0.00262), about 0.9974; a constant input decays toward 0.
      this.pole = Math.exp(-2.0 * Math.PI * 20.0 / sampleRate);
   }

   public double process(double sample) {
      this.lastOut = sample - this.lastIn + this.pole * this.lastOut;
      this.lastIn = sample;
      return this.lastOut;
   }
}
