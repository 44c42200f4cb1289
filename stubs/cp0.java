// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (holds the current value).
package unnamed;

public final class cp0 {
    public volatile Object value;

    public cp0(Object initial) { value = initial; }
}
