/*
 * Signs in to a Google account and backs up to the Drive app-data folder, with network and store
 * work run on the IO dispatcher. Upload, download and the existing-backup check each pass this
 * manager to a separate coroutine block run under withContext. Intents that need the user, such as
 * re-consent or recoverable auth errors, are pushed to the events flow for its collectors. Tokens
 * can be fetched, invalidated and wrapped in a Drive client, and shouldRetryAuth sorts errors into
 * auth failures or not.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.util.Log
import app.pasteboard.ClipApplication
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import np.NPFog

class DriveBackupManager(@JvmField val app: ClipApplication) {

    companion object {
        private const val TAG = "DriveBackup"
        const val DRIVE_APPDATA_SCOPE = "https://www.googleapis.com/auth/drive.appdata"
    }

    /**
     * One extra buffer slot lets tryEmit succeed while a collector is busy; with no collectors,
     * emitted intents are not kept.
     */
    val events: MutableSharedFlow<Intent> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * The client is built by SignInClientFactory on first read of value and reused after that.
     */
    val signInState: Lazy<GoogleSignInClient> = lazy(SignInClientFactory(12, this))

    /** The signed-in account, or null. */
    suspend fun ensureSignedIn(): GoogleSignInAccount? =
        withContext(Dispatchers.IO) { SignInStore.getInstance(app).signedInAccount }

    fun getSignInIntent(): Intent {
        val client = signInState.value
        val options = client.options
        val context = client.context
        // The mode is shifted down by one before matching: mode 3 gives the APPAUTH fallback
        // intent, mode 4 the plain built intent, and any other mode the NO_IMPL intent.
        return when (client.implementationMode() - 1) {
            2 -> {
                SignInIntentBuilder.log.debug("getFallbackSignInIntent()")
                val intent = SignInIntentBuilder.build(context, options as GoogleSignInOptions)
                intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                intent
            }
            3 -> SignInIntentBuilder.build(context, options as GoogleSignInOptions)
            else -> {
                SignInIntentBuilder.log.debug("getNoImplementationSignInIntent()")
                val intent = SignInIntentBuilder.build(context, options as GoogleSignInOptions)
                intent.action = "com.google.android.gms.auth.NO_IMPL"
                intent
            }
        }
    }

    fun hasDriveScope(account: GoogleSignInAccount): Boolean =
        account.grantedScopes.any { scope ->
            scope.scopeUri == DRIVE_APPDATA_SCOPE
        }

    /** The new Drive file's id. */
    suspend fun uploadBackup(backupBytes: ByteArray): Result<String> =
        withContext(Dispatchers.IO, DriveBackupUploader(this, backupBytes, null) as suspend CoroutineScope.() -> Result<String>)

    suspend fun downloadLatestBackup(): Result<File> =
        withContext(Dispatchers.IO, DriveBackupDownloadCoroutine(this, null) as suspend CoroutineScope.() -> Result<File>)

    suspend fun checkExistingBackup(): BackupCheckResult =
        withContext(Dispatchers.IO, CheckExistingBackupJob(this, null) as suspend CoroutineScope.() -> BackupCheckResult)

    /**
     * Returns true for any GoogleAuthIOException, any 401, or a 403 whose first error reason is
     * authError or whose message names unregistered callers or insufficient permissions;
     * everything else gives false.
     */
    fun shouldRetryAuth(e: Exception): Boolean {
        if (e is GoogleAuthIOException) return true
        if (e is GoogleJsonResponseException) {
            val statusCode = e.statusCode
            val errorInfo = e.details?.errors?.firstOrNull()
            val reason = errorInfo?.reason
            // A missing message becomes empty, so the contains checks simply fail.
            val message = e.details?.message ?: ""
            if (statusCode == 401) return true
            if (statusCode == 403 && (reason == "authError" ||
                        message.contains("unregistered callers") ||
                        message.contains("insufficientPermissions") ||
                        message.contains("insufficient Permissions"))
            ) return true
        }
        return false
    }

    /**
     * Mints an OAuth2 token for the app-data scope and account, asking a second time if the first
     * is blank; two blank tokens emit the sign-in intent and return null.
     */
    fun fetchAuthToken(account: Account): String? {
        val credential = GoogleAccountCredential.usingOAuth2(app, listOf(DRIVE_APPDATA_SCOPE))
        credential.setSelectedAccount(account)
        var token = credential.token
        if (token.isBlank()) {
            Log.w(TAG, "GMS served a blank token; re-minting once")
            token = credential.token
        }
        if (token.isBlank()) {
            Log.e(TAG, "GMS served blank tokens twice; requesting full re-consent")
            events.tryEmit(getSignInIntent())
            return null
        }
        return token
    }

    /**
     * Failures are only logged, so callers carry on even when the token was not invalidated.
     */
    fun invalidateToken(accessToken: String?) {
        try {
            AccountManager.get(app)
                .invalidateAuthToken("com.google", accessToken)
        } catch (e: Exception) {
            Log.w(TAG, "invalidateAuthToken failed: $e")
        }
    }

    /**
     * The client uses a new HTTP transport, with CredentialInitializer(5, accessToken) as its
     * request initializer.
     */
    fun createDriveService(accessToken: String?): Drive =
        Drive.Builder(
            NetHttpTransport(),
            GsonFactory.getDefaultInstance(),
            CredentialInitializer(5, accessToken)
        )
            .setApplicationName(app.getString(NPFog.d(2114434823)))
            .build()

    /**
     * Walks the cause chain from e outward and emits only the first recoverable-auth intent found;
     * if none is found, nothing is emitted.
     */
    fun handleRecoverableAuth(e: Exception) {
        var cause: Throwable? = e
        while (cause != null) {
            val intent = when (cause) {
                is UserRecoverableAuthException -> cause.intent
                is UserRecoverableAuthIOException -> cause.intent
                else -> null
            }
            if (intent != null) {
                events.tryEmit(intent)
                return
            }
            cause = cause.cause
        }
    }
}
