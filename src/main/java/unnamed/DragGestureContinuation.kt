/*
 * Runs one horizontal swipe gesture on a pointer. It adds up movement until the touch slop is
 * crossed and then decides, once only, whether the drag is near-horizontal. An accepted drag moves
 * downAndDrag within plus or minus threshold, and the drag is dropped if it swings back past the
 * slop. On release, an active matched swipe sends one of two actions to ClipboardItemUi. The
 * shared direction, dragging, downAndDrag and hasStarted states are reset at the end.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.atan2

suspend fun PointerScope.dragGesture(
    touchSlop: Float,
    vertical: Boolean,
    threshold: Float,
    onGestureStart: GestureAction,
    onGestureEnd: GestureAction,
    onStart: Function0<*>,
    onMove: Function0<*>,
    onEnd: Function0<*>,
    onCancel: Function0<*>,
    onRelease: Function0<*>,
    onFling: Function0<*>,
    onSettle: Function0<*>,
    onDone: Function0<*>,
    direction: ParcelableIntState,
    dragging: MutableValue,
    downAndDrag: FloatState,
    isActive: ReadableValue,
    hasStarted: MutableValue
) {
    awaitFirstDown()
    var accumulated = PointerOffset(0L)
    var touchSlopCrossed = false
    var match = false

    do {
        val event = awaitPointerEvent(PointerPass.Main)
        val change = event.changes.firstOrNull() ?: break
        val pos = change.position - change.previousPosition
        accumulated += pos

        if (!touchSlopCrossed) {
            // The direction is decided only at the first slop crossing; a steep first move, or
            // vertical being true, leaves match false for the rest of the gesture.
            if (accumulated.getDistance() > touchSlop) {
                val angle = atan2(
                    abs(accumulated.y).toDouble(),
                    abs(accumulated.x).toDouble()
                )

                // For example, an accumulated move of (10, 5) gives about 26.6 degrees and
                // matches, while (5, 10) gives about 63.4 degrees and is rejected.
                val angleDeg = Math.toDegrees(angle).toFloat()

                // Accept only drags within 30 degrees of the horizontal axis.
                match = angleDeg < 30 && !vertical
                if (match) {
                    direction.updateValue(if (accumulated.x > 0) 1 else -1)
                    dragging.value = true
                }
                touchSlopCrossed = true
            }
        }


        if (match) {
            val newY = downAndDrag.value + pos.x
            val clampY = newY.coerceIn(-threshold, threshold)

            // With direction 1 and touchSlop 8, a clamped offset of -20 gives -20 < -8, so the
            // drag is dropped; match cannot turn true again because touchSlopCrossed stays set.
            if ((direction.currentValue() * clampY) < -touchSlop) {
                dragging.value = false
                direction.updateValue(0)
                downAndDrag.value = 0f
                match = false
            } else {
                downAndDrag.value = clampY
                // Changes are consumed only while the drag is matched, so other handlers still see
                // unmatched moves.
                change.consume()
            }
        }
    } while (event.changes.any { it.pressed })

    // A negative direction selects onGestureStart and a positive one selects onGestureEnd.
    if (match && isActive.value == true) {
        val action =
            if (direction.currentValue() < 0) onGestureStart else onGestureEnd

        ClipboardItemUi.dispatchGestureAction(
            action,
            onStart,
            onMove,
            onEnd,
            onCancel,
            onRelease,
            onFling,
            onSettle,
            onDone
        )
    }

    // This reset runs on every normal exit, including the break taken when an event has no
    // changes.
    dragging.value = false
    downAndDrag.value = 0f
    direction.updateValue(0)
    hasStarted.value = false
}
