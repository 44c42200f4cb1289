/*
 * Built by SoundPlayer.start: offset is the peak sample's index divided by the output rate.
 */
package unnamed;

/** A voice prompt at the output rate; offset (s) moves its onset earlier so its peak lands on the section onset. */
public final class VoiceClip {
   public final float[] samples;
   public final double offset;

   public VoiceClip(float[] samples, double offset) {
      this.samples = samples;
      this.offset = offset;
   }
}
