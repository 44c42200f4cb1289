/*
 * Renders interleaved stereo float samples by mixing, per sample, five detuned chorus partials, a
 * looped stereo source from AudioMath.loopSample passed through per-channel filters and a
 * state-variable low-pass, up to ten struck voices started by a chord schedule, and one-shot clips
 * from the voices array. renderBlock is called repeatedly with the caller's time. It keeps its own
 * clock, nudges tempo to follow small drift, and reseeks both schedules when the drift exceeds
 * 0.25 s. Every 32 samples it recomputes control targets (section morph, mood gains, brightness
 * and tension smoothing, the overall envelope) and ramps linearly toward them. The volatile fields
 * let writes from other threads be seen, and finished latches once output has faded out or run
 * past the end.
 */
package unnamed;

public final class ToneSynth {
   public static final double[] BASE_FREQS;
   public static final int PARTIAL_COUNT;
   public static final double[] HARMONIC_AMPS;
   public static final double[] HARMONIC_SPREAD;
   public static final double[] HARMONIC_GAINS;
   public static final double[] PARTIAL_RATIOS;
   public static final double[] PARTIAL_DECAYS;
   public static final double[] PARTIAL_TIME_CONSTS;
   public static final double[][] NOTE_SEQUENCES;
   public static final double[] SINE_TABLE;
   public final int sampleRate;
   public final Arrangement config;
   public final VoiceClip[] voices;
   public volatile SoundMode mood;
   public volatile double brightness;
   public volatile double tension;
   public final double secondsPerSample;
   public double tempo;
   public double attackRate;
   /**
    * partialPhase holds each partial's current amplitude and partialAmp the level of its
    * doubled-frequency overtone; the matching Step arrays are added to them once per sample.
    */
   public final double[] partialPhase;
   public final double[] partialPhaseStep;
   public final double[] partialAmp;
   public final double[] partialAmpStep;
   public double formantGain;
   public double bassGain;
   public double midGain;
   public double smoothA;
   public double smoothB;
   /**
    * coefA and coefB are one-pole smoothing factors applied once per 32-sample control step, with
    * time constants of 0.25 s and 0.06 s; at 48000 Hz they come to about 0.00266 and 0.0110.
    */
   public final double coefA;
   public final double coefB;
   public final double[] chorusPhaseA;
   public final double[] chorusPhaseB;
   public final double[] chorusPhaseC;
   public final double[] chorusStepA;
   public final double[] chorusStepB;
   public final double[] chorusStepC;
   public final ChannelFilter filterLeft;
   public final ChannelFilter filterRight;
   public final SvfState biquad;
   public double cutoffHz;
   /**
    * phaseA and phaseB are levels, not phases: phaseA scales the filtered loop and phaseB the
    * summed voices, and each is ramped per sample by its step.
    */
   public double phaseA;
   public double phaseStepA;
   /**
    * Ten voice slots; voicePhase, voiceStep and voiceDecay hold four partials per voice at index
    * slot*4+h.
    */
   public final boolean[] voiceActive;
   public final int[] voiceTimer;
   public final int[] voiceAge;
   public final double[] voiceGain;
   public final double[] voicePhase;
   public final double[] voiceStep;
   public final double[] voiceDecay;
   public final double[] decayRates;
   /**
    * Voices fade in over 12 ms and are switched off at 9 s, after a linear fade over the final
    * second.
    */
   public final int attackSamples;
   public final int releaseStart;
   public final int releaseLength;
   public double phaseB;
   public double phaseStepB;
   public final double[] harmonyOnsets;
   public final int[] harmonyTypes;
   public int harmonyIndex;
   public double nextHarmonyTime;
   public final double[] patternOnsets;
   public int patternIndex;
   public double nextPatternTime;
   public float[] sampleBuffer;
   public int sampleIndex;
   public double attackLevel;
   public double decayGate;
   /**
    * Once gateOpen is true, decayGate drops to 0 over 0.35 s, and finished is set when both output
    * levels are also near zero.
    */
   public volatile boolean gateOpen;
   public volatile boolean finished;
   public double ampX;
   public double ampY;
   public double ampStepX;
   public double ampStepY;
   public int samplesLeft;
   public final long loopLength;
   public double clockTime;
   public boolean started;
   public final double scaleFactor;

