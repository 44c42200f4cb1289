package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke: collector, value and continuation.
     */
    public static final EmitReference EMIT_FUNCTION = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The collector must be a FlowCollector. Any other type throws ClassCastException.
        return ((FlowCollector) collector).emit(value, (ContinuationRef) continuation);
    }
}
