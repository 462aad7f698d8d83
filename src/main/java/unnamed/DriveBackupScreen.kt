package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.pasteboard.ClipApplication
import app.pasteboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

// The Drive screen's pieces: the top bar of
// DriveBackupUtils.DriveBackupSection, and the actions and slots of its body,
// CloudBackupSettingsContent.

private fun Context.container() = (applicationContext as ClipApplication).container

fun DriveBackupTopBar(callback: () -> Unit) = TopAppBar(
    title = { Text(stringResource(R.string.settings_section_cloud_backup)) },
    navigationIcon = { IconButton(onClick = callback) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
)

/** Opens (kinds 12 and 6) or closes (kinds 5 and 11) the restore or the disconnect question. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // True only for kinds 12 and 6, which open a question; for example, kind 5 gives false and
        // closes it.
        state.value = kind == 12 || kind == 6
    }
}

/** Connect (kind 6): the sign-in intent, answered through the screen's launcher. */
class IndexedAction(private val kind: Int, private val context: Context, private val launcher: ResultLauncher,
                    private val flag: Boolean) : () -> Unit {
    /**
     * Each click builds a new sign-in intent; the result arrives through the launcher's callback.
     */
    override fun invoke() = launcher.launch(context.container().driveBackupManager.getSignInIntent())
}

/** Back up now: the zip of every clip to Drive; on success the time and size are stored and shown. */
class BackupNowAction(private val scope: CoroutineScope, private val context: Context, private val busy: MutableState<Boolean>,
                      private val prefs: SharedPreferences, private val lastBackupTime: MutableLongState,
                      private val backupSize: MutableLongState, frequency: MutableLongState) : () -> Unit {
    override fun invoke() {
        // Set before launching, so the spinner shows at once. It is cleared at the end of the
        // coroutine, once the upload result has been handled.
        busy.value = true
        scope.launch {
            val container = context.container()
            // The whole backup is held in memory, and its byte count is what gets stored as the
            // size.
            val zip = ByteArrayOutputStream().also { container.clipRepository.backupToStream(true, it) }.toByteArray()
            container.driveBackupManager.uploadBackup(zip).onSuccess {
                // The stored time is when the upload finished on this device, not the time Drive
                // records for the file.
                val now = System.currentTimeMillis()
                prefs.edit().putLong("drive_last_backup_ms", now).putLong("drive_last_backup_size", zip.size.toLong()).apply()
                lastBackupTime.value = now
                backupSize.value = zip.size.toLong()
            }.onFailure { Toast.makeText(context, "Backup failed: ${it.message}", Toast.LENGTH_LONG).show() }
            busy.value = false
        }
    }
}

/** A button's word (kind 1 Back up now, kind 0 Restore), or a spinner while its work runs. */
class BusyButtonContent(private val busy: MutableState<Boolean>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // The group key follows the busy state, so spinner and text are kept apart. It must be
        // balanced by the end call below.
        c.startReplaceGroup(if (busy.value) 1 else 0)
        if (busy.value) CircularProgressIndicator()
        else Text(stringResource(if (kind == 1) R.string.settings_drive_backup_now else R.string.settings_drive_restore))
        // Closes the group opened above, on both branches.
        c.end(false)
        return Unit
    }
}

