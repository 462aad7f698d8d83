package app.pasteboard.service

import android.accessibilityservice.AccessibilityService
import android.content.ClipboardManager
import android.os.SystemClock
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CaptureClipAction
import unnamed.ClipboardUtil

/**
 * Background capture: on each event the config asks for, at most once per cooldown, the clipboard
 * is read and saved as the screen saves it; like the screen's read while this service is on, it
 * keeps clips marked sensitive.
 */
class ClipboardAccessibilityService : AccessibilityService() {
    val scope = CoroutineScope(Dispatchers.IO)

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val now = SystemClock.elapsedRealtime()
        synchronized(ClipboardUtil.lock) {
            if (now - ClipboardUtil.lastCaptureTime < ClipboardUtil.cooldownMillis) return
            ClipboardUtil.lastCaptureTime = now
        }
        val item = ClipboardUtil.readClipboard(getSystemService(ClipboardManager::class.java)!!, true) ?: return
        scope.launch(block = CaptureClipAction(this, item, null, null, 19))
    }

    override fun onInterrupt() {}
}
