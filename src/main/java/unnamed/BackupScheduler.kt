package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.pasteboard.DriveBackupWorker
import java.util.concurrent.TimeUnit

/** Schedules the automatic Drive backup as unique periodic work. */
object BackupScheduler {
    @JvmStatic
    fun schedule(intervalMillis: Long, context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        val request = PeriodicWorkRequest.Builder(DriveBackupWorker::class.java, intervalMillis, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("drive_auto_backup", ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
