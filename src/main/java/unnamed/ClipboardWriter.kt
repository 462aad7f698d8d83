package unnamed

import android.content.ClipData
import android.content.ClipboardManager

/** Clipboard lambdas; kind 5 puts text on the clipboard labelled as the app's own copy, which capture skips. */
class ClipboardWriter(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 5) {
            (b as ClipboardManager).setPrimaryClip(ClipData.newPlainText("app.pasteboard.internal", a as String))
        }
    }
}
