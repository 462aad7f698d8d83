package app.pasteboard

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.ByteArrayOutputStream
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
        val container = (applicationContext as ClipApplication).container
        val zip = ByteArrayOutputStream().also { container.clipRepository.backupToStream(true, it) }.toByteArray()
        if (container.driveBackupManager.uploadBackup(zip).isFailure) return Result.retry()
        prefs.edit().putLong("drive_last_backup_ms", System.currentTimeMillis()).putLong("drive_last_backup_size", zip.size.toLong()).apply()
        return Result.success()
    }
}
