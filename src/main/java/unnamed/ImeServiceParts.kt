package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.hardware.biometrics.BiometricPrompt
import android.os.SystemClock
import android.view.View
import android.view.WindowInsets
import app.pasteboard.ime.ClipboardIMEService
import app.pasteboard.ime.IMEUnlockActivity

object DeviceLock {
    /**
     * The !! throws if the device has no KeyguardManager.
     */
    @JvmStatic fun isUnlocked(context: Context) = !context.getSystemService(KeyguardManager::class.java)!!.isDeviceLocked
}

/** Keeps the keyboard in step with its settings: the theme, and the view model's settings. */
class PreferenceListener(private val service: ClipboardIMEService, private val prefs: SharedPreferences) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // A null key (preferences cleared) or any key but ime_theme reloads all the keyboard's
        // settings; a missing theme falls back to "system".
        if (key == "ime_theme") service.themeState.value = prefs.getString("ime_theme", "system") else service.viewModel?.loadImeSettings(prefs)
    }
}

/** Kind 4: the window's insets; the keyboard keeps clear of the navigation bar by its height (keyboardState). */
class OnApplyListener(private val kind: Int, private val service: ClipboardIMEService) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Only the bottom inset is read; the insets are returned unconsumed so the view's children
        // still get them.
        @Suppress("DEPRECATION")
        service.keyboardState.updateValue(insets.systemWindowInsetBottom)
        return insets
    }
}

/** The unlock prompt's answer: success stamps the unlock time for the keyboard; either way the activity closes. */
class AuthCallback(private val activity: IMEUnlockActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // The time since boot is unaffected by clock changes but starts again at reboot; whoever
        // reads the stamp must use the same file and key.
        activity.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit()
            .putLong("ime_unlock_timestamp", SystemClock.elapsedRealtime()).apply()
        activity.finish()
    }

    /**
     * Any error, a cancel by the user included, closes the activity without a stamp.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = activity.finish()
}
