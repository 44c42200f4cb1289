// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (holds the current value).
package unnamed;

public final class StateFlowImpl {
    /**
     * Plain field; setting it notifies no collectors, unlike kotlinx.coroutines.
     */
    public volatile Object value;

    public StateFlowImpl(Object initial) { value = initial; }
}
