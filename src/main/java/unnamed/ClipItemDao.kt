package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil

/** Reads and writes clip_items. */
class ClipItemDao(@JvmField val database: RoomDatabase) {
    @JvmField val moveStatement = SharedSQLiteStatement(database, "UPDATE clip_items SET categoryId = ? WHERE id = ?")

    /**
     * Null when no row has this id.
     */
    fun findById(id: Long): ClipEntity? = clips("SELECT * FROM clip_items WHERE id = ?", id).firstOrNull()

    fun updateContent(id: Long, text: String, title: String?, imageUri: String?, type: String) {
        write("UPDATE clip_items SET text = ?, title = ?, imageUri = ?, type = ? WHERE id = ?", text, title, imageUri, type, id)
    }

    /**
     * The clip's id is not written, so the database assigns it. isPinned is passed as 1L or 0L so
     * it binds as a number.
     */
    fun insert(clip: ClipEntity): Long = database.execute(
        "INSERT INTO clip_items (text, imageUri, title, timestamp, isPinned, type, categoryId, deletedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        arrayOf(clip.text, clip.imageUri, clip.title, clip.timestamp, if (clip.isPinned) 1L else 0L, clip.type, clip.categoryId, clip.deletedAt),
        insert = true,
    )

    /** The clips that a query with the given arguments finds. */
    fun clips(sql: String, vararg args: Any?): List<ClipEntity> = readClips(database.query(sql, args))

    /**
     * Reads only the first column of the first row, and gives 0 when the query returns no row.
     */
    fun count(sql: String, vararg args: Any?): Int = database.query(sql, args).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** Runs a write with the given arguments and returns the rows it changed. */
    fun write(sql: String, vararg args: Any?): Int = database.execute(sql, args, insert = false).toInt()

    companion object {
        // use closes the cursor even when reading a row throws. A missing column throws before any
        // row is read.
        fun readClips(cursor: Cursor): List<ClipEntity> = cursor.use {
            val id = CursorUtil.getColumnIndexOrThrow(it, "id")
            val text = CursorUtil.getColumnIndexOrThrow(it, "text")
            val imageUri = CursorUtil.getColumnIndexOrThrow(it, "imageUri")
            val title = CursorUtil.getColumnIndexOrThrow(it, "title")
            val timestamp = CursorUtil.getColumnIndexOrThrow(it, "timestamp")
            val isPinned = CursorUtil.getColumnIndexOrThrow(it, "isPinned")
            val type = CursorUtil.getColumnIndexOrThrow(it, "type")
            val categoryId = CursorUtil.getColumnIndexOrThrow(it, "categoryId")
            val deletedAt = CursorUtil.getColumnIndexOrThrow(it, "deletedAt")
            // The row count presizes the list, so adding rows does not grow it.
            val clips = ArrayList<ClipEntity>(it.count)
            while (it.moveToNext()) {
                clips.add(ClipEntity(it.getLong(id), it.getString(text), it.getString(imageUri), it.getString(title), it.getLong(timestamp),
                    it.getInt(isPinned) != 0, it.getString(type), it.getLong(categoryId), it.getLong(deletedAt)))
            }
            clips
        }
    }
}

/** Runs a query with the given arguments; numbers are bound as numbers, the rest as text. */
fun RoomDatabase.query(sql: String, args: Array<out Any?>): Cursor {
    val query = RoomSQLiteQuery.acquire(args.size, sql)
    // Only Long is bound as a number and everything else as text. That is why callers pass flags
    // and limits as Long.
    args.forEachIndexed { i, arg -> if (arg is Long) query.bindLong(arg, i + 1) else query.bindString(i + 1, arg?.toString()) }
    return query(query)
}

/** Runs a write with the given arguments: the new row id of an insert, else the rows changed. */
fun RoomDatabase.execute(sql: String, args: Array<out Any?>, insert: Boolean): Long {
    // Closed in finally, so the compiled statement is released even if binding or execution
    // throws.
    val statement = compileStatement(sql)
    try {
        args.forEachIndexed { i, arg -> if (arg is Long) statement.bindLong(arg, i + 1) else statement.bindString(i + 1, arg?.toString()) }
        return if (insert) statement.executeInsert() else statement.executeUpdateDelete().toLong()
    } finally {
        statement.close()
    }
}
