/*
 * Suspend until an item source has no active items, or run a block under the caller's coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

fun hasNoActiveItems(source: ItemSource): Boolean {
    return source.owner.lastEvent.items.none { item -> item.active }
}

suspend fun runUntilIdle(source: ItemSource, schedule: Schedule) {
    if (hasNoActiveItems(source)) return
    var event = source.awaitNext(schedule)
    // Loops on awaited events until the first one with no active item.
    while (event.items.any { it.active }) {
        event = source.awaitNext(schedule)
    }
}

suspend fun runWithReceiver(runner: BlockRunner, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
    runner.runBlock(ReceiverBlock(coroutineContext, block, null, 0))
}
