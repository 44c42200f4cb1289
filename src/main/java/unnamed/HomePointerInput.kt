/*
 * Closes the open bar picker when a committing tap on the home row misses it, handling one pointer
 * event per call. Events whose first change has d set are skipped; an empty event or any other
 * event ends the wait. latestOpen is read when the event arrives.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// The home screen's pointer input: a tap that reaches the row outside the bar picker closes the open picker.
class HomePointerInput(private val host: ScreenHost, private val latestOpen: State, private val open: MutableState) : PointerInputEventHandler {
    override fun invoke(scope: PointerInputScope, continuation: ContinuationRef): Any? = Layout.suspendWithLock(scope, { receiver, gesture ->
        val node = receiver as DelegatingDensityNode
        runSuspending(gesture as ContinuationRef) {
            while (true) {
                val change = (node.runInMode(PointerEventPass.Main) as PointerEvent).changes.firstOrNull() ?: break
                if (change.d) continue
                if (ComposeUtils.isCommitting(change) && latestOpen.value == true && !host.onPicker(Geometry.x(change.c), Geometry.y(change.c))) {
                    open.value = false
                }
                break
            }
            Unit
        }
    }, continuation)
}
