package unnamed;

import kotlin.Unit;

public final class ProgressState implements gk0 {
    public final l source;
    public final bk bridge;
    public final r60 buffer;
    public final StateCell isPressed;
    public final StateCell isHovered;
    public final StateCell isCancelled;

    public ProgressState(l source) {
        this.source = source;
        this.bridge = new bk(this);
        this.buffer = new r60();
        // All three flags start false.
        Boolean bool = Boolean.FALSE;
        this.isPressed = n30.o(bool);
        this.isHovered = n30.o(bool);
        this.isCancelled = n30.o(bool);
    }

    @Override
    public final Object b(l60 priority, f block, SuspendFrame continuation) {
        Object i = Geometry.i(new f(this, priority, block, null, (byte) 4), continuation);
        // A suspended call is passed through. Any completed result is replaced by Unit.INSTANCE.
        return i == ri.COROUTINE_SUSPENDED ? i : Unit.INSTANCE;
    }

    @Override
    public final boolean c() {
        return (Boolean) this.isPressed.getValue();
    }

    @Override
    public final float e(float delta) {
        // Every delta is forwarded to source.g, and its result must be a Number.
        return ((Number) this.source.invoke(delta)).floatValue();
    }
}
