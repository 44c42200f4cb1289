// Stand-in for androidx.compose.animation.core.Transition<T>: the state it moves to.
package unnamed;

public final class pt0 {
    private final StateCell target;

    public pt0(Object initial) { target = new StateCell(initial); }

    public Object getTargetState() { return target.getValue(); }

    public void setTargetState(Object state) { target.setValue(state); }
}
