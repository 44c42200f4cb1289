/*
 * Handles the first change of each main-pass pointer event; an event with no changes ends the
 * gesture. Selector 1 reports once, on a change that isFadingOut accepts. Selector 2 loops while
 * change.d holds and reports when change.c differs from change.g.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

// A volume slider's pointer input: 1 sets the value where a press lands, 2 follows a drag; both pass x over the width, within 0..1.
class VolumeSliderPointerInput(private val latest: State, private val s: Byte) : PointerInputEventHandler {
    override fun invoke(scope: PointerInputScope, continuation: ContinuationRef): Any? = Layout.suspendWithLock(scope, { receiver, gesture ->
        val node = receiver as DelegatingDensityNode
        runSuspending(gesture as ContinuationRef) {
            do {
                val change = (node.runInMode(PointerEventPass.Main) as PointerEvent).changes.firstOrNull() ?: break
                if (if (s.toInt() == 1) ComposeUtils.isFadingOut(change) else change.d && change.c != change.g) {
                    // Example: x 150 over the upper 32 bits of layoutNode.B, here 300, gives 0.5;
                    // x -20 gives 0.
                    val x = Geometry.x(change.c) / (node.layoutNode.B shr 32).toFloat()
                    (latest.value as (Any?) -> Any?).invoke(x.coerceIn(0f, 1f))
                }
            } while (s.toInt() == 2 && change.d)
            Unit
        }
    }, continuation)
}
