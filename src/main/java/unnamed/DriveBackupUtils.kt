/*
 * Supplies helpers for a cloud backup settings screen: a label for the backup frequency, the
 * composable section itself, a timeout wrapper and packing of numbers into a Long. The section
 * reads its state once from private shared preferences. It hands the same state holders to the
 * sign-in result handler, the startup effects and the settings content, so any of them can change
 * what is shown. The sign-in launcher is created before the effects and content that receive it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.pasteboard.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object DriveBackupUtils {

    @Composable
    fun frequencyLabel(frequencyMs: Long): String {
        return when (frequencyMs) {
            // Matching is exact: 30 days (2,592,000,000 ms) gives the monthly label, while any
            // other value, such as 14 days, falls back to weekly.
            DateUtils.DAY_IN_MILLIS -> stringResource(R.string.settings_drive_frequency_daily)
            DateUtils.WEEK_IN_MILLIS -> stringResource(R.string.settings_drive_frequency_weekly)
            DateUtils.DAY_IN_MILLIS * 30 -> stringResource(R.string.settings_drive_frequency_monthly)
            else -> stringResource(R.string.settings_drive_frequency_weekly)
        }
    }

    @Composable
    fun DriveBackupSection(callback: () -> Unit) {
        val context = LocalContext.current
        // Remembered, so preferences and each state below are read once per entry into
        // composition; a later preference write shows only if a handler also sets the matching
        // state.
        val prefs = remember { context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE) }
        val enabledState = remember { mutableStateOf(prefs.readBoolean("drive_backup_enabled", false)) }
        val frequencyState = remember { mutableLongStateOf(prefs.getLong("drive_backup_frequency_ms", DateUtils.WEEK_IN_MILLIS)) }
        val emailState = remember { mutableStateOf(prefs.getString("drive_account_email", null)) }
        val lastBackupState = remember { mutableLongStateOf(prefs.getLong("drive_last_backup_ms", 0L)) }
        val lastSizeState = remember { mutableLongStateOf(prefs.getLong("drive_last_backup_size", 0L)) }
        val backingUpState = remember { mutableStateOf(false) }
        val signingInState = remember { mutableStateOf(false) }
        val showFrequencyDialogState = remember { mutableStateOf(false) }
        val showRestoreDialogState = remember { mutableStateOf(false) }
        val restoringState = remember { mutableStateOf(false) }
        val showDisconnectDialogState = remember { mutableStateOf(false) }
        val signInErrorState = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Referenced from its own result callback, so it is assigned after declaration
        lateinit var signInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
        val pendingAuthState = remember { mutableStateOf(false) }

        signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDriveSignInResult(
                result, context, signInLauncher, prefs, scope, pendingAuthState, signInErrorState,
                emailState, enabledState, lastBackupState, lastSizeState, frequencyState
            )
        }
        // Both effects are keyed on Unit, so each runs once when the section enters composition
        // and not on recomposition.
        LaunchedEffect(Unit) {
            resumePendingAuthorization(context, signInLauncher, pendingAuthState)
        }
        LaunchedEffect(Unit) {
            syncDriveAccount(context, prefs, emailState, enabledState)
        }

        // Back presses reach callback only while no sign-in, restore or backup is in progress;
        // otherwise this handler is disabled.
        BackHandler(enabled = !signingInState.value && !restoringState.value && !backingUpState.value, onBack = callback)

        // The content returned by CloudBackupSettingsContent is invoked directly in the Scaffold
        // body, with its padding and the current composer.
        Scaffold(
            topBar = { DriveBackupTopBar(callback) }
        ) { padding ->
            CloudBackupSettingsContent(
                scope, context, prefs, lastBackupState, lastSizeState, emailState,
                backingUpState, frequencyState, restoringState, showRestoreDialogState,
                showDisconnectDialogState, signInLauncher, showFrequencyDialogState, enabledState
            ).invoke(padding, currentComposer, 0)
        }
    }

    // Returns null when the task times out or fails
    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
        return try {
            // Any failure inside block, not just the timeout, is caught and yields null, so a
            // caller cannot tell a slow task from a failing one or from a block that returned
            // null.
            withTimeout(timeoutMillis, block)
        } catch (e: Throwable) {
            // A cancellation of the caller goes on; the timeout's own comes back as null.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            null
        }
    }

    // Low 32 bits hold the float's raw bits, the high bits hold the tag
    fun packFloatWithTag(value: Float, tag: Long): Long {
        // The mask stops a negative float's sign-extended bits from overwriting the tag; for -1.0f
        // the raw bits 0xBF800000 stay in the low half.
        return tag or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
    }

    fun packDouble(value: Double): Long {
        // The value is narrowed to Float first, so precision beyond a float is rounded away; the
        // tag 4294967296 is 1 shl 32, one bit just above the packed value.
        return packFloatWithTag(value.toFloat(), 4294967296L)
    }

    fun packInt(value: Int): Long {
        // Ints above 2^24 in magnitude do not convert to Float exactly.
        return packFloatWithTag(value.toFloat(), 4294967296L)
    }
}
