package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// The home screen's pointer input: a tap that reaches the row outside the bar picker closes the open picker.
class HomePointerInput(private val host: ScreenHost, private val latestOpen: zo0, private val open: f60) : PointerInputEventHandler {
    override fun invoke(scope: he0, continuation: ContinuationRef): Any? = Layout.suspendWithLock(scope, { receiver, gesture ->
        val node = receiver as DelegatingDensityNode
        runSuspending(gesture as ContinuationRef) {
            while (true) {
                val change = (node.runInMode(zd0.Main) as yd0).a.firstOrNull() ?: break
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
