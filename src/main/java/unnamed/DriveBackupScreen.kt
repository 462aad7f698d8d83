package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.format.Formatter
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pasteboard.ClipApplication
import app.pasteboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.util.Date

// The Drive screen's pieces that DriveBackupUtils.kt names; the first commit's body of the
// screen (CloudBackupSettingsContent.java) is still out of the build, so DriveBackupContent
// shows the same rows in plain form.

/** The safe boolean preference read. */
object PreferenceReader {
    fun getBoolean(prefs: SharedPreferences, key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
}

/** The work DriveBackupUtils.runWithTimeout waits for. */
fun interface TimeoutTask {
    suspend fun execute(): TaskResult?
}

typealias TaskResult = Any

fun DriveBackupTopBar(callback: () -> Unit) = TopAppBar(
    title = { Text(stringResource(R.string.settings_section_cloud_backup)) },
    navigationIcon = { IconButton(onClick = callback) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
)

/** The screen's rows: explanation, last backup, back up now, restore, the account, the schedule. */
fun DriveBackupContent(
    padding: PaddingValues, scope: CoroutineScope, context: Context, prefs: SharedPreferences,
    lastBackupState: MutableState<Long>, lastSizeState: MutableState<Long>, emailState: MutableState<String?>,
    showFrequencyDialogState: MutableState<Boolean>, frequencyState: MutableState<Long>,
    showRestoreDialogState: MutableState<Boolean>, restoringState: MutableState<Boolean>,
    signingInState: MutableState<Boolean>, signInLauncher: ManagedActivityResultLauncher<*, *>,
    backingUpState: MutableState<Boolean>, enabledState: MutableState<Boolean>
) = Column(modifier = Modifier.padding(padding).padding(16f)) {
    val container = (context.applicationContext as ClipApplication).container
    val email = emailState.value
    Text(stringResource(R.string.settings_cloud_backup_explanation_title))
    Text(stringResource(R.string.settings_cloud_backup_explanation))
    Text(stringResource(R.string.settings_drive_last_backup) + ": " + if (lastBackupState.value == 0L)
        stringResource(R.string.settings_drive_last_backup_never) else DateFormat.getDateTimeInstance().format(Date(lastBackupState.value)))
    Text(stringResource(R.string.settings_cloud_backup_size) + ": " + Formatter.formatShortFileSize(context, lastSizeState.value))
    Button(onClick = {
        backingUpState.value = true
        scope.launch {
            val zip = ByteArrayOutputStream().also { container.clipRepository.backupToStream(true, it) }.toByteArray()
            container.net.uploadBackup(zip).onSuccess {
                val now = System.currentTimeMillis()
                prefs.edit().putLong("drive_last_backup_ms", now).putLong("drive_last_backup_size", zip.size.toLong()).apply()
                lastBackupState.value = now
                lastSizeState.value = zip.size.toLong()
            }.onFailure { Toast.makeText(context, "Backup failed: ${it.message}", Toast.LENGTH_LONG).show() }
            backingUpState.value = false
        }
    }, enabled = email != null && !backingUpState.value) { Text("Back up now") }
    Button(onClick = { showRestoreDialogState.value = true }, enabled = email != null && !restoringState.value) { Text("Restore") }
    Text(stringResource(R.string.settings_drive_title))
    if (email != null) {
        Text(email)
        Button(onClick = {
            disableDriveBackup(context, container.net)
            emailState.value = null
            enabledState.value = false
        }) { Text("Disconnect") }
    } else {
        Text(stringResource(R.string.settings_drive_subtitle_disconnected))
        Button(onClick = { signInLauncher.launch(container.net.getSignInIntent()) }) { Text("Connect") }
    }
    TextButton(onClick = { showFrequencyDialogState.value = true }, enabled = enabledState.value) {
        Text("Schedule: " + DriveBackupUtils.frequencyLabel(frequencyState.value))
    }
    if (showFrequencyDialogState.value) {
        AlertDialog(onDismissRequest = { showFrequencyDialogState.value = false }, confirmButton = {
            for (ms in longArrayOf(android.text.format.DateUtils.DAY_IN_MILLIS, android.text.format.DateUtils.WEEK_IN_MILLIS,
                    android.text.format.DateUtils.DAY_IN_MILLIS * 30)) {
                TextButton(onClick = {
                    prefs.edit().putLong("drive_backup_frequency_ms", ms).apply()
                    frequencyState.value = ms
                    BackupScheduler.schedule(ms, context)
                    showFrequencyDialogState.value = false
                }) { Text(DriveBackupUtils.frequencyLabel(ms)) }
            }
        })
    }
    if (showRestoreDialogState.value) {
        AlertDialog(onDismissRequest = { showRestoreDialogState.value = false }, confirmButton = {
            TextButton(onClick = {
                showRestoreDialogState.value = false
                restoringState.value = true
                scope.launch {
                    val result = container.net.downloadLatestBackup()
                        .mapCatching { file -> file.inputStream().use { container.clipRepository.restoreBackup(context.filesDir, it) } }
                    Toast.makeText(context, result.fold({ "Restored ${it.first} clips" }, { "Restore failed: ${it.message}" }), Toast.LENGTH_LONG).show()
                    restoringState.value = false
                }
            }) { Text("Restore") }
        }, dismissButton = { TextButton(onClick = { showRestoreDialogState.value = false }) { Text("Cancel") } },
            text = { Text("Replace your clips with the backup on Drive?") })
    }
}
