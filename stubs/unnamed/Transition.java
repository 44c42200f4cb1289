// Stand-in for androidx.compose.animation.core.Transition<T>: the state it moves to.
package unnamed;

public final class Transition {
    private final StateCell target;

    public Transition(Object initial) { target = new StateCell(initial); }

    public Object getTargetState() { return target.getValue(); }

    public void setTargetState(Object state) { target.setValue(state); }
}
