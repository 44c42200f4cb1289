// Stand-in for androidx.compose.ui.Modifier: an immutable chain of plain elements (then).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Modifier {
    public static final int EMPTY = 0, CHAIN = 1, OTHER = 2, CLICK = 3, SEMANTICS = 4, POINTER = 5, SIZE = 6,
            FILL = 7, PADDING = 8, BACKGROUND = 9, CLIP = 10, BORDER = 11, DRAW = 12, POSITIONED = 13, ALPHA = 14;
    public final int kind;
    public final Object a, b, d;
    public final long color;
    public final float[] v;

    /**
     * Each factory here only records its arguments in a plain element, so nothing measures, draws
     * or handles input, unlike Compose's node-backed modifiers.
     */
    public Modifier(int kind, Object a, Object b, Object d, long color, float... v) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.d = d;
        this.color = color;
        this.v = v;
    }

    public static Modifier clickable(Function0 onClick, Object role, Object interactionSource) { return new Modifier(CLICK, onClick, role, interactionSource, 0); }

    public static Modifier semantics(Function1 block) { return new Modifier(SEMANTICS, block, null, null, 0); }

    public static Modifier pointerInput(Object key, PointerInputEventHandler handler) { return new Modifier(POINTER, key, handler, null, 0); }

    public static Modifier size(float width, float height) { return new Modifier(SIZE, null, null, null, 0, width, height); }

    public static Modifier fill(float widthFraction, float heightFraction) { return new Modifier(FILL, null, null, null, 0, widthFraction, heightFraction); }

    public static Modifier padding(float start, float top, float end, float bottom) { return new Modifier(PADDING, null, null, null, 0, start, top, end, bottom); }

    public static Modifier background(long color, Object shape) { return new Modifier(BACKGROUND, shape, null, null, color); }

    public static Modifier clip(Object shape) { return new Modifier(CLIP, shape, null, null, 0); }

    public static Modifier border(float width, Object brush, Object shape) { return new Modifier(BORDER, brush, shape, null, 0, width); }

    public static Modifier draw(Function1 onDraw) { return new Modifier(DRAW, onDraw, null, null, 0); }

    public static Modifier positioned(Function1 onBounds) { return new Modifier(POSITIONED, onBounds, null, null, 0); }

    public static Modifier alpha(float alpha) { return new Modifier(ALPHA, null, null, null, 0, alpha); }

    public static Modifier other(Object what) { return new Modifier(OTHER, what, null, null, 0); }

    /**
     * Chaining builds a binary tree that elements() flattens left to right.
     */
    public Modifier then(Modifier other) {
        if (other == null || other.kind == EMPTY) return this;
        return kind == EMPTY ? other : new Modifier(CHAIN, this, other, null, 0);
    }

    public final List<Modifier> elements() {
        List<Modifier> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<Modifier> out) {
        if (kind == CHAIN) {
            ((Modifier) a).collect(out);
            ((Modifier) b).collect(out);
        } else if (kind != EMPTY) {
            out.add(this);
        }
    }
}
