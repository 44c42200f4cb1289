// Stand-in for kotlinx.coroutines.flow.FlowCollector (emit).
package unnamed;

public interface FlowCollector { Object emit(Object value, ContinuationRef continuation); }
