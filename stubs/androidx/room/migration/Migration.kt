// Stand-in for androidx.room.migration.Migration: one step of the schema from a version to the next.
package androidx.room.migration

import android.database.sqlite.SQLiteDatabase

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: SQLiteDatabase)
}
