package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BarChartLambda extends Lambda implements Function2 {
    public final pt0 progress;
    public final j40 modifier;
    public final bu0 shape;
    public final Function1 onClick;
    public final cf content;
    public final int flags;

    public BarChartLambda(pt0 progress, j40 modifier, bu0 shape, Function1 onClick, cf content, int flags) {
        super(2);
        this.progress = progress;
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        bt composer = (bt) composerObject;
        ((Number) changed).intValue();
        // Re-runs az0.c with the stored arguments. Bit 1 is added to the flags before w20.q, and
        // the incoming changed value is ignored.
        int updatedFlags = w20.q(this.flags | 1);
        az0.c(this.progress, this.modifier, this.shape, this.onClick, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
