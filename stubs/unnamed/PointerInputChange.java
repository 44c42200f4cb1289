// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange.
package unnamed;

public final class PointerInputChange {
    public final long id;
    public final long c, g; // position, previousPosition (packed Offset)
    public final boolean d, h; // pressed, previousPressed
    public final int i; // PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser
    private boolean consumed;

    public PointerInputChange(long id, long position, boolean pressed, long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        c = position;
        d = pressed;
        g = previousPosition;
        h = previousPressed;
        i = type;
    }

    public boolean c() { return consumed; }

    public void a() { consumed = true; }
}
