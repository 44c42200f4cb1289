// Stand-in for androidx.activity.BackEventCompat (arguments in the order the caller writes them).
package unnamed;

public final class BackEventCompat {
    public final int swipeEdge;
    public final float progress, touchX, touchY;
    public final long frameTimeMillis;

    /**
     * androidx orders these touchX, touchY, progress, swipeEdge.
     */
    public BackEventCompat(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }
}
