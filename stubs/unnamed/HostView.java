// Stand-in for androidx.compose.ui.platform.AbstractComposeView: runs the composition and shows its node tree as Android views.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.breathefree.app.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HostView extends LinearLayout implements Density {
    private final Composer composer;
    private final WeakHashMap<UiNode, NodeView> views = new WeakHashMap<>();
    private final ComposeViewContext context = new ComposeViewContext(this);

    private HostView(Activity activity, Function2 content) {
        super(activity);
        setOrientation(VERTICAL);
        setTag(R.id.androidx_compose_ui_view_compose_view_context, new WeakReference<>(context));
        LocalsMap locals = new LocalsMap();
        locals.put(AndroidCompositionLocals.LocalView, this);
        locals.put(AndroidCompositionLocals.LocalContext, activity);
        locals.put(LocalActivity.a, activity);
        composer = new Composer(this, content, locals);
    }

    public static HostView show(Activity activity, Function2 content) {
        HostView view = new HostView(activity, content);
        activity.setContentView(view);
        view.composer.pass();
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The composition is disposed only when the activity is finishing, whereas
        // AbstractComposeView's default strategy disposes it on detach from the window, finishing
        // or not, outside a pooling container.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) composer.dispose();
    }

    @Override
    public float getDensity() { return getResources().getDisplayMetrics().density; }

    @Override
    public float getFontScale() { return getResources().getConfiguration().fontScale; }

    long constraints() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return ConstraintBits.pack(0, metrics.widthPixels, 0, metrics.heightPixels);
    }

    void render(Composer.Group root) {
        sync(this, children(root));
        for (NodeView view : views.values()) view.invalidate();
    }

    private List<View> children(Composer.Group group) {
        List<View> out = new ArrayList<>();
        for (Composer.Group child : group.children) {
            if (child.node == null) {
                out.addAll(children(child));
                continue;
            }
            NodeView view = views.get(child.node);
            if (view == null) views.put(child.node, view = new NodeView(getContext()));
            view.bind(child.node);
            sync(view, child.node.text != null ? java.util.Collections.singletonList(view.text(child.node)) : children(child));
            out.add(view);
        }
        return out;
    }

    private static void sync(ViewGroup parent, List<View> kids) {
        boolean same = parent.getChildCount() == kids.size();
        for (int i = 0; same && i < kids.size(); i++) same = parent.getChildAt(i) == kids.get(i);
        if (same) return;
        parent.removeAllViews();
        for (View kid : kids) {
            if (kid.getParent() != null) ((ViewGroup) kid.getParent()).removeView(kid);
            parent.addView(kid);
        }
    }

    private final class NodeView extends LinearLayout {
        private final List<Function1> draws = new ArrayList<>();
        private final List<Modifier> pointerElements = new ArrayList<>();
        private final List<SuspendingPointerInputModifierNodeImpl> pointers = new ArrayList<>();
        private Modifier click;
        private RoundedCornerShape clip;
        private TextView text;
        private Function1 onBounds;
        private Rect reported;
        private List<Object> look;
        private boolean frame;

        NodeView(Context context) {
            super(context);
            setWillNotDraw(false);
            addOnLayoutChangeListener((v, l, t, r, btm, ol, ot, or, ob) -> {
                if (onBounds == null) return;
                int[] at = new int[2];
                getLocationInWindow(at);
                Rect bounds = new Rect(at[0], at[1], at[0] + getWidth(), at[1] + getHeight());
                if (bounds.equals(reported)) return;
                reported = bounds;
                onBounds.invoke(bounds);
            });
        }

        void bind(UiNode node) {
            float density = getDensity();
            setOrientation(node.policy instanceof MeasurePolicyBase && ((MeasurePolicyBase) node.policy).orientation == HORIZONTAL ? HORIZONTAL : VERTICAL);
            frame = !(node.policy instanceof MeasurePolicyBase) || ((MeasurePolicyBase) node.policy).orientation == -1;
            if (node.policy instanceof MeasurePolicyBase) setGravity(((MeasurePolicyBase) node.policy).gravity);
            else if (node.policy instanceof AlignGravity) setGravity(((AlignGravity) node.policy).gravity);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int[] padding = new int[4];
            List<Object> background = null;
            List<Modifier> pointerInputs = new ArrayList<>();
            CharSequence description = null;
            float alpha = 1f;
            draws.clear();
            click = null;
            clip = null;
            onBounds = null;
            for (Modifier e : node.modifier.elements()) {
                switch (e.kind) {
                    case Modifier.SIZE:
                        if (!Float.isNaN(e.v[0])) params.width = Math.round(e.v[0] * density);
                        if (!Float.isNaN(e.v[1])) params.height = Math.round(e.v[1] * density);
                        break;
                    case Modifier.FILL:
                        // A fraction below 1 leaves the size wrapping its content, while Compose's
                        // fillMax modifiers take that share of the available space.
                        if (e.v[0] >= 1f) params.width = LayoutParams.MATCH_PARENT;
                        if (e.v[1] >= 1f) params.height = LayoutParams.MATCH_PARENT;
                        break;
                    case Modifier.PADDING:
                        // Start and end go to left and right padding, so they do not swap in
                        // right-to-left layouts as Compose's padding does.
                        for (int i = 0; i < 4; i++) padding[i] += Math.round(e.v[i] * density);
                        break;
                    case Modifier.CLIP:
                        // Only rounded-corner shapes are kept, while Compose clips to any shape;
                        // the clip also reaches only this node's draw callbacks in onDraw and the
                        // background corners, never its child views.
                        if (e.a instanceof RoundedCornerShape) clip = (RoundedCornerShape) e.a;
                        break;
                    case Modifier.BACKGROUND:
                        if (background == null) background = new ArrayList<>();
                        // The background's own shape in e.a is not used, and corners come only
                        // from a clip or border shape, unlike Compose, which draws the background
                        // in the shape passed to it.
                        background.add(e.color);
                        break;
                    case Modifier.BORDER:
                        if (background == null) background = new ArrayList<>();
                        if (e.a instanceof SolidColor) background.addAll(Arrays.asList(e.v[0], ((SolidColor) e.a).color));
                        if (e.b instanceof RoundedCornerShape) clip = (RoundedCornerShape) e.b;
                        break;
                    case Modifier.CLICK:
                        click = e;
                        break;
                    case Modifier.POINTER:
                        pointerInputs.add(e);
                        break;
                    case Modifier.DRAW:
                        draws.add((Function1) e.a);
                        break;
                    case Modifier.POSITIONED:
                        // The callback gets an android Rect in window pixels, and only when it
                        // differs from the last one reported, rather than LayoutCoordinates as in
                        // Compose.
                        onBounds = (Function1) e.a;
                        break;
                    case Modifier.OTHER:
                        if (e.b instanceof SpacerSize) {
                            params.width = Math.round(((SpacerSize) e.b).width * density);
                            params.height = Math.round(((SpacerSize) e.b).height * density);
                        }
                        break;
                    case Modifier.ALPHA:
                        alpha *= e.v[0];
                        break;
                    case Modifier.SEMANTICS:
                        SemanticsConfiguration semantics = new SemanticsConfiguration();
                        ((Function1) e.a).invoke(semantics);
                        // Only the content description is read from the semantics block, so other
                        // semantics properties have no effect here.
                        description = (CharSequence) semantics.values.getOrDefault(SemanticsPropertyKey.contentDescription, description);
                        break;
                    default:
                }
            }
            if (background != null && clip != null) for (DpCornerSize corner : corners(clip)) background.add(corner.dp);
            if (!Objects.equals(background, look)) setBackground(background == null ? null : drawable(background, clip, density));
            look = background;
            setPadding(padding[0], padding[1], padding[2], padding[3]);
            LayoutParams old = (LayoutParams) getLayoutParams();
            if (old == null || old.width != params.width || old.height != params.height) setLayoutParams(params);
            setContentDescription(description);
            setAlpha(alpha);
            setOnClickListener(click == null ? null : v -> ((Function0) click.a).invoke());
            setClickable(click != null);
            for (int i = 0; i < pointerInputs.size(); i++) {
                Modifier e = pointerInputs.get(i);
                boolean kept = i < pointerElements.size() && Objects.equals(pointerElements.get(i).a, e.a) && pointerElements.get(i).b == e.b;
                if (i < pointers.size() && kept) continue;
                if (i < pointers.size()) pointers.set(i, new SuspendingPointerInputModifierNodeImpl((PointerInputEventHandler) e.b));
                else pointers.add(new SuspendingPointerInputModifierNodeImpl((PointerInputEventHandler) e.b));
            }
            while (pointers.size() > pointerInputs.size()) pointers.remove(pointers.size() - 1);
            pointerElements.clear();
            pointerElements.addAll(pointerInputs);
        }

        private GradientDrawable drawable(List<Object> look, RoundedCornerShape clip, float density) {
            GradientDrawable drawable = new GradientDrawable();
            for (int i = 0; i < look.size() - (clip == null ? 0 : 4); i++) {
                if (look.get(i) instanceof Long) drawable.setColor(Layout.Companion.toSrgbBits((Long) look.get(i)));
                else drawable.setStroke(Math.round((Float) look.get(i) * density), Layout.Companion.toSrgbBits((Long) look.get(++i)));
            }
            if (clip != null) {
                float[] radii = new float[8];
                for (int i = 0; i < 8; i++) radii[i] = Math.min(corners(clip)[i / 2].dp * density, 10000f);
                drawable.setCornerRadii(radii);
            }
            return drawable;
        }

        private DpCornerSize[] corners(RoundedCornerShape shape) { return new DpCornerSize[] {shape.topStart, shape.topEnd, shape.bottomEnd, shape.bottomStart}; }

        View text(UiNode node) {
            if (text == null) text = new TextView(getContext());
            if (!node.text.contentEquals(text.getText())) text.setText(node.text);
            if (node.textStyle instanceof TextLook) {
                TextLook look = (TextLook) node.textStyle;
                if (look.color != Colors.unspecified) text.setTextColor(Layout.Companion.toSrgbBits(look.color));
                float size = Float.intBitsToFloat((int) look.fontSize);
                if (look.fontSize != Units.UNSPECIFIED) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                if (look.fontWeight != null) text.setTypeface(Typeface.create(Typeface.DEFAULT, look.fontWeight.weight, false));
                if (look.letterSpacing != Units.UNSPECIFIED && look.fontSize != Units.UNSPECIFIED) {
                    text.setLetterSpacing(Float.intBitsToFloat((int) look.letterSpacing) / size);
                }
            }
            return text;
        }

        // A frame (Box, BoxWithConstraints, Spacer) lays its children on top of each other, placed by its gravity.
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (!frame) {
                super.onMeasure(widthSpec, heightSpec);
                return;
            }
            int width = 0, height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
            int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.LayoutParams p = child.getLayoutParams();
                if (p.width != LayoutParams.MATCH_PARENT && p.height != LayoutParams.MATCH_PARENT) continue;
                child.measure(p.width == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        p.height == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (!frame) {
                super.onLayout(changed, left, top, right, bottom);
                return;
            }
            Rect inner = new Rect(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom()), at = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Gravity.apply(getGravity(), child.getMeasuredWidth(), child.getMeasuredHeight(), inner, at, getLayoutDirection());
                child.layout(at.left, at.top, at.right, at.bottom);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (draws.isEmpty()) return;
            int save = canvas.save();
            if (clip != null) canvas.clipPath(clip.outline(getWidth(), getHeight(), getDensity()));
            for (Function1 draw : draws) draw.invoke(new CanvasDrawScope(canvas, getWidth(), getHeight()));
            canvas.restoreToCount(save);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean handled = !pointers.isEmpty();
            for (SuspendingPointerInputModifierNodeImpl pointer : new ArrayList<>(pointers)) pointer.onTouch(event, getWidth(), getHeight());
            if (click == null) return handled;
            if (click.d instanceof MutableInteractionSource) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) ((MutableInteractionSource) click.d).pressed.setValue(true);
                else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) ((MutableInteractionSource) click.d).pressed.setValue(false);
            }
            return super.onTouchEvent(event);
        }
    }
}
