// Stand-in for androidx.room.util.CursorUtil: column lookup that fails loudly.
package androidx.room.util

import android.database.Cursor

object CursorUtil {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name).takeIf { it >= 0 } ?: cursor.getColumnIndex("`$name`")
        if (index < 0) throw IllegalArgumentException("column '$name' does not exist")
        return index
    }
}
