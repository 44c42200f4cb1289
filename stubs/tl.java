// Stand-in for the collector of Flow.first(predicate): keeps the first match and aborts.
package unnamed;

import kotlin.Unit;

public final class tl implements xp {
    private final Emitter predicate;
    private final gg0 result;

    public tl(Emitter predicate, gg0 result) {
        this.predicate = predicate;
        this.result = result;
    }

    @Override
    public Object h(Object value, ContinuationRef continuation) {
        if (!(Boolean) predicate.d(value, continuation)) return Unit.INSTANCE;
        result.e = value;
        throw new a(this);
    }
}