   static {
      BASE_FREQS = new double[]{73.4375, 146.875, 220.0, 370.0, 440.0};
      PARTIAL_COUNT = BASE_FREQS.length;
      HARMONIC_AMPS = new double[]{0.12, 0.085, 0.06, 0.045, 0.045};
      HARMONIC_SPREAD = new double[]{0.0625, 0.0625, 0.0625, 0.125, 0.125};
      HARMONIC_GAINS = new double[]{0.0, 0.22, 0.16};
      PARTIAL_RATIOS = new double[]{1.0, 2.0, 3.0, 4.16};
      PARTIAL_DECAYS = new double[]{1.0, 0.22, 0.06, 0.035};
      PARTIAL_TIME_CONSTS = new double[]{2.4, 1.2, 0.6, 0.35};
      NOTE_SEQUENCES = new double[][]{{440.0, 1.0, 0.0}, {659.255, 0.32, 0.0}, {293.665, 0.9, 0.0}, {220.0, 0.38, 0.0}, {293.665, 0.55, 0.0, 440.0, 0.35, 0.16}, {146.832, 0.5, 0.0, 293.665, 0.8, 0.0, 440.0, 0.6, 0.2, 739.989, 0.4, 0.4}};
      // The table holds sin at 4097 evenly spaced points from 0 to 2π inclusive (step 2π/4096), so
      // its last entry closes the cycle.
      double[] table = new double[4097];
      double angle = (Math.PI*2D)/(double)4096;

      for(int index = 0; index < 4097; ++index) {
         table[index] = Math.sin((double)index * angle);
      }

      SINE_TABLE = table;
   }

