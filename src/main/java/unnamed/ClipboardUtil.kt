/*
 * Moves clip data between the system clipboard and the app's clip repository. copyText hands text
 * to a ClipboardWriter on the main thread. readClipboard turns the primary clip into a ClipItem,
 * dropping sensitive clips and clips the app made itself. saveClip stores a ClipItem as a text or
 * image entity, with duplicate checks against lastFingerprint and a persisted last text. saveClip
 * holds clipMutex for its whole body, so concurrent saves run one at a time and see consistent
 * duplicate state.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.content.ClipboardManager
import android.os.Handler
import android.os.Looper
import app.pasteboard.ClipApplication
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.sync.Mutex

object ClipboardUtil {
    val clipMutex = Mutex()
    /**
     * Fingerprint of the last clip saved or skipped in debug mode. Each saveClip call compares
     * against it first.
     */
    @Volatile var lastFingerprint: String? = null
    @Volatile var cooldownMillis: Long = 0L
    @Volatile var lastCaptureTime: Long = 0L
    val lock = Any()

    fun copyText(context: Context, text: String) {
        if (text.isBlank()) return
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val copyTask = ClipboardWriter(5, text, clipboardManager)
        // On the main thread the write happens before copyText returns. From any other thread it
        // is posted, so copyText returns before the clipboard changes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            copyTask.invoke()
            return
        }
        Handler(Looper.getMainLooper()).post { copyTask.invoke() }
    }

    @JvmStatic
    fun readClipboard(clipboardManager: ClipboardManager, ignoreSensitive: Boolean): ClipItem? {
        // The sensitive flag is honoured only when ignoreSensitive is false. Such clips yield
        // null.
        if (!ignoreSensitive) {
            val description = clipboardManager.primaryClipDescription
            val extras = description?.extras
            if (extras != null && extras.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE, false)) return null
        }

        val clip = clipboardManager.primaryClip ?: return null
        if (clip.itemCount == 0) return null

        // Skip clips that this app put on the clipboard itself
        if (clip.description.label?.toString() == "app.pasteboard.internal") return null
        val extras = clip.description.extras
        if (extras != null && extras.getBoolean("app.pasteboard.INTERNAL_COPY", false)) return null

        val mimeTypes = Array(clip.description.mimeTypeCount){ clip.description.getMimeType(it) }
        // The GIF test must come first, because "image/gif" also starts with "image/". For
        // example, ["image/gif"] gives "gif", ["image/png"] gives "image", and ["text/plain"]
        // gives "text".
        val kind = when {
            mimeTypes.any { it == "image/gif" } -> "gif"
            mimeTypes.any { it.startsWith("image/") } -> "image"
            else -> "text"
        }

        val item = clip.getItemAt(0)
        // Only the first item is read. Text clips carry its text, which may be null, and other
        // kinds carry only its uri.
        return if (kind == "text") ClipItem(kind, item.text?.toString()) else ClipItem(kind, uri = item.uri)
    }

    suspend fun saveClip(context: Context, item: ClipItem, debugMode:Boolean = true, lastCapturedText: String? = null, maxHistoryItems:Int, targetCategoryId: Long? = null): Boolean {
        clipMutex.lock()
        return try {
            val appContext = context.applicationContext
            val repository = (appContext as ClipApplication).container.clipRepository
            // Identifies the clip by kind, text and uri so repeated captures can be skipped
            val itemFingerprint = listOf(item.kind, item.text.orEmpty(), item.uri?.toString().orEmpty()).joinToString("|")
            if (debugMode) {
                if (itemFingerprint == lastFingerprint) {
                    return false
                }
            }

            val database = ClipDatabase.getInstance(appContext)
            // The category is the explicit id, else the repository's default, else 1.
            val categoryId = targetCategoryId ?: repository.defaultCategory()?.id ?: 1L
            if (item.kind == "text") {
                val clipText = item.text
                if (clipText != null && !clipText.isBlank()) {
                    // A caller-supplied last text takes precedence over the value persisted by
                    // earlier saves.
                    val localLastCapturedText = lastCapturedText ?: context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).getString("last_captured_clipboard_text", null)
                    if (debugMode && clipText == localLastCapturedText) {
                        // The fingerprint is recorded on a skip too, so the earlier fingerprint
                        // check rejects the same clip next time without reading preferences.
                        lastFingerprint = itemFingerprint
                        return false
                    }
                    // Stored text is cut to its first 20000 characters.
                    val entity = ClipEntity(text=clipText.take(20000), timestamp = System.currentTimeMillis(), isPinned = false, type = "text", categoryId= categoryId)
                    repository.insert(entity)
                    // The limit is enforced only after inserting, so the new clip counts toward
                    // maxHistoryItems for its category.
                    repository.enforceLimit(categoryId, maxHistoryItems)
                    if (debugMode) {
                        lastFingerprint = itemFingerprint
                    }
                    // The text is persisted even outside debug mode, so later calls without
                    // lastCapturedText compare against it.
                    context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putString("last_captured_clipboard_text", clipText)
                        .apply()
                    true
                } else false
            } else if (item.uri != null) {
                // A null path means the copy failed, so nothing is inserted and false is returned.
                val imagePath = ClipUriReader.copyToAppStorage(appContext, item.uri, item.kind)
                if (imagePath != null) {
                    val entity = ClipEntity(text = "", imageUri = imagePath, timestamp = System.currentTimeMillis(), isPinned = false, type = item.kind, categoryId = categoryId)
                    repository.insert(entity)
                    repository.enforceLimit(categoryId, maxHistoryItems)
                    if (debugMode) {
                        lastFingerprint = itemFingerprint
                        // The image fingerprint goes to a separate key and only in debug mode. The
                        // text check above never reads it.
                        context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("last_captured_fingerprint", itemFingerprint)
                            .apply()
                    }
                    true
                } else false
            } else false
        } finally {
            // Runs on every exit from the try, including the early returns, so the mutex is
            // released for the next save.
            clipMutex.unlock(null)
        }
    }
}
