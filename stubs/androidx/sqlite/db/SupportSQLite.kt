// Stand-in for androidx.sqlite (the SupportSQLite layer under Room) over android.database.sqlite:
// an open helper that hands its events to a callback, and a compiled statement. Binding takes
// (value, index) for numbers, as the app's code calls it.
package androidx.sqlite.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement

open class SupportSQLiteOpenHelper(val configuration: Configuration) :
    SQLiteOpenHelper(configuration.context, configuration.name, null, configuration.callback.version) {

    class Configuration(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: Callback,
        @JvmField val useNoBackupDirectory: Boolean,
        @JvmField val allowDataLossOnRecovery: Boolean,
    )

    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
        open fun onOpen(db: SQLiteDatabase) {}
    }

    fun interface Factory {
        fun create(configuration: Configuration): SupportSQLiteOpenHelper
    }

    override fun onCreate(db: SQLiteDatabase) = configuration.callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        configuration.callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = configuration.callback.onOpen(db)
}

/** A compiled statement; [onWrite] is told after each write. */
class SupportSQLiteStatement(private val statement: SQLiteStatement, private val onWrite: () -> Unit) {
    /**
     * Takes value then index, the reverse of androidx.sqlite's bindLong(index, value).
     */
    fun bindLong(value: Long, index: Int) = statement.bindLong(index, value)

    fun bindString(index: Int, value: String?) =
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)

    fun executeUpdateDelete(): Int = statement.executeUpdateDelete().also { onWrite() }

    fun executeInsert(): Long = statement.executeInsert().also { onWrite() }

    fun close() = statement.close()
}
