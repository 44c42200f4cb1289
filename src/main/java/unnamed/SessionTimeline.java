// A session's timeline for a cycle count (cycles): an 8 s intro, then per cycle four 4 s steps, then COMPLETE.
package unnamed;

public final class SessionTimeline {
    public static final Integer[] CYCLE_CHOICES = {3, 5, 8, 10, 15, 20};
    public final int cycles;

    public SessionTimeline(int cycles) { this.cycles = cycles; }

    public StepInfo stepAt(double seconds) {
        if (seconds < 8.0) return new StepInfo(0, StepState.INTRO, null, seconds / 8.0);
        // Example: 21 s gives step (21 - 8) / 4 = 3, so index 4, cue values()[3] and progress (13
        // - 12) / 4 = 0.25.
        int step = (int) ((seconds - 8.0) / 4.0);
        // With 5 cycles, any time from 88 s on is COMPLETE with index 21.
        if (step >= cycles * 4) return new StepInfo(cycles * 4 + 1, StepState.COMPLETE, null, 1.0);
        return new StepInfo(step + 1, StepState.ACTIVE, CueKind.values()[step % 4], (seconds - 8.0 - step * 4.0) / 4.0);
    }
}
