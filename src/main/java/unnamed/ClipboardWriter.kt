package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.pasteboard.MainActivity

/**
 * Clipboard lambdas; kind 5 puts text on the clipboard labelled as the app's own copy, which capture
 * skips. Kind 13 (a hint's Upgrade) asks for the upgrade to its feature. Kind 17 (the onboarding's
 * finish) stores onboarding_completed and closes the onboarding.
 */
class ClipboardWriter(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        // Any other kind does nothing. Each kind casts a and b to its own types, so a mismatched
        // pairing throws ClassCastException.
        if (kind == 5) {
            (b as ClipboardManager).setPrimaryClip(ClipData.newPlainText("app.pasteboard.internal", a as String))
        } else if (kind == 13) {
            (a as ClipViewModel).showUpgradePrompt(b as Feature)
        } else if (kind == 17) {
            (b as Context).getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).apply()
            (a as MainActivity).viewModel.showOnboarding.value = false
        }
    }
}
