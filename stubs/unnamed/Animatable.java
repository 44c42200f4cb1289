// Stand-in for androidx.compose.animation.core.Animatable<Float> (getValue, converter, state); steps per FrameClock frame.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Animatable implements State {
    public static final class Converter {
        public final Function1 convertFromVector = vector -> ((AnimationVector) vector).get(0);
    }

    public static final class AnimationState {
        public final AnimationVector velocityVector = new AnimationVector(0f);
    }

    public final Converter converter = new Converter();
    public final AnimationState state = new AnimationState();
    private final StateCell value;
    private float target;
    private Run running;

    public Animatable(float initial) {
        value = new StateCell(initial);
        target = initial;
    }

    @Override
    public Object getValue() { return value.getValue(); }

    float target() { return target; }

    /**
     * Completes with Unit, where Compose's animateTo returns an AnimationResult.
     */
    public Object animateTo(float target, TweenSpec spec, ContinuationRef continuation) {
        CancellableContinuationImpl resumed = new CancellableContinuationImpl(1, Layout.Companion.intercepted(continuation));
        resumed.initCancellability();
        Run run = start(target, spec, resumed);
        resumed.invokeOnCancellation(cause -> {
            if (running == run) running = null;
            return Unit.INSTANCE;
        });
        return resumed.getResult();
    }

    Run start(float to, TweenSpec spec, CancellableContinuationImpl done) {
        if (running != null && running.done != null) running.done.cancel(new CancellationException("Animation interrupted"));
        target = to;
        running = new Run((Float) value.getValue(), to, spec, done);
        FrameClock.next(running);
        return running;
    }

    final class Run implements Function1 {
        final float from, to;
        final TweenSpec spec;
        final CancellableContinuationImpl done;
        long startNanos = -1, lastNanos;

        Run(float from, float to, TweenSpec spec, CancellableContinuationImpl done) {
            this.from = from;
            this.to = to;
            this.spec = spec;
            this.done = done;
        }

        @Override
        public Object invoke(Object time) {
            long nanos = (Long) time;
            if (running != this) return Unit.INSTANCE;
            if (startNanos < 0) startNanos = lastNanos = nanos;
            float before = (Float) value.getValue();
            float now = from + (to - from) * spec.fraction((nanos - startNanos) / 1_000_000L);
            value.setValue(now);
            // Velocity is the change since the previous frame, while Compose reads it from the
            // animation spec.
            state.velocityVector.set(nanos > lastNanos ? (now - before) * 1e9f / (nanos - lastNanos) : 0f, 0);
            lastNanos = nanos;
            if ((nanos - startNanos) / 1_000_000L < spec.delayMillis + spec.durationMillis) {
                FrameClock.next(this);
                return Unit.INSTANCE;
            }
            running = null;
            state.velocityVector.set(0f, 0);
            if (done != null) done.resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
