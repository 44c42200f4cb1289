/*
 * A shared operation whose apply only resets the tree applier, ignoring its arguments and the
 * other parameters.
 */
package unnamed;

public final class ResetLayoutOp extends Operation {
    public static final ResetLayoutOp INSTANCE = new ResetLayoutOp(0, 0, 3);

    public ResetLayoutOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, TreeApplier applier, Scroller scroller, RememberTracker tracker, Context2 context2) {
        applier.reset();
    }
}
