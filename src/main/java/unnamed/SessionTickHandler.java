/*
 * Handles each clock tick. It records the tick in the sink and refreshes the displayed time label
 * when the 20-second slot changes. While a plan exists and the phase is SESSION, it finds the
 * timeline step at the shifted tick and plays a sound on each step change; reaching a COMPLETE
 * step plays its own sound and moves the phase to DONE. The lastTick ref and the view model's
 * lastStep carry state between calls, so later ticks in the same slot or step only record the
 * tick.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SessionTickHandler implements Function1 {
   public final TickSink sink;
   public final Function0 clock;
   public final Ref.LongRef lastTick;
   public final SettingsViewModel state;
   public final long offset;
   public final MutableState output;

   public SessionTickHandler(TickSink sink, Function0 clock, Ref.LongRef lastTick, SettingsViewModel state, long offset, MutableState output) {
      this.sink = sink;
      this.clock = clock;
      this.lastTick = lastTick;
      this.state = state;
      this.offset = offset;
      this.output = output;
   }

   @Override
   public final Object invoke(Object value) {
      long tick = (Long)value;
      this.sink.record(tick);
      ZonedDateTime time = (ZonedDateTime)this.clock.invoke();
      // the displayed clock only changes every 20 seconds
      long slot = time.toEpochSecond() / 20L;
      Ref.LongRef lastTick = this.lastTick;
      // For example, epoch seconds 1000 through 1019 all give slot 50, so the label is rebuilt
      // once when 1000 first arrives and again at 1020, which gives slot 51.
      if (slot != lastTick.element) {
         lastTick.element = slot;
         TimeLabel label = ClockFormat.from(time);
         this.output.setValue(label);
      }

      SettingsViewModel state = this.state;
      SessionPlan plan = state.currentPlan();
      StateCell cuesEnabled = state.haptics;
      StateCell phase = state.phase;
      if (plan != null) {
         SessionPhase current = (SessionPhase)phase.getValue();
         SessionPhase session = SessionPhase.SESSION;
         if (current == session) {
            // The tick is shifted by offset before it is mapped to a plan position and then to the
            // step that contains that position.
            StepInfo step = plan.timeline.stepAt(plan.positionAt(tick + this.offset));
            Vec player = state.tonePlayer;
            int index = step.index;
            int last = state.lastStep;
            if (index != last) {
               // Integer.MIN_VALUE marks that no step has been seen yet, so the first step entered
               // only stores its index and plays no cue, unless it is already COMPLETE.
               boolean first = last == Integer.MIN_VALUE;
               state.lastStep = index;
               if (step.state == StepState.COMPLETE) {
                  if ((Boolean)cuesEnabled.getValue()) {
                     player.play(1, 160, 30L);
                  }

                  if ((SessionPhase)phase.getValue() == session) {
                     phase.setValue(SessionPhase.DONE);
                  }
               } else if (!first && (Boolean)cuesEnabled.getValue()) {
                  CueKind cue = step.cue;
                  if (cue != null) {
                     // Ordinals 0 and 2 share one sound and 1 and 3 another. Any other ordinal
                     // calls ThrowHelpers.throwNoWhenBranchMatched() and returns null instead of Unit.INSTANCE.
                     switch(cue.ordinal()) {
                     case 0:
                        player.play(0, 140, 18L);
                        break;
                     case 1:
                        player.play(2, 70, 10L);
                        break;
                     case 2:
                        player.play(0, 140, 18L);
                        break;
                     case 3:
                        player.play(2, 70, 10L);
                        break;
                     default:
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return null;
                     }
                  }
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
