/*
 * A suspend block that chooses system bar styles from whether the current time label is dark, then
 * applies them edge to edge on the host activity. create copies the activity and state into a
 * fresh block for each launch. invoke builds one and runs it once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLaunchEffect extends SuspendBlock implements Function2 {
    public final HostActivity flow;
    public final MutableState flowState;

    public ScreenLaunchEffect(HostActivity activity, MutableState flowState, ContinuationRef completion) {
        super(2, completion);
        this.flow = activity;
        this.flowState = flowState;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object obj) {
        return new ScreenLaunchEffect(this.flow, this.flowState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScreenLaunchEffect) create((ContinuationRef) obj2, (ScopeHandle) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure instead of a value.
        ComposeUtils.throwOnFailure(obj);
        // A dark label picks a style built with 2 and ModeCheck 8; otherwise 1 and ModeCheck 7 are
        // used. The same style is passed for both bars.
        BarStyle barStyle = ((TimeLabel) this.flowState.getValue()).dark ? new BarStyle(0, 0, 2, new ModeCheck((byte) 8)) : new BarStyle(0, 0, 1, new ModeCheck((byte) 7));
        HostActivity activity = this.flow;
        // With no activity, nothing is applied and the block just completes.
        if (activity != null) {
            EdgeToEdge.apply(activity, barStyle, barStyle);
        }
        return Unit.INSTANCE;
    }
}
