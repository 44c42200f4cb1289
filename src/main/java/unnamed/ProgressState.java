/*
 * Adapts a function to ScrollableState: dispatchRawDelta passes each raw delta to source and
 * returns the float it yields. scroll runs a ScrollLambda built from this state, the priority and
 * the block inside Geometry.coroutineScope. The three boolean cells start false, and
 * isScrollInProgress reads only isPressed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressState implements ScrollableState {
    public final Function1 source;
    public final ScrollScope bridge;
    public final MutatorMutex buffer;
    public final StateCell isPressed;
    public final StateCell isHovered;
    public final StateCell isCancelled;

    public ProgressState(Function1 source) {
        this.source = source;
        // bridge is a ScrollScope bound to this instance.
        this.bridge = new ScrollScope(this);
        this.buffer = new MutatorMutex();
        Boolean bool = Boolean.FALSE;
        this.isPressed = n30.mutableStateOf(bool);
        this.isHovered = n30.mutableStateOf(bool);
        this.isCancelled = n30.mutableStateOf(bool);
    }

    @Override
    public final Object scroll(MutatePriority priority, ScrollLambda block, SuspendFrame continuation) {
        Object i = Geometry.coroutineScope(new ScrollLambda(this, priority, block, null, (byte) 4), continuation);
        // A suspended call is passed through. Any completed result is replaced by Unit.INSTANCE.
        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return (Boolean) this.isPressed.getValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        // A source result that is not a Number throws ClassCastException.
        return ((Number) this.source.invoke(delta)).floatValue();
    }
}
