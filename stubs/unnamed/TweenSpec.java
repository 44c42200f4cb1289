// Stand-in for androidx.compose.animation.core.TweenSpec: duration, delay and easing (null = fast-out-slow-in).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TweenSpec {
    public final int durationMillis, delayMillis;
    public final Function1 easing;

    public TweenSpec(int durationMillis, int delayMillis, Function1 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    float fraction(long playTimeMillis) {
        float t = Math.max(0f, Math.min(1f, durationMillis <= 0 ? 1f : (playTimeMillis - delayMillis) / (float) durationMillis));
        return easing != null ? ((Number) easing.invoke(t)).floatValue() : fastOutSlowIn(t);
    }

    private static float fastOutSlowIn(float x) {
        float low = 0f, high = 1f, t = x;
        for (int i = 0; i < 20; i++) {
            t = (low + high) / 2f;
            if (bezier(t, 0.4f, 0.2f) < x) low = t; else high = t;
        }
        return bezier(t, 0f, 1f);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
