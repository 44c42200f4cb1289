// Stand-in for the collector of Flow.first(predicate): keeps the first match and aborts.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class FirstMatchCollector implements FlowCollector {
    private final Function2 predicate;
    private final Ref.ObjectRef result;

    public FirstMatchCollector(Function2 predicate, Ref.ObjectRef result) {
        this.predicate = predicate;
        this.result = result;
    }

    @Override
    public Object emit(Object value, ContinuationRef continuation) {
        // A suspending predicate fails this Boolean cast; kotlinx.coroutines would wait for it.
        if (!(Boolean) predicate.invoke(value, continuation)) return Unit.INSTANCE;
        result.element = value;
        throw new AbortFlowException(this);
    }
}
