// Stand-in for kotlinx.coroutines.flow.FlowCollector (h = emit).
package unnamed;

public interface xp { Object h(Object value, ContinuationRef continuation); }
