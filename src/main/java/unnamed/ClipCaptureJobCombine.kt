package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

// kotlinx.coroutines' combineInternal per-flow collector, moved out of ClipCaptureJob.kt
// so that ClipCaptureJob's app part builds alone.
class ClipCaptureJobCombine {
    suspend fun runTask(clipboardFlow: Array<Flow<*>>, i: Int, totalCount: AtomicInteger, isRunning: MainViewModel) {
        try {
            // The finally also runs when collection throws or is cancelled, so each task
            // decrements the count exactly once.
            clipboardFlow[i].collect(ClipTaskRunner(isRunning, i))
        } finally {
            // The last flow to finish closes the shared target
            if (totalCount.decrementAndGet() == 0) {
                isRunning.close(null)
            }
        }
    }
}
