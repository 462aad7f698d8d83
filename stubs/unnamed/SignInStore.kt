// Stand-ins for two Play services sign-in internals the app's code reaches: the store of the signed-in
// account (kept in preferences, as the real one is) and the helper that builds the sign-in intent.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

class SignInStore private constructor(private val prefs: SharedPreferences) {
    @JvmField
    var signedInAccount: GoogleSignInAccount? = prefs.getString("email", null)?.let { email ->
        GoogleSignInAccount(email, prefs.getStringSet("scopes", emptySet())!!.map { Scope(it) }.toSet())
    }

    fun save(account: GoogleSignInAccount?) {
        signedInAccount = account
        prefs.edit().putString("email", account?.email)
            .putStringSet("scopes", account?.grantedScopes?.map { it.scopeUri }?.toSet()).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = SignInStore(context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE))
    }
}

object SignInIntentBuilder {
    @JvmField val log = Logger()

    class Logger {
        fun debug(message: String) {
            Log.d("GoogleSignInCommon", message)
        }
    }

    /**
     * options is ignored here; the real helper puts them in the intent.
     */
    @JvmStatic
    fun build(context: Context, options: GoogleSignInOptions): Intent =
        Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)
}
