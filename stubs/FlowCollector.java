// Stand-in for kotlinx.coroutines.flow.FlowCollector (h = emit).
package unnamed;

public interface FlowCollector { Object h(Object value, ContinuationRef continuation); }
