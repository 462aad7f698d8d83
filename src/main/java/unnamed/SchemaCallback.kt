package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import app.pasteboard.R
import app.pasteboard.data.ClipDatabase_Impl

/** Schema 6 of the clip database. */
class SchemaCallback(private val database: ClipDatabase_Impl) : RoomOpenHelper.Delegate(6) {
    /**
     * Fresh databases get the same tables the migration adds, since both go through createTables.
     */
    override fun createAllTables(db: SQLiteDatabase) = createTables(db)

    companion object {
        fun createTables(db: SQLiteDatabase) {
            // IF NOT EXISTS lets these statements run over a version 5 database; an existing table
            // is left as it is, columns included.
            db.execSQL("CREATE TABLE IF NOT EXISTS `clip_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `imageUri` TEXT, `title` TEXT, `timestamp` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `type` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL DEFAULT 0)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL DEFAULT 0, `isDefault` INTEGER NOT NULL DEFAULT 0, `sortOrder` INTEGER NOT NULL DEFAULT 0)")
            // These ids are not AUTOINCREMENT; each row takes the id given on insert.
            db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_clips` (`id` INTEGER PRIMARY KEY NOT NULL, `deletedAt` INTEGER NOT NULL)")
        }
    }
}

/** The 5 to 6 step. What version 5 lacked is not known, so it adds the tables of schema 6 that are missing. */
class MigrationRange(startVersion: Int, endVersion: Int, private val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SQLiteDatabase) = SchemaCallback.createTables(db)
}

/** Seeds the default category when the database is created. */
class DatabaseOpenCallback(private val context: Context) : RoomDatabase.Callback() {
    /**
     * Runs only when the database is first created, never on migration, so a migrated database
     * gets no category seeded here.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // The name is the default_category_name string for the locale at creation; later locale
        // changes do not rename it.
        db.execSQL(
            "INSERT INTO categories (name, isPrivate, isDefault, sortOrder) VALUES (?, 0, 1, 0)",
            arrayOf(context.getString(R.string.default_category_name)),
        )
    }
}
