// One step of a timeline: its index, state, cue and progress (c, 0 to 1).
package unnamed;

public final class StepInfo {
    public final int index;
    public final StepState state;
    public final CueKind cue;
    public final double c;

    public StepInfo(int index, StepState state, CueKind cue, double c) {
        this.index = index;
        this.state = state;
        this.cue = cue;
        this.c = c;
    }
}
