/*
 * Implements a fling as a suspend function: the starting velocity drives a decay animation using
 * the decay spec of maxValue. Each frame's movement is passed to config.scrollBy, and the velocity
 * left unspent is returned.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.math.abs

// Runs a decay animation from the given velocity and returns the velocity that was not consumed
class FloatClampCoroutine(
    val exportConfig: Float,
    val maxValue: DecayFling,
    val config: ScrollTarget
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        // At a magnitude of 1 or below no animation runs and the velocity is returned whole.
        if (abs(exportConfig) > 1.0f) {
            var velocityLeft = exportConfig
            var lastValue = 0f
            val state = AnimationState(initialValue = 0f, initialVelocity = exportConfig)
            try {
                state.animateDecay(maxValue.decaySpec) {
                    val delta = value - lastValue
                    val consumed = config.scrollBy(delta)
                    lastValue = value
                    velocityLeft = velocity
                    // Stops once scrollBy consumes more than 0.5 away from the offered delta, e.g.
                    // delta 10 and consumed 4, so the remaining velocity is returned.
                    if (abs(delta - consumed) > 0.5f) {
                        cancelAnimation()
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the velocity at the moment of stopping is returned instead of
                // rethrowing.
                velocityLeft = state.velocity
            }
            return velocityLeft
        }
        return exportConfig
    }
}
