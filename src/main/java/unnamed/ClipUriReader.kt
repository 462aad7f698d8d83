package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID

object ClipUriReader {
    /** Copies the image or gif behind [uri] into filesDir/clips; its path, or null when it cannot be read. */
    @JvmStatic
    fun copyToAppStorage(context: Context, uri: Uri, kind: String): String? = runCatching {
        // A kind of "gif" keeps the .gif extension and any other kind is stored as .png. The
        // random UUID keeps each copy's name distinct.
        val file = File(context.filesDir, "clips/${UUID.randomUUID()}.${if (kind == "gif") "gif" else "png"}")
        file.parentFile?.mkdirs()
        // A null stream fails the !! inside runCatching, so the function returns null and never
        // throws.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }.getOrNull()
}
