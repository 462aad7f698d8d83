/*
 * Converts packed coordinate pairs into ag2 rectangles, and suspends a coroutine until a lifecycle
 * reaches STARTED.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each Long holds two float bit patterns, x in the high 32 bits and y in the low 32, so the first
 * argument gives left and top and the second gives right and bottom.
 */
fun rectFromCorners(topLeft: Long, bottomRight: Long): ag2 {
    val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
    val top = java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt())
    val right = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
    val bottom = java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt())
    return ag2(left, top, right, bottom)
}

/**
 * size holds a width and a height that are added to the origin: origin (10, 20) with size (5, 8)
 * gives left 10, top 20, right 15, bottom 28.
 */
fun rectOffsetBy(origin: Long, size: Long): ag2 {
    val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
    val top = java.lang.Float.intBitsToFloat((origin and 0xffffffffL).toInt())
    val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
    val right = left + width
    val bottom = top + java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
    return ag2(left, top, right, bottom)
}

/**
 * Returns at once when lifecycle.f() is already STARTED or above; otherwise it suspends with the
 * object built by d passed to lifecycle.a, and the finally block hands that object to lifecycle.i
 * whether the wait ends normally or by cancellation.
 */
suspend fun awaitStarted(lifecycle: e40) {
    if (lifecycle.f() < vk1.STARTED) {
        var observer: cl1? = null
        try {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = qv(1, m95.b(continuation))
                cancellable.x()
                val startObserver = d(cancellable)
                observer = startObserver
                lifecycle.a(startObserver)
                cancellable.v()
            }
        } finally {
            val registered = observer
            if (registered != null) {
                lifecycle.i(registered)
            }
        }
    }
}
