// Stand-in for Compose UI's pointer input (Modifier.pointerInput: SuspendPointerInputElement and
// PointerInputEventHandler): the handler runs in a coroutine on the main thread, fed with the
// touch events the node's view receives (down, moves, up), until its keys or handler change.
package androidx.compose.ui.input.pointer

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.PointerEvent
import unnamed.PointerInputChange
import unnamed.PointerOffset
import unnamed.PointerScope
import unnamed.UiModifier
import kotlin.coroutines.Continuation

/** The pointerInput block: invoke(scope, continuation), as the handler classes implement it. */
interface PointerInputEventHandler {
    fun invoke(scope: PointerScope, continuation: Continuation<Any?>): Any?
}

/** Modifier.pointerInput(key1, key2, handler) in its $default form. */
class SuspendPointerInputElement(private val key1: Any?, private val key2: Any?, private val handler: PointerInputEventHandler, mask: Int) : UiModifier {
    private class Running(val keys: List<Any?>, val job: Job, val events: Channel<PointerEvent>)

    @SuppressLint("ClickableViewAccessibility")
    override fun applyTo(view: View) {
        val keys = listOf(key1, key2, handler)
        val old = running[view]
        if (old != null && old.keys == keys) return
        old?.job?.cancel()
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            val scope = PointerScope(events)
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(scope, it) }
        }
        running[view] = Running(keys, job, events)
        var last = PointerOffset(0L)
        view.setOnTouchListener { _, e ->
            val position = PointerOffset(e.x, e.y)
            val previous = if (e.actionMasked == MotionEvent.ACTION_DOWN) position else last
            last = position
            val pressed = e.actionMasked != MotionEvent.ACTION_UP && e.actionMasked != MotionEvent.ACTION_CANCEL
            // One change per event, for the first pointer only; real pointerInput reports a change
            // for every pointer that is down.
            events.trySend(PointerEvent(listOf(PointerInputChange(position, previous, pressed, e.actionMasked == MotionEvent.ACTION_DOWN))))
            true
        }
    }

    private companion object {
        val running = WeakHashMap<View, Running>()
    }
}
