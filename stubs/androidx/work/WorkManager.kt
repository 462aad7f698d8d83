// Stand-in for androidx.work (WorkManager): it records unique work by name and runs a request's
// worker once when it is enqueued, through the worker's (Context, WorkerParameters) constructor.
// Cancelling unique work forgets it and cancels a run still going. No scheduling beyond that.
package androidx.work

import android.content.Context
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WorkerParameters(val id: UUID)

abstract class ListenableWorker(context: Context, val workerParams: WorkerParameters) {
    val applicationContext: Context = context.applicationContext

    sealed class Result {
        class Success : Result()
        class Retry : Result()
        class Failure : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun retry(): Result = Retry()
            @JvmStatic fun failure(): Result = Failure()
        }
    }
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED }

enum class ExistingPeriodicWorkPolicy { KEEP, UPDATE, REPLACE }

class Constraints(val requiredNetworkType: NetworkType, val requiresBatteryNotLow: Boolean) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED
        private var batteryNotLow = false

        fun setRequiredNetworkType(type: NetworkType) = apply { networkType = type }
        fun setRequiresBatteryNotLow(value: Boolean) = apply { batteryNotLow = value }
        fun build() = Constraints(networkType, batteryNotLow)
    }
}

open class WorkRequest(val workerClass: Class<out ListenableWorker>, val constraints: Constraints?) {
    val id: UUID = UUID.randomUUID()
}

class PeriodicWorkRequest(workerClass: Class<out ListenableWorker>, val repeatIntervalMillis: Long, constraints: Constraints?) :
    WorkRequest(workerClass, constraints) {
    class Builder(private val workerClass: Class<out ListenableWorker>, interval: Long, unit: TimeUnit) {
        private val intervalMillis = unit.toMillis(interval)
        private var constraints: Constraints? = null

        fun setConstraints(value: Constraints) = apply { constraints = value }
        fun build() = PeriodicWorkRequest(workerClass, intervalMillis, constraints)
    }
}

class OneTimeWorkRequest(workerClass: Class<out ListenableWorker>, constraints: Constraints?) : WorkRequest(workerClass, constraints) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var constraints: Constraints? = null

        fun setConstraints(value: Constraints) = apply { constraints = value }
        fun build() = OneTimeWorkRequest(workerClass, constraints)
    }
}

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

class WorkManager private constructor(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Unique work by name: the request and its run. */
    val uniqueWork = LinkedHashMap<String, Pair<WorkRequest, Job>>()

    @Synchronized
    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        val existing = uniqueWork[name]
        if (existing != null && policy == ExistingPeriodicWorkPolicy.KEEP) return
        existing?.second?.cancel()
        uniqueWork[name] = request to run(request)
    }

    /** One-time unique work: KEEP leaves a run still going alone. */
    @Synchronized
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val existing = uniqueWork[name]
        if (existing != null && existing.second.isActive && policy == ExistingWorkPolicy.KEEP) return
        existing?.second?.cancel()
        uniqueWork[name] = request to run(request)
    }

    @Synchronized
    fun cancelUniqueWork(name: String) {
        uniqueWork.remove(name)?.second?.cancel()
    }

    /**
     * Runs at once, ignoring constraints and the repeat interval; WorkManager waits for
     * constraints and repeats periodic work.
     */
    private fun run(request: WorkRequest): Job = scope.launch {
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id)) as CoroutineWorker
        // The result is dropped, so a retry is never rescheduled here, unlike WorkManager.
        worker.doWork()
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance?.takeIf { it.context === context.applicationContext }
                ?: WorkManager(context.applicationContext).also { instance = it }
    }
}
