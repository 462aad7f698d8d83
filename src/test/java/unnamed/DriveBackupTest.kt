package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.pasteboard.ClipApplication
import app.pasteboard.DriveBackupWorker
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DriveBackupTest {
    private val app = RuntimeEnvironment.getApplication() as ClipApplication
    private val prefs = app.getSharedPreferences("theclipboard_prefs", 0)
    private val work = WorkManager.getInstance(app).uniqueWork

    @Test
    fun aSignInEnablesTheBackupAndDisconnectingUndoesIt() = runBlocking {
        // Set only around the sign-in result below and cleared once it is handled.
        System.setProperty("signin.email", "me@example.com")
        val net = app.container.driveBackupManager
        net.getSignInIntent()
        val email = mutableStateOf<String?>(null)
        val enabled = mutableStateOf(false)
        val error = mutableStateOf(true)
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent) {}
        }
        // error starts as true, so the assertions show the handler resets it to false.
        onDriveSignInResult(ActivityResult(Activity.RESULT_OK, null), app, launcher, prefs, this, mutableStateOf(false), error,
            email, enabled, mutableStateOf(0L), mutableStateOf(0L), mutableStateOf(604800000L))
        System.clearProperty("signin.email")
        assertEquals("me@example.com", SignInStore.getInstance(app).signedInAccount!!.email)
        assertEquals("me@example.com", prefs.getString("drive_account_email", null))
        assertTrue(prefs.getBoolean("drive_backup_enabled", false))
        assertEquals(listOf("me@example.com", true, false), listOf(email.value, enabled.value, error.value))
        // Lets the auto-backup job scheduled by the sign-in finish before disconnecting.
        work.getValue("drive_auto_backup").second.join()

        // Disconnecting must clear the stored account, both prefs and the scheduled work.
        disableDriveBackup(app, net)
        assertNull(SignInStore.getInstance(app).signedInAccount)
        assertFalse(prefs.contains("drive_account_email") || prefs.getBoolean("drive_backup_enabled", true))
        assertFalse(work.containsKey("drive_auto_backup"))
    }

    @Test
    fun theWorkerSkipsWhileDisabledAndOtherwiseStopsAtTheHiddenName() = runBlocking {
        val worker = DriveBackupWorker(app, WorkerParameters(UUID.randomUUID()))
        // Backup is disabled, so the worker succeeds without building a zip, and nothing is logged
        // under ClipRepo.
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
        assertTrue(ShadowLog.getLogsForTag("ClipRepo").isEmpty())

        val account = Account("me@example.com", "com.google")
        AccountManager.get(app).apply {
            addAccountExplicitly(account, null, null)
            // Registers the account and a token for the credential's scope.
            setAuthToken(account, GoogleAccountCredential.usingOAuth2(app, listOf(DriveBackupManager.DRIVE_APPDATA_SCOPE)).scope, "token")
        }
        SignInStore.getInstance(app).save(GoogleSignInAccount(account.name, setOf(Scope(DriveBackupManager.DRIVE_APPDATA_SCOPE))))
        prefs.edit().putBoolean("drive_backup_enabled", true).commit()
        // Once enabled and signed in, the zip is built with private clips, the upload fails, and
        // the worker asks to retry.
        assertTrue(worker.doWork() is ListenableWorker.Result.Retry)
        assertTrue(ShadowLog.getLogsForTag("ClipRepo").single().msg.startsWith("buildBackupZip(includePrivate=true)"))
        val failure = ShadowLog.getLogsForTag("DriveBackup").last()
        assertEquals("uploadBackup failed", failure.msg)
        assertTrue(failure.throwable is Resources.NotFoundException)
        // A failed upload records neither the time nor the size of a backup.
        assertFalse(prefs.contains("drive_last_backup_ms") || prefs.contains("drive_last_backup_size"))
    }
}
