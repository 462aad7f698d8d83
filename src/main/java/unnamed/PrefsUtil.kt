@file:JvmName("PrefsUtil")

package unnamed

import android.content.SharedPreferences

/** A stored flag, or the default when it is missing or was stored under another type. */
@JvmName("getBoolean")
fun SharedPreferences.readBoolean(key: String, default: Boolean): Boolean =
    try {
        getBoolean(key, default)
    } catch (e: ClassCastException) {
        default
    }
