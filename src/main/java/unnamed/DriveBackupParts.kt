package unnamed

import android.content.Context
import app.pasteboard.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer
import java.io.IOException

/** Builds the Drive manager's sign-in client (kind 12, the only one): e-mail and the Drive app data scope. */
class SignInClientFactory(private val kind: Int, private val manager: DriveBackupManager) : () -> GoogleSignInClient {
    /**
     * Each call builds a new client. E-mail is requested because the sign-in result treats an
     * account without one as a failure.
     */
    override fun invoke(): GoogleSignInClient = GoogleSignIn.getClient(
        manager.app,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestScopes(Scope(DriveBackupManager.DRIVE_APPDATA_SCOPE)).build()
    )
}

/** Puts the access token on each Drive request (kind 5, the only one). */
class CredentialInitializer(private val kind: Int, private val token: String?) : HttpRequestInitializer {
    override fun initialize(request: HttpRequest) {
        // Overwrites any authorization header already on the request.
        request.headers.authorization = "Bearer $token"
    }
}

/** What checkExistingBackup found: a backup, none, or no answer (no account, token or listing). */
open class BackupCheckResult {
    companion object {
        /**
         * UNAVAILABLE and NOT_FOUND differ only by identity and neither overrides equals, so
         * compare them with ===.
         */
        @JvmField val UNAVAILABLE = BackupCheckResult()
        @JvmField val NOT_FOUND = BackupCheckResult()
    }
}

/**
 * Only this case carries data; check with is before reading info.
 */
class BackupFound(val info: BackupInfo) : BackupCheckResult()

data class BackupInfo(val createdTimeMs: Long, val sizeBytes: Long)

/** A Drive failure as the message shown to the user: a server answer, the network, or the error itself. */
object DriveErrors {
    @JvmStatic
    fun toUserException(context: Context, e: Exception): Exception = when (e) {
        is GoogleJsonResponseException -> Exception(context.getString(R.string.drive_error_server, e.statusCode), e)
        is IOException -> Exception(context.getString(R.string.drive_error_network), e)
        else -> e
    }
}
