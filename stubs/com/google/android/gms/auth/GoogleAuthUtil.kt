// Stand-in for Play services auth's GoogleAuthUtil and its exceptions, as google-api-client-android's
// GoogleAccountCredential calls them: the token is the one the device's AccountManager holds for the
// Google account and scope; without one it fails. No Play services behind it.
package com.google.android.gms.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent

open class GoogleAuthException(message: String?) : Exception(message)

class UserRecoverableAuthException(message: String?, val intent: Intent?) : GoogleAuthException(message)

object GoogleAuthUtil {
    /**
     * Never throws UserRecoverableAuthException, unlike Play services.
     */
    @JvmStatic
    fun getToken(context: Context, accountName: String, scope: String): String =
        AccountManager.get(context).blockingGetAuthToken(Account(accountName, "com.google"), scope, true)
            ?: throw GoogleAuthException("No token for $scope")
}
