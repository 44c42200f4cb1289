// A running session: its timeline and the elapsed time; pausedAt is the paused position (ns), null while running.
package unnamed;

public final class SessionPlan {
    public final SessionTimeline timeline;
    public final long elapsed;
    public final Long pausedAt;
    /**
     * MIN_VALUE means no frame has been seen yet.
     */
    private long start = Long.MIN_VALUE;
    private long last = Long.MIN_VALUE;

    public SessionPlan(SessionTimeline timeline, long elapsed, Long pausedAt) {
        this.timeline = timeline;
        this.elapsed = elapsed;
        this.pausedAt = pausedAt;
    }

    // Seconds into the session at frame time (ns); the first time seen is the start.
    public double positionAt(long time) {
        if (pausedAt != null) return pausedAt / 1e9;
        if (start == Long.MIN_VALUE) start = time;
        last = Math.max(last, time);
        // Example: elapsed 2e9 ns, start 10e9 and time 13e9 give 5 s; an earlier time clamps to
        // elapsed.
        return (elapsed + Math.max(0L, time - start)) / 1e9;
    }

    public SessionPlan paused() {
        // Freezes at the latest frame seen, or at elapsed if none was seen.
        return new SessionPlan(timeline, elapsed, elapsed + (start == Long.MIN_VALUE ? 0L : last - start));
    }

    /**
     * Expects a paused plan. pausedAt becomes elapsed, and the next frame sets a new start.
     */
    public SessionPlan resumed() { return new SessionPlan(timeline, pausedAt, null); }
}
