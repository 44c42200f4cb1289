/*
 * Restart block for a composable: it keeps six arguments and, each time it is invoked with a
 * Composer, composes az0.Crossfade again from them and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BarChartLambda extends Lambda implements Function2 {
    public final Transition progress;
    public final Modifier modifier;
    public final TweenSpec shape;
    public final Function1 onClick;
    public final ComposableLambdaImpl content;
    /**
     * The caller's original flags; invoke ORs bit 1 into a local copy, so this field stays as
     * constructed.
     */
    public final int flags;

    public BarChartLambda(Transition progress, Modifier modifier, TweenSpec shape, Function1 onClick, ComposableLambdaImpl content, int flags) {
        // Arity 2 matches invoke: the composer and the changed value.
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
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // Re-runs az0.Crossfade with the stored arguments. Bit 1 is added to the flags before RecomposeScopes.updateChangedFlags, and
        // the incoming changed value is ignored.
        int updatedFlags = RecomposeScopes.updateChangedFlags(this.flags | 1);
        az0.Crossfade(this.progress, this.modifier, this.shape, this.onClick, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
