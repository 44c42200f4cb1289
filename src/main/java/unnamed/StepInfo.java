// One step of a timeline: its index, state, cue and progress (0 to 1).
package unnamed;

public final class StepInfo {
    /**
     * 0 during the intro, 1 to cycles × 4 while active, and cycles × 4 + 1 once complete.
     */
    public final int index;
    public final StepState state;
    /**
     * Null unless the step is ACTIVE.
     */
    public final CueKind cue;
    public final double progress;

    public StepInfo(int index, StepState state, CueKind cue, double progress) {
        this.index = index;
        this.state = state;
        this.cue = cue;
        this.progress = progress;
    }
}
