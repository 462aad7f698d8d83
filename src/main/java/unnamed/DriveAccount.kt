package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.work.WorkManager
import app.pasteboard.ClipApplication
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Makes the shown e-mail match the account the Drive manager reports, but only while backup is
 * enabled.
 */
suspend fun syncDriveAccount(
    context: Context,
    prefs: SharedPreferences,
    driveSignedInEmail: MutableState<String?>,
    autoSigningIn: MutableState<Boolean>
) {
    val net = (context.applicationContext as ClipApplication).container.driveBackupManager
    // Does nothing unless backup is enabled, so disabled users are never signed in or out.
    if (!prefs.readBoolean("drive_backup_enabled", false)) return
    val account: GoogleSignInAccount? = net.ensureSignedIn()
    // With no account, signs out and clears both the shown email and the auto sign-in flag.
    if (account == null) {
        // Turns backup off entirely, so the next call returns early at the enabled check.
        disableDriveBackup(context, net)
        driveSignedInEmail.value = null
        autoSigningIn.value = false
    } else {
        val email = account.email
        // Writes the preference only when the email changes, and ignores a null email.
        if (email != null && email != driveSignedInEmail.value) {
            driveSignedInEmail.value = email
            prefs.edit().putString("drive_account_email", email).apply()
        }
    }
}

/**
 * Clears the stored account, turns backup off, drops any pending skip flag and cancels the
 * scheduled "drive_auto_backup" work.
 */
fun disableDriveBackup(context: Context, driveManager: DriveBackupManager) {
    // Signs out first; the preferences and the scheduled work are cleared afterwards in the same
    // call.
    driveManager.signInState.value.signOut()
    context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        .edit()
        .remove("drive_account_email")
        .putBoolean("drive_backup_enabled", false)
        .remove("drive_skip_next_backup")
        .apply()
    // Cancels only work enqueued under exactly this unique name.
    WorkManager.getInstance(context).cancelUniqueWork("drive_auto_backup")
}

/**
 * The Drive screen's sign-in result: for an account with the Drive scope, its e-mail is stored,
 * backup is enabled and scheduled, and the time and size of a backup already on Drive are shown.
 */
fun onDriveSignInResult(
    result: ActivityResult,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    prefs: SharedPreferences,
    scope: CoroutineScope,
    pendingAuthState: MutableState<Boolean>,
    signInErrorState: MutableState<Boolean>,
    emailState: MutableState<String?>,
    enabledState: MutableState<Boolean>,
    lastBackupState: MutableState<Long>,
    lastSizeState: MutableState<Long>,
    frequencyState: MutableState<Long>
) {
    val net = (context.applicationContext as ClipApplication).container.driveBackupManager
    // Cleared first, so every outcome, a failed sign-in included, ends the pending state.
    pendingAuthState.value = false
    // A cancelled result, an account with no e-mail, or one without the Drive scope all become
    // null and show the sign-in error.
    val account = (if (result.resultCode == Activity.RESULT_OK) GoogleSignIn.getSignedInAccountFromIntent(result.data) else null)
        ?.takeIf { it.email != null && net.hasDriveScope(it) }
    signInErrorState.value = account == null
    if (account == null) return
    // account.email is non-null here because takeIf checked it.
    prefs.edit().putString("drive_account_email", account.email).putBoolean("drive_backup_enabled", true).apply()
    emailState.value = account.email
    enabledState.value = true
    // Scheduled with the frequency currently shown on the screen.
    BackupScheduler.schedule(frequencyState.value, context)
    // Completes after this function returns. UNAVAILABLE and NOT_FOUND leave the shown time and
    // size unchanged.
    scope.launch {
        val found = net.checkExistingBackup()
        if (found is BackupFound) {
            lastBackupState.value = found.info.createdTimeMs
            lastSizeState.value = found.info.sizeBytes
        }
    }
}

/** Opens each intent the Drive manager asks the user for (consent, or signing in again). */
suspend fun resumePendingAuthorization(context: Context, launcher: ActivityResultLauncher<Intent>, pendingAuthState: MutableState<Boolean>) {
    (context.applicationContext as ClipApplication).container.driveBackupManager.events.collect { intent ->
        pendingAuthState.value = true
        // pendingAuthState is set before each launch, and onDriveSignInResult clears it when the
        // result comes back.
        launcher.launch(intent)
    }
}
