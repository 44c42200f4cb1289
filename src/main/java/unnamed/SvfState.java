/*
 * Plain mutable fields with no logic; the left and right channels keep separate integrator pairs.
 */
package unnamed;

/** Coefficients and integrator state of ToneSynth's stereo state-variable low-pass filter. */
public final class SvfState {
   public double a1;
   public double a2;
   public double a3;
   public double ic1eqLeft;
   public double ic2eqLeft;
   public double ic1eqRight;
   public double ic2eqRight;
}