   public ToneSynth(int sampleRate, Arrangement config, VoiceClip[] voices) {
      double[] spread = HARMONIC_SPREAD;
      double[] baseFreqs = BASE_FREQS;
      this.sampleRate = sampleRate;
      this.config = config;
      this.voices = voices;
      this.mood = SoundMode.AMBIENT;
      this.brightness = 1.0;
      this.tension = 1.0;
      this.secondsPerSample = 1.0 / (double)sampleRate;
      this.tempo = 1.0;
      this.attackRate = 0.03;
      int partialCount = PARTIAL_COUNT;
      this.partialPhase = new double[partialCount];
      this.partialPhaseStep = new double[partialCount];
      this.partialAmp = new double[partialCount];
      this.partialAmpStep = new double[partialCount];
      this.smoothA = -1.0;
      this.smoothB = -1.0;
      this.decayGate = 1.0;
      this.cutoffHz = 400.0;
      this.coefA = 1.0 - Math.exp((-32.0 * this.secondsPerSample) / 0.25);
      this.coefB = 1.0 - Math.exp((-32.0 * this.secondsPerSample) / 0.06);
      this.chorusPhaseA = new double[partialCount];
      this.chorusPhaseB = new double[partialCount];
      this.chorusPhaseC = new double[partialCount];
      double[] steps = new double[partialCount];

      // Chorus steps are cycles per sample: A sits at the base frequency and B and C are detuned
      // down and up by the spread. For example, 220 Hz with spread 0.0625 gives 219.9375 Hz and
      // 220.0625 Hz.
      for(int i = 0; i < partialCount; ++i) {
         steps[i] = baseFreqs[i] * this.secondsPerSample;
      }

      this.chorusStepA = steps;
      steps = new double[partialCount];

      for(int i = 0; i < partialCount; ++i) {
         steps[i] = (baseFreqs[i] - spread[i]) * this.secondsPerSample;
      }

      this.chorusStepB = steps;
      steps = new double[partialCount];

      for(int i = 0; i < partialCount; ++i) {
         steps[i] = (BASE_FREQS[i] + HARMONIC_SPREAD[i]) * this.secondsPerSample;
      }

      this.chorusStepC = steps;
      this.filterLeft = new ChannelFilter(this.sampleRate);
      this.filterRight = new ChannelFilter(this.sampleRate);
      this.biquad = new SvfState();
      // The looped source runs for 16 seconds of frames before wrapping.
      this.loopLength = Math.round((double)this.sampleRate * 16.0);
      this.voiceActive = new boolean[10];
      this.voiceTimer = new int[10];
      this.voiceAge = new int[10];
      this.voiceGain = new double[10];
      this.voicePhase = new double[40];
      this.voiceStep = new double[40];
      this.voiceDecay = new double[40];
      double[] rates = new double[4];

      for(int i = 0; i < 4; ++i) {
         // Each rate is a per-sample multiplier that falls to 1/e after the partial's time
         // constant; at 48000 Hz the 2.4 s partial uses exp(-1/115200).
         rates[i] = Math.exp(-1.0 / (PARTIAL_TIME_CONSTS[i] * (double)this.sampleRate));
      }

      this.decayRates = rates;
      this.attackSamples = (int)((double)this.sampleRate * 0.012);
      this.releaseStart = (int)((double)this.sampleRate * 9.0);
      this.releaseLength = (int)((double)this.sampleRate * 1.0);
      this.scaleFactor = this.voices != null ? 0.562 : 1.0;
      int sections = this.config.sectionCount;
      // Chord schedule: entry 0 plays type 4 at 0.3 s, section s plays type s%4 at 8+4s seconds,
      // and a closing type 5 plays at endTime. With three sections the onsets are 0.3, 8, 12, 16
      // and endTime, with types 4, 0, 1, 2, 5.
      this.harmonyOnsets = new double[sections + 2];
      this.harmonyTypes = new int[sections + 2];
      this.harmonyOnsets[0] = 0.3;
      this.harmonyTypes[0] = 4;

      for(int section = 0; section < sections; ++section) {
         this.harmonyOnsets[section + 1] = section * 4.0 + 8.0;
         this.harmonyTypes[section + 1] = section % 4;
      }

      this.harmonyOnsets[sections + 1] = this.config.endTime;
      this.harmonyTypes[sections + 1] = 5;
      this.nextHarmonyTime = this.harmonyOnsets[0];
      double[] onsets = new double[0];
      // Each section's clip is taken from the first four voices in turn and starts at the section
      // time minus the clip's offset. With no voices array the list is empty and nextPatternTime
      // becomes infinity.
      if (this.voices != null) {
         int count = this.config.sectionCount;
         onsets = new double[count];

         for(int i = 0; i < count; ++i) {
            VoiceClip clip = this.voices[i % 4];
            onsets[i] = i * 4.0 + 8.0 - (clip != null ? clip.offset : 0.0);
         }
      }

      this.patternOnsets = onsets;
      this.nextPatternTime = this.patternOnsets.length == 0 ? Double.POSITIVE_INFINITY : this.patternOnsets[0];
      // fixed seed so the chorus start phases are the same on every run
      int seed = 24301;

      // Each partial takes three successive values from AudioMath.nextRandom; the top 24 bits of
      // each, divided by 2^24, give a start phase in [0, 1).
      for(int i = 0; i < partialCount; ++i) {
         int first = AudioMath.nextRandom(seed);
         this.chorusPhaseA[i] = (double)(first >>> 8) / 1.6777216E7;
         int second = AudioMath.nextRandom(first);
         this.chorusPhaseB[i] = (double)(second >>> 8) / 1.6777216E7;
         seed = AudioMath.nextRandom(second);
         this.chorusPhaseC[i] = (double)(seed >>> 8) / 1.6777216E7;
      }

   }

