package unnamed

import java.io.File
import java.io.OutputStream
import java.util.concurrent.CancellationException

// The local backup export, moved out of PasteboardTask.kt; ClipViewModel.exportBackup calls it.

/** Told whether the export finished. */
fun interface BackupListener {
    fun onFinished(ok: Boolean)
}

/**
 * Reports exactly once, after backupToStream returns or throws; the stream is not closed here and
 * backupFile is not read.
 */
suspend fun exportBackup(listener: BackupListener, viewModel: ClipViewModel, outputStream: OutputStream, backupFile: File) {
    val result = runCatching {
        viewModel.repository.backupToStream(false, outputStream)
    }
    val error = result.exceptionOrNull()
    // Cancellation is rethrown so the coroutine still cancels; any other failure is reported
    // as an unsuccessful finish.
    if (error != null && error is CancellationException) {
        throw error
    }
    // Any non-cancellation failure reaches the listener as false, with the error itself dropped.
    listener.onFinished(result.isSuccess)
}
