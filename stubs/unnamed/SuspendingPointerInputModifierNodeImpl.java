// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl, fed by the host view's touch events.
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SuspendingPointerInputModifierNodeImpl extends ModifierNode implements PointerInputScope {
    public final Object y = new Object();
    public final GrowableArray x = new GrowableArray(new Object[4]);
    public PointerEvent w = new PointerEvent(Collections.emptyList());
    public long B;
    private final PointerInputEventHandler handler;
    private CoroutineCore job;
    private HashMap<Integer, PointerInputChange> down = new HashMap<>();

    public SuspendingPointerInputModifierNodeImpl(PointerInputEventHandler handler) {
        this.handler = handler;
        coordinator = new Coordinator(new LayoutNode());
    }

    @Override
    public float getDensity() { return Resources.getSystem().getDisplayMetrics().density; }

    /**
     * Likewise the system font scale, not the layout node's.
     */
    @Override
    public float getFontScale() { return Resources.getSystem().getConfiguration().fontScale; }

    public ScopeHandle t0() { return job; }

    public boolean onTouch(MotionEvent ev, int width, int height) {
        B = ((long) width << 32) | (height & 0xffffffffL);
        if (job == null) {
            job = new CoroutineCore(CoroutineDispatcher.MAIN, true);
            Object result;
            try {
                result = handler.invoke(this, job);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) job.resumeWith(result);
        }
        int action = ev.getActionMasked();
        List<PointerInputChange> changes = new ArrayList<>();
        HashMap<Integer, PointerInputChange> stillDown = new HashMap<>();
        for (int k = 0; k < ev.getPointerCount(); k++) {
            int id = ev.getPointerId(k);
            boolean lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_POINTER_UP && k == ev.getActionIndex();
            PointerInputChange before = down.get(id);
            long position = ComposeUtils.packOffset(ev.getX(k), ev.getY(k));
            int tool = ev.getToolType(k);
            int type = tool == MotionEvent.TOOL_TYPE_FINGER ? 1 : tool == MotionEvent.TOOL_TYPE_MOUSE ? 2
                    : tool == MotionEvent.TOOL_TYPE_STYLUS ? 3 : tool == MotionEvent.TOOL_TYPE_ERASER ? 4 : 0;
            PointerInputChange change = new PointerInputChange(id, position, !lifted, before == null ? position : before.c, before != null, type);
            changes.add(change);
            if (!lifted) stillDown.put(id, change);
        }
        down = stillDown;
        w = new PointerEvent(changes);
        for (PointerEventPass pass : PointerEventPass.values()) {
            Object[] awaiting;
            synchronized (y) { awaiting = Arrays.copyOf(x.content, x.size); }
            for (Object o : awaiting) {
                DelegatingDensityNode scope = (DelegatingDensityNode) o;
                CancellableContinuationImpl waiting = scope.getActiveContinuation();
                if (waiting == null || scope.getMode() != pass) continue;
                scope.setActiveContinuation(null);
                waiting.resumeWith(w);
            }
        }
        return true;
    }
}
