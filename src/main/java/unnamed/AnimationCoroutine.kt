/*
 * Suspend helpers for packed-offset animations and for failing a waiting item source once its
 * timeout has elapsed.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun animateAndClearTarget(holder: TargetHolder, start: Long) {
    // Snapping to start first makes the spring always begin there, whatever value the animation
    // held before.
    holder.animation.snapTo(PackedOffset(start))
    holder.animation.animateTo(
        PackedOffset(0L),
        SpringSpecs.spring(
            stiffness = 400.0f,
            visibilityThreshold = PackedOffset(
                (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 4294967295L)
            )
        )
    )
    // The target is cleared only after animateTo returns, so it stays set for the whole spring.
    holder.target.value = null
}

suspend fun animateFromCurrent(animatable: Animatable, target: Long) {
    animatable.animateTo(PackedOffset(target), SpecDefaults.standard)
}

suspend fun delayThenResume(source: ItemSource, timeMillis: Long) {
    // The two delays add up to exactly timeMillis.
    delay(timeMillis - 8L)
    delay(8L)
    source.awaiter?.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
}
