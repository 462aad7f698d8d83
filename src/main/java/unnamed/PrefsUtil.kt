@file:JvmName("PrefsUtil")

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.pasteboard.service.ClipboardAccessibilityService

/** The languages the app has strings for: only its default (English) ones. */
@JvmField
val SUPPORTED_LANGUAGES = setOf("en")

/** A stored flag, or the default when it is missing or was stored under another type. */
@JvmName("getBoolean")
fun SharedPreferences.readBoolean(key: String, default: Boolean): Boolean =
    try {
        // getBoolean throws ClassCastException when the key holds another type, for example an int
        // or string under the same name.
        getBoolean(key, default)
    } catch (e: ClassCastException) {
        // The default is returned without removing or rewriting the stored value.
        default
    }

/** Whether the capture service is on in the system's accessibility settings. */
fun isAccessibilityEnabled(context: Context): Boolean =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES).orEmpty().split(':')
        .any { ComponentName.unflattenFromString(it) == ComponentName(context, ClipboardAccessibilityService::class.java) }
