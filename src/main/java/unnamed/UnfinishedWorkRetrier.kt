/*
 * Waits a backoff that grows linearly with the attempt count, then always returns true.
 */
package unnamed

import kotlinx.coroutines.delay

class UnfinishedWorkRetrier {
    suspend operator fun invoke(
        scope: Any,
        failure: Throwable,
        attempt: Long
    ): Boolean {
        op1.f().e(
            WorkConstants.TAG,
            "Cannot check for unfinished work",
            failure
        )
        // Attempt 2 waits 60,000 ms; large attempts stop at WorkConstants.TIMEOUT_MILLIS.
        val backoffMillis = kotlin.math.min(attempt * 30_000L, WorkConstants.TIMEOUT_MILLIS)
        delay(backoffMillis)
        return true
    }
}
