// Stand-in for Play services sign-in (GoogleSignIn, its client, options and account). There is no
// sign-in screen and no Google server: a sign-in result gives the account whose e-mail the system
// property `signin.email` names, with the scopes the client asked for, and keeps it in SignInStore.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Scope
import unnamed.SignInStore

class GoogleSignInAccount(@JvmField val email: String?, val grantedScopes: Set<Scope>)

class GoogleSignInOptions(val scopes: Set<Scope>) {
    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableSet()

        fun requestEmail() = this
        fun requestScopes(scope: Scope) = apply { scopes += scope }
        fun build() = GoogleSignInOptions(scopes)
    }

    companion object {
        @JvmField val DEFAULT_SIGN_IN = GoogleSignInOptions(emptySet())
    }
}

class GoogleSignInClient(val context: Context, val options: GoogleSignInOptions) {
    /** The kind of sign-in intent to build, which the real client learns from Play services: 4, the plain one. */
    fun implementationMode() = 4

    fun signOut() = SignInStore.getInstance(context).save(null)
}

object GoogleSignIn {
    private var client: GoogleSignInClient? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) =
        GoogleSignInClient(context.applicationContext, options).also { client = it }

    /** The account of a sign-in that the last client started; null without the setting. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): GoogleSignInAccount? {
        // Play services hands back a Task that fails when sign-in did not finish; this stub
        // returns the account itself, or null.
        val client = client ?: return null
        val email = System.getProperty("signin.email") ?: return null
        return GoogleSignInAccount(email, client.options.scopes).also { SignInStore.getInstance(client.context).save(it) }
    }
}
