// Stand-in for androidx.compose.ui.Modifier: an immutable chain of plain elements (c = then).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class j40 {
    public static final int EMPTY = 0, CHAIN = 1, OTHER = 2, CLICK = 3, SEMANTICS = 4, POINTER = 5, SIZE = 6,
            FILL = 7, PADDING = 8, BACKGROUND = 9, CLIP = 10, BORDER = 11, DRAW = 12, POSITIONED = 13, ALPHA = 14;
    public final int kind;
    public final Object a, b, d;
    public final long color;
    public final float[] v;

    public j40(int kind, Object a, Object b, Object d, long color, float... v) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.d = d;
        this.color = color;
        this.v = v;
    }

    public static j40 clickable(Function0 onClick, Object role, Object interactionSource) { return new j40(CLICK, onClick, role, interactionSource, 0); }

    public static j40 semantics(Function1 block) { return new j40(SEMANTICS, block, null, null, 0); }

    public static j40 pointerInput(Object key, PointerInputEventHandler handler) { return new j40(POINTER, key, handler, null, 0); }

    public static j40 size(float width, float height) { return new j40(SIZE, null, null, null, 0, width, height); }

    public static j40 fill(float widthFraction, float heightFraction) { return new j40(FILL, null, null, null, 0, widthFraction, heightFraction); }

    public static j40 padding(float start, float top, float end, float bottom) { return new j40(PADDING, null, null, null, 0, start, top, end, bottom); }

    public static j40 background(long color, Object shape) { return new j40(BACKGROUND, shape, null, null, color); }

    public static j40 clip(Object shape) { return new j40(CLIP, shape, null, null, 0); }

    public static j40 border(float width, Object brush, Object shape) { return new j40(BORDER, brush, shape, null, 0, width); }

    public static j40 draw(Function1 onDraw) { return new j40(DRAW, onDraw, null, null, 0); }

    public static j40 positioned(Function1 onBounds) { return new j40(POSITIONED, onBounds, null, null, 0); }

    public static j40 alpha(float alpha) { return new j40(ALPHA, null, null, null, 0, alpha); }

    public static j40 other(Object what) { return new j40(OTHER, what, null, null, 0); }

    public j40 c(j40 other) {
        if (other == null || other.kind == EMPTY) return this;
        return kind == EMPTY ? other : new j40(CHAIN, this, other, null, 0);
    }

    public final List<j40> elements() {
        List<j40> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<j40> out) {
        if (kind == CHAIN) {
            ((j40) a).collect(out);
            ((j40) b).collect(out);
        } else if (kind != EMPTY) {
            out.add(this);
        }
    }
}
