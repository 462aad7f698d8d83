package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.WindowInsets
import app.pasteboard.ime.ClipboardIMEService

object DeviceLock {
    @JvmStatic fun isUnlocked(context: Context) = !context.getSystemService(KeyguardManager::class.java)!!.isDeviceLocked
}

/** Keeps the keyboard in step with its settings: the theme, and the view model's settings. */
class PreferenceListener(private val service: ClipboardIMEService, private val prefs: SharedPreferences) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (key == "ime_theme") service.themeState.value = prefs.getString("ime_theme", "system") else service.viewModel?.loadImeSettings(prefs)
    }
}

/** Kind 4: the window's insets; the keyboard keeps clear of the navigation bar by its height (keyboardState). */
class OnApplyListener(private val kind: Int, private val service: ClipboardIMEService) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        service.keyboardState.updateValue(insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
        return insets
    }
}