/** The questions' confirm buttons: restore from Drive (kind 0), or disconnect. */
class ConfirmButtonContent private constructor(private val scope: CoroutineScope?, private val context: Context,
                                               private val dialog: MutableState<Boolean>, private val restoring: MutableState<Boolean>?,
                                               private val email: MutableState<String?>?, private val enabled: MutableState<Boolean>?) :
    Function2<Any?, Any?, Any?> {
    /**
     * The restore form. A non-null restoring state is what makes invoke show the restore button.
     */
    constructor(scope: CoroutineScope, context: Context, dialog: MutableState<Boolean>, restoring: MutableState<Boolean>, kind: Int) :
        this(scope, context, dialog, restoring, null, null)

    /**
     * The disconnect form. scope and restoring stay null, so only disconnect can run.
     */
    constructor(context: Context, email: MutableState<String?>, enabled: MutableState<Boolean>, dialog: MutableState<Boolean>) :
        this(null, context, dialog, null, email, enabled)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (restoring != null) TextButton(onClick = { restore(restoring) }) { Text(stringResource(R.string.settings_drive_restore)) }
        else TextButton(onClick = ::disconnect) { Text(stringResource(R.string.settings_drive_disconnect)) }
        return Unit
    }

    private fun restore(restoring: MutableState<Boolean>) {
        // The question closes before the download starts, and restoring keeps the spinner shown
        // until the toast.
        dialog.value = false
        restoring.value = true
        scope!!.launch {
            val container = context.container()
            val result = container.driveBackupManager.downloadLatestBackup()
                .mapCatching { file -> file.inputStream().use { container.clipRepository.restoreBackup(context.filesDir, it) } }
            // it.first is the first value of restoreBackup's result, shown as the number of
            // restored clips.
            Toast.makeText(context, result.fold({ "Restored ${it.first} clips" }, { "Restore failed: ${it.message}" }), Toast.LENGTH_LONG).show()
            restoring.value = false
        }
    }

    private fun disconnect() {
        // Uses the same path as a lost sign-in, so disconnecting also clears the stored account
        // and cancels scheduled backups.
        disableDriveBackup(context, context.container().driveBackupManager)
        email!!.value = null
        enabled!!.value = false
        dialog.value = false
    }
}

/** The questions' Cancel buttons (kind 2 restore, kind 3 disconnect). */
class DismissButtonContent(private val dialog: MutableState<Boolean>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { dialog.value = false }) { Text(stringResource(R.string.action_cancel)) }
        return Unit
    }
}

/** The backup schedule: its period, which opens the choice of daily, weekly or 30 days; a choice is stored and rescheduled. */
class BackupOptionsContent(private val dialog: MutableState<Boolean>, private val frequency: MutableLongState,
                           private val prefs: SharedPreferences, private val context: Context,
                           private val enabled: MutableState<Boolean>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The period button is disabled while backup is off, and its label is the current
        // frequency.
        TextButton(onClick = { dialog.value = true }, enabled = enabled.value) { Text(DriveBackupUtils.frequencyLabel(frequency.value)) }
        (composer as UiComposer).startReplaceGroup(if (dialog.value) 1 else 0)
        if (dialog.value) AlertDialog(onDismissRequest = { dialog.value = false }, confirmButton = {
            for (ms in longArrayOf(DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.DAY_IN_MILLIS * 30)) {
                // Stores, shows and reschedules with the same ms value, then closes the choice.
                TextButton(onClick = {
                    prefs.edit().putLong("drive_backup_frequency_ms", ms).apply()
                    frequency.value = ms
                    BackupScheduler.schedule(ms, context)
                    dialog.value = false
                }) { Text(DriveBackupUtils.frequencyLabel(ms)) }
            }
        })
        // Closes the group opened above, whether or not the dialog was shown.
        composer.end(false)
        return Unit
    }
}

/** The body's fixed slots: the questions' titles and texts, the Connect and Disconnect words, the schedule's headline. */
object SettingsComposableSingletons {
    /**
     * Each call makes a new lambda. The slots are built once as fields, so their identity stays
     * fixed across recompositions.
     */
    private fun text(id: Int): Function2<Any?, Any?, Any?> = { _, _ -> Text(stringResource(id)) }
    /**
     * The three-argument form, for slots that also receive a scope, such as button content.
     */
    private fun word(id: Int): Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Text(stringResource(id)) }

    @JvmField val restoreDialogTitle = text(R.string.settings_drive_restore_dialog_title)
    @JvmField val restoreDialogText = text(R.string.settings_drive_restore_dialog_text)
    @JvmField val disconnectDialogTitle = text(R.string.settings_drive_disconnect_dialog_title)
    @JvmField val disconnectDialogText = text(R.string.settings_drive_disconnect_dialog_text)
    @JvmField val backupScheduleHeadline = text(R.string.settings_drive_backup_schedule)
    @JvmField val connectLabel = word(R.string.settings_drive_connect)
    @JvmField val disconnectLabel = word(R.string.settings_drive_disconnect)
}