   /**
    * Writes frames stereo frames into out as left/right pairs starting at index 0, so out needs at
    * least 2*frames entries; time is the caller's position in seconds for the first frame.
    */
   public final void renderBlock(float[] out, int frames, double time) {
      int partialCount = PARTIAL_COUNT;
      // On the first call the clock adopts time, and a start later than 1 s makes the fade-in take
      // 0.8 s instead of 0.03 s. The schedules are rewound by 0.12 s and 0.03 s, the same lateness
      // the trigger loops accept, so an onset just before time still fires.
      if (!this.started) {
         this.started = true;
         this.clockTime = time;
         this.attackRate = time > 1.0 ? 0.8 : 0.03;
         this.seekHarmonyStep(time - 0.12);
         this.seekPatternStep(time - 0.03);
      } else {
         double drift = time - this.clockTime;
         // Larger drift jumps the clock; smaller drift changes tempo by drift/2, clamped to
         // ±0.002, so a caller 0.003 s ahead gives tempo 1.0015.
         if (Math.abs(drift) > 0.25) {
            this.clockTime = time;
            this.tempo = 1.0;
            this.seekHarmonyStep(time - 0.12);
            this.seekPatternStep(time - 0.03);
         } else {
            this.tempo = 1.0 + ComposeUtils.coerceInDouble(drift / 2.0, -0.002, 0.002);
         }
      }

      int offset = 0;
      while(offset < frames) {
         // control values are recomputed once every 32 samples and ramped in between
         if (this.samplesLeft == 0) {
            double[] harmonicAmps = HARMONIC_AMPS;
            this.samplesLeft = 32;
            // Targets are computed for the end of the coming 32-sample ramp, one control step past
            // the current clock.
            double step = this.secondsPerSample * 32.0 * this.tempo;
            double blockTime = this.clockTime + step;
            // The body starts at 8 s and is cut into 4 s sections that cycle through four kinds.
            // For example, bodyTime 9 gives section 2, progress 0.25 and kind 2, with the section
            // capped at sectionCount-1.
            double bodyTime = blockTime - 8.0;
            double swell;
            double morph;
            if (bodyTime >= 0.0 && bodyTime < this.config.bodyLength) {
               int section = Math.min(this.config.sectionCount - 1, (int)Math.floor(bodyTime / 4.0));
               double progress = ComposeUtils.coerceInDouble((bodyTime - section * 4.0) / 4.0, 0.0, 1.0);
               int kind = section % 4;
               // Kind 0 eases morph up and cutoff from 300 to 1400 Hz, kind 1 holds morph at 1,
               // kind 2 eases both back down, and kind 3 is silent. cutoffHz keeps its last value
               // outside kinds 0 and 2.
               if (kind == 0) {
                  morph = Geometry.ease(progress);
                  swell = Math.sin(Math.pow(ComposeUtils.coerceInDouble(progress, 0.0, 1.0), 0.8) * Math.PI) * 1.0;
                  this.cutoffHz = Geometry.ease(progress) * 1100.0 + 300.0;
               } else if (kind == 1) {
                  swell = 0.0;
                  morph = 1.0;
               } else if (kind == 2) {
                  morph = 1.0 - Geometry.ease(progress);
                  swell = Math.sin(Math.pow(ComposeUtils.coerceInDouble(progress, 0.0, 1.0), 0.8) * Math.PI) * 0.9;
                  this.cutoffHz = 1150.0 - Geometry.ease(progress) * 850.0;
               } else {
                  morph = 0.0;
                  swell = 0.0;
               }
            } else {
               morph = 0.0;
               swell = 0.0;
            }

            SoundMode mode = this.mood;
            boolean ambient = mode == SoundMode.AMBIENT;
            boolean audible = mode != SoundMode.SILENT;
            // AMBIENT turns the formant and bass layers on, and any mode except SILENT turns the
            // mid layer on; each gain eases toward its target by coefA.
            this.formantGain = ((ambient ? 1.0 : 0.0) - this.formantGain) * this.coefA + this.formantGain;
            this.bassGain = ((ambient ? 1.0 : 0.0) - this.bassGain) * this.coefA + this.bassGain;
            this.midGain = ((audible ? 1.0 : 0.0) - this.midGain) * this.coefA + this.midGain;
            double brightnessLevel = ComposeUtils.coerceInDouble(this.brightness, 0.0, 1.0);
            double brightnessTarget = brightnessLevel * brightnessLevel;
            // a negative value means not yet initialised: jump straight to the target
            if (!(this.smoothA < 0.0)) {
               brightnessTarget = (brightnessTarget - this.smoothA) * this.coefB + this.smoothA;
            }

            this.smoothA = brightnessTarget;
            double tensionLevel = ComposeUtils.coerceInDouble(this.tension, 0.0, 1.0);
            double tensionTarget = tensionLevel * tensionLevel;
            if (!(this.smoothB < 0.0)) {
               tensionTarget = (tensionTarget - this.smoothB) * this.coefB + this.smoothB;
            }

            this.smoothB = tensionTarget;
            // The envelope is a raised-cosine fade-in over 4.5 s, a hold until endTime+1, then a
            // raised-cosine fade-out over 6.5 s; at blockTime 2.25 it is 0.5.
            double endTime = this.config.endTime + 1.0;
            double envelope;
            if (!(blockTime <= 0.0)) {
               if (blockTime < 4.5) {
                  envelope = 0.5 - Math.cos(ComposeUtils.coerceInDouble(blockTime / 4.5, 0.0, 1.0) * Math.PI) * 0.5;
               } else if (blockTime < endTime) {
                  envelope = 1.0;
               } else if (blockTime < endTime + 6.5) {
                  envelope = 1.0 - (0.5 - Math.cos(ComposeUtils.coerceInDouble((blockTime - endTime) / 6.5, 0.0, 1.0) * Math.PI) * 0.5);
               } else {
                  envelope = 0.0;
               }
            } else {
               envelope = 0.0;
            }

            // As morph goes from 0 to 1, the lower three partials scale from 0.86 to 1.0 and the
            // upper two from 0.38 to 1.0.
            double lowScale = 0.14 * morph + 0.86;
            double highScale = 0.62 * morph + 0.38;
            double formantLevel = this.formantGain * envelope;

            for(int p = 0; p < partialCount; ++p) {
               double amp;
               double harmonic;
               // Only the first three partials index HARMONIC_GAINS, which has three entries; the
               // upper two use an overtone level driven by morph.
               if (p < 3) {
                  amp = harmonicAmps[p] * formantLevel * lowScale;
                  harmonic = (0.4 * morph + 0.6) * HARMONIC_GAINS[p];
               } else {
                  amp = harmonicAmps[p] * formantLevel * highScale;
                  harmonic = 0.15 * morph + 0.05;
               }

               // Dividing the gap by 32 makes each value land on its target after the 32 samples
               // of this control block.
               this.partialPhaseStep[p] = (amp - this.partialPhase[p]) / 32.0;
               this.partialAmpStep[p] = (harmonic - this.partialAmp[p]) / 32.0;
            }

            this.phaseStepA = (swell * 0.5 * this.bassGain - this.phaseA) / 32.0;
            SvfState filter = this.biquad;
            double cutoff = this.cutoffHz;
            double rate = this.sampleRate;
            // These are the coefficients of a trapezoidal state-variable filter with damping
            // 1.6667 (Q 0.6), with the cutoff clamped to between 20 Hz and 0.45 of the sample
            // rate; v2 below is its low-pass output.
            double g = Math.tan(ComposeUtils.coerceInDouble(cutoff, 20.0, rate * 0.45) * Math.PI / rate);
            filter.a1 = 1.0 / ((1.6666666666666667 + g) * g + 1.0);
            filter.a2 = filter.a1 * g;
            filter.a3 = g * filter.a2;
            this.phaseStepB = (this.midGain * 0.16 - this.phaseB) / 32.0;
            // attackLevel rises by 32/(sampleRate*attackRate) per block: with 0.03 at 48000 Hz
            // that is 0.0222, reaching 1 after 45 blocks, or 0.03 s.
            this.attackLevel = Math.min(1.0, this.secondsPerSample * 32.0 / this.attackRate + this.attackLevel);
            if (this.gateOpen) {
               this.decayGate = Math.max(0.0, this.decayGate - this.secondsPerSample * 32.0 / 0.35);
            }

            this.ampStepX = (this.smoothA * this.attackLevel * this.decayGate - this.ampX) / 32.0;
            this.ampStepY = (this.smoothB * this.attackLevel * this.decayGate - this.ampY) / 32.0;
            // finished also latches 8 s past endTime whatever the levels are, and nothing here
            // clears it.
            if (this.gateOpen && this.decayGate == 0.0 && this.ampX < 1.0E-6 && this.ampY < 1.0E-6 || blockTime > this.config.endTime + 8.0) {
               this.finished = true;
            }
         }

         // A call may end partway through a control block; samplesLeft carries the remainder into
         // the next call, so control updates stay on a 32-sample grid across calls.
         int count = Math.min(this.samplesLeft, frames - offset);
         double advance = this.secondsPerSample * this.tempo;

         for(int s = 0; s < count; ++s) {
            // An onset fires on the sample whose time is nearest to it, that is, once the clock is
            // within half a sample before the onset.
            double halfStep = advance / 2.0;

            // trigger every chord whose onset falls within this sample
            while(this.clockTime + halfStep >= this.nextHarmonyTime) {
               // Onsets more than 0.12 s late are consumed without sounding.
               if (this.clockTime - this.nextHarmonyTime <= 0.12) {
                  double[] notes = NOTE_SEQUENCES[this.harmonyTypes[this.harmonyIndex]];

                  // Notes come in triples of frequency, gain and delay in seconds; type 4 plays
                  // 293.665 Hz at 0.55 at once and 440 Hz at 0.35 after 0.16 s.
                  for(int n = 0; n < notes.length; n += 3) {
                     double freq = notes[n];
                     double noteGain = notes[n + 1];
                     double delay = notes[n + 2];
                     // take a free voice, or steal the oldest one
                     int free = -1;
                     int slot = -1;

                     for(int v = 0; v < 10; ++v) {
                        if (!this.voiceActive[v]) {
                           free = v;
                           break;
                        }

                        // When all slots are active, the one with the greatest age is stolen,
                        // taking the first on ties; the loop stops at the first free slot.
                        if (slot < 0 || this.voiceAge[v] > this.voiceAge[slot]) {
                           slot = v;
                        }
                     }

                     if (free >= 0) {
                        slot = free;
                     }

                     this.voiceActive[slot] = true;
                     // The delay is counted down in samples before the voice sounds, and its age
                     // stays at 0 until then.
                     this.voiceTimer[slot] = (int)(delay * this.sampleRate);
                     this.voiceAge[slot] = 0;
                     this.voiceGain[slot] = noteGain;
                     int base = slot * 4;

                     // The four partials sit at ratios 1, 2, 3 and 4.16 of the note frequency,
                     // each starting at its PARTIAL_DECAYS level.
                     for(int h = 0; h < 4; ++h) {
                        this.voicePhase[base + h] = 0.0;
                        this.voiceStep[base + h] = PARTIAL_RATIOS[h] * freq * this.secondsPerSample;
                        this.voiceDecay[base + h] = PARTIAL_DECAYS[h];
                     }
                  }
               }

               ++this.harmonyIndex;
               this.nextHarmonyTime = this.harmonyIndex < this.harmonyOnsets.length ? this.harmonyOnsets[this.harmonyIndex] : Double.POSITIVE_INFINITY;
            }

            while(this.clockTime + halfStep >= this.nextPatternTime) {
               // A clip within 0.03 s of its onset replaces any clip still playing, from its first
               // sample; a missing voice sets the buffer to null, which stops the current clip.
               if (this.clockTime - this.nextPatternTime <= 0.03) {
                  VoiceClip clip;
                  float[] samples;
                  if (this.voices != null && (clip = this.voices[this.patternIndex % 4]) != null) {
                     samples = clip.samples;
                  } else {
                     samples = null;
                  }

                  this.sampleBuffer = samples;
                  this.sampleIndex = 0;
               }

               ++this.patternIndex;
               this.nextPatternTime = this.patternIndex < this.patternOnsets.length ? this.patternOnsets[this.patternIndex] : Double.POSITIVE_INFINITY;
            }

            double left = 0.0;
            double right = 0.0;

            // Each partial adds its fundamental plus the octave weighted by partialAmp, and a
            // detuned copy at 0.28 on each side, all scaled by the partial's amplitude.
            for(int p = 0; p < partialCount; ++p) {
               double phase = this.chorusPhaseA[p];
               // Doubling a phase in [0, 1) gives [0, 2), and one subtraction brings it back into
               // range; for example 0.7 becomes 1.4, then 0.4.
               double doubled = phase + phase;
               if (doubled >= 1.0) {
                  doubled -= 1.0;
               }

               double fundamental = AudioMath.wave(phase);
               double tone = AudioMath.wave(doubled) * this.partialAmp[p] + fundamental;
               double amp = this.partialPhase[p];
               left = (AudioMath.wave(this.chorusPhaseB[p]) * 0.28 + tone) * amp + left;
               right = (AudioMath.wave(this.chorusPhaseC[p]) * 0.28 + tone) * amp + right;
               double nextA = phase + this.chorusStepA[p];
               if (nextA >= 1.0) {
                  nextA -= 1.0;
               }

               this.chorusPhaseA[p] = nextA;
               double nextB = this.chorusPhaseB[p] + this.chorusStepB[p];
               if (nextB >= 1.0) {
                  nextB -= 1.0;
               }

               this.chorusPhaseB[p] = nextB;
               double nextC = this.chorusPhaseC[p] + this.chorusStepC[p];
               if (nextC >= 1.0) {
                  nextC -= 1.0;
               }

               this.chorusPhaseC[p] = nextC;
               this.partialPhase[p] += this.partialPhaseStep[p];
               this.partialAmp[p] += this.partialAmpStep[p];
            }

            // The loop position counts from 8 s in frames modulo loopLength. Java's remainder
            // keeps the sign, so at 48000 Hz a clock of 7 s gives -48000, which is corrected to
            // 720000.
            long position = Math.round((this.clockTime - 8.0) * this.sampleRate);
            long loop = this.loopLength;
            long wrapped = position % loop;
            if (wrapped < 0L) {
               wrapped += loop;
            }

            int frame = (int)wrapped;
            SvfState filter = this.biquad;
            // The loop source is interleaved, so each frame's left sample is at frame*2 and its
            // right at frame*2+1.
            int index = frame * 2;
            // state-variable filter step, left channel
            double inputLeft = this.filterLeft.process(AudioMath.loopSample(index));
            double ic2Left = filter.ic2eqLeft;
            double v3Left = inputLeft - ic2Left;
            double ic1Left = filter.ic1eqLeft;
            double v2Left = filter.a3 * v3Left + (filter.a2 * ic1Left + ic2Left);
            filter.ic1eqLeft = (filter.a2 * v3Left + filter.a1 * ic1Left) * 2.0 - ic1Left;
            filter.ic2eqLeft = v2Left * 2.0 - ic2Left;
            double padLeft = v2Left * this.phaseA;
            // same filter step, right channel
            double inputRight = this.filterRight.process(AudioMath.loopSample(index + 1));
            double ic2Right = filter.ic2eqRight;
            double v3Right = inputRight - ic2Right;
            double ic1Right = filter.ic1eqRight;
            double v2Right = filter.a3 * v3Right + (filter.a2 * ic1Right + ic2Right);
            filter.ic1eqRight = (filter.a2 * v3Right + filter.a1 * ic1Right) * 2.0 - ic1Right;
            filter.ic2eqRight = v2Right * 2.0 - ic2Right;
            double padRight = v2Right * this.phaseA;
            this.phaseA += this.phaseStepA;
            double bell = 0.0;

            for(int v = 0; v < 10; ++v) {
               if (this.voiceActive[v]) {
                  int delay = this.voiceTimer[v];
                  if (delay > 0) {
                     this.voiceTimer[v] = delay - 1;
                  } else {
                     int base = v * 4;
                     double sum = 0.0;

                     for(int h = 0; h < 4; ++h) {
                        int idx = base + h;
                        sum = AudioMath.wave(this.voicePhase[idx]) * this.voiceDecay[idx] + sum;
                        double next = this.voicePhase[idx] + this.voiceStep[idx];
                        if (next >= 1.0) {
                           next -= 1.0;
                        }

                        this.voicePhase[idx] = next;
                        this.voiceDecay[idx] *= this.decayRates[h];
                     }

                     int age = this.voiceAge[v];
                     double fade;
                     // At 48000 Hz the attack lasts 576 samples and the fade runs from age 384000
                     // to 432000; at age 408000 fade is 0.5, and the voice is freed at 432000.
                     if (age < this.attackSamples) {
                        fade = 0.5 - Math.cos(age * Math.PI / this.attackSamples) * 0.5;
                     } else {
                        fade = age > this.releaseStart - this.releaseLength ? (double)(this.releaseStart - age) / this.releaseLength : 1.0;
                     }

                     bell = sum * this.voiceGain[v] * fade + bell;
                     ++age;
                     this.voiceAge[v] = age;
                     if (age >= this.releaseStart) {
                        this.voiceActive[v] = false;
                     }
                  }
               }
            }

            double bellLevel = bell * this.phaseB;
            this.phaseB += this.phaseStepB;
            float[] buffer = this.sampleBuffer;
            double clipSample;
            if (buffer != null) {
               int cursor = this.sampleIndex;
               // The clip plays at gain 1.11, and the buffer is dropped after its last sample.
               clipSample = buffer[cursor] * 1.11;
               if ((this.sampleIndex = cursor + 1) >= buffer.length) {
                  this.sampleBuffer = null;
               }
            } else {
               clipSample = 0.0;
            }

            // The level before the increment is used for this sample, so the ramp starts from the
            // previous block's value.
            double levelX = this.ampX;
            this.ampX = levelX + this.ampStepX;
            double levelY = this.ampY;
            this.ampY = levelY + this.ampStepY;
            int outIndex = (offset + s) * 2;
            // Once finished, the output is zero, while the clock, voices and ramps keep advancing.
            if (this.finished) {
               out[outIndex] = 0.0F;
               out[outIndex + 1] = 0.0F;
            } else {
               double clip = clipSample * levelY;
               // Chorus, pad and voices share scaleFactor (0.562 when clips exist) and levelX;
               // clips follow levelY. The sum is boosted by 1.3, then passed through softClip.
               out[outIndex] = (float)AudioMath.softClip(((left + padLeft + bellLevel) * this.scaleFactor * levelX + clip) * 1.3);
               out[outIndex + 1] = (float)AudioMath.softClip(((right + padRight + bellLevel) * this.scaleFactor * levelX + clip) * 1.3);
            }

            this.clockTime += advance;
         }

         // Subtracting count from samplesLeft brings it to 0 at the end of a full block, which
         // makes the next pass recompute the control targets.
         offset += count;
         this.samplesLeft -= count;
      }

   }

