package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Runs the drag detector on [pointerScope]. When the detection is cancelled, a cancel
 * event is sent to the node's channel; the cancellation is only rethrown once this
 * scope is no longer active.
 */
suspend fun CoroutineScope.runDragDetection(
    pointerScope: cb2,
    node: li0,
    orientation: u4,
    handler: go,
    onStart: fi0,
    onStop: fi0,
    canDrag: `is`
) {
    try {
        val velocityTracker = node.v
        val dragState = fg2()
        j75.c(pointerScope, ci0(onStop, dragState, velocityTracker, orientation, canDrag, onStart, handler, null))
    } catch (e: CancellationException) {
        // Tells the node's channel, when it has one, that the drag ended, whichever side
        // cancelled.
        node.z?.m(th0.a)
        // While this scope is still active, only the detection was cancelled, so the exception is
        // swallowed.
        if (!isActive) throw e
    }
}
