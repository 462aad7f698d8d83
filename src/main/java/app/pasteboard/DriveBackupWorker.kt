package app.pasteboard

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.readBoolean

/** The scheduled Drive backup. */
class DriveBackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val prefs = applicationContext.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        if (!prefs.readBoolean("drive_backup_enabled", false)) return Result.success()
        if (prefs.getBoolean("drive_skip_next_backup", false)) {
            prefs.edit().remove("drive_skip_next_backup").apply()
            return Result.success()
        }
        return Result.retry()
    }
}