   /**
    * Moves harmonyIndex past onsets earlier than time, never backward, so onsets already passed
    * stay consumed. With onsets 0.3, 8 and 12, seeking to 10 from index 0 leaves index 2 and the
    * next onset at 12.
    */
   public final void seekHarmonyStep(double time) {
      while(this.harmonyIndex < this.harmonyOnsets.length) {
         double[] onsets = this.harmonyOnsets;
         int index = this.harmonyIndex;
         if (!(onsets[index] < time)) {
            break;
         }

         this.harmonyIndex = index + 1;
      }

      int index = this.harmonyIndex;
      this.nextHarmonyTime = index < this.harmonyOnsets.length ? this.harmonyOnsets[index] : Double.POSITIVE_INFINITY;
   }

   /**
    * Works like seekHarmonyStep for clip onsets; an empty or exhausted list sets nextPatternTime
    * to infinity, so no clip triggers.
    */
   public final void seekPatternStep(double time) {
      while(this.patternIndex < this.patternOnsets.length) {
         double[] onsets = this.patternOnsets;
         int index = this.patternIndex;
         if (!(onsets[index] < time)) {
            break;
         }

         this.patternIndex = index + 1;
      }

      int index = this.patternIndex;
      this.nextPatternTime = index < this.patternOnsets.length ? this.patternOnsets[index] : Double.POSITIVE_INFINITY;
   }
}
