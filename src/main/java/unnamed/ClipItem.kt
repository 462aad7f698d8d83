package unnamed

import android.net.Uri

/** What is captured from the clipboard or shared into the app: text, or an image or gif by URI. */
class ClipItem(val kind: String, val text: String? = null, val uri: Uri? = null)
