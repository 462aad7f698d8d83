// Stand-in for Room (androidx.room) over android.database.sqlite: the database base class and its
// builder, the open helper that creates and migrates the schema, queries with arguments, shared
// statements, transactions, and flows that query again when a write touches their tables.
// Numbers are bound as (value, index), strings as (index, value), as the app's code calls them.
package androidx.room

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String) =
        RoomDatabase.Builder(context, klass, name)
}

class DatabaseConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val sqliteOpenHelperFactory: SupportSQLiteOpenHelper.Factory,
    @JvmField val callbacks: List<RoomDatabase.Callback>,
    @JvmField val migrations: List<Migration>,
)

abstract class RoomDatabase {
    private lateinit var openHelper: SupportSQLiteOpenHelper
    lateinit var invalidationTracker: InvalidationTracker
        private set
    private val writtenTables = ThreadLocal.withInitial { HashSet<String>() }

    /** The single thread that suspending transactions run on. */
    val transactionDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    abstract fun createInvalidationTracker(): InvalidationTracker
    abstract fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper
    abstract fun getAutoMigrations(autoMigrationSpecs: Map<*, *>): List<*>
    abstract fun getRequiredAutoMigrationSpecs(): Set<*>
    abstract fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>

    fun init(configuration: DatabaseConfiguration) {
        openHelper = createOpenHelper(configuration)
        invalidationTracker = createInvalidationTracker()
    }

    val writableDatabase: SQLiteDatabase get() = openHelper.writableDatabase

    fun assertNotSuspendingTransaction() {}

    fun beginTransaction() = writableDatabase.beginTransaction()

    fun setTransactionSuccessful() = writableDatabase.setTransactionSuccessful()

    fun endTransaction() {
        val db = writableDatabase
        db.endTransaction()
        if (!db.inTransaction()) notifyWritten()
    }

    /**
     * No main-thread check here, unlike Room, which throws on a main-thread query unless that is
     * allowed.
     */
    fun query(query: RoomSQLiteQuery): Cursor =
        writableDatabase.rawQueryWithFactory({ _, driver, table, sqliteQuery: SQLiteQuery ->
            query.bindTo(sqliteQuery)
            SQLiteCursor(driver, table, sqliteQuery)
        }, query.sql, null, "")

    fun compileStatement(sql: String): SupportSQLiteStatement {
        val table = WRITTEN_TABLE.find(sql)?.groupValues?.get(2)
        return SupportSQLiteStatement(writableDatabase.compileStatement(sql)) {
            if (table != null) writtenTables.get().add(table)
            if (!writableDatabase.inTransaction()) notifyWritten()
        }
    }

    private fun notifyWritten() {
        val tables = writtenTables.get()
        if (tables.isEmpty()) return
        val copy = HashSet(tables)
        tables.clear()
        invalidationTracker.notifyTables(copy)
    }

    abstract class Callback {
        open fun onCreate(db: SQLiteDatabase) {}
        open fun onOpen(db: SQLiteDatabase) {}
    }

    class Builder<T : RoomDatabase>(private val context: Context, private val klass: Class<T>, private val name: String) {
        @JvmField val callbacks = ArrayList<Callback>()
        private val migrations = ArrayList<Migration>()

        fun addMigrations(vararg migration: Migration) = apply { migrations.addAll(migration) }

        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T
            database.init(DatabaseConfiguration(context, name, { SupportSQLiteOpenHelper(it) }, callbacks, migrations))
            return database
        }
    }

    private companion object {
        val WRITTEN_TABLE = Regex("^\\s*(INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|UPDATE|DELETE\\s+FROM)\\s+`?(\\w+)`?", RegexOption.IGNORE_CASE)
    }
}

/** Tells observers which tables a finished write touched. */
class InvalidationTracker(
    database: RoomDatabase,
    shadowTables: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg val tableNames: String,
) {
    class Observer(val tables: Set<String>, val onInvalidated: () -> Unit)

    private val observers = CopyOnWriteArrayList<Observer>()

    fun addObserver(observer: Observer) = observers.add(observer)

    fun removeObserver(observer: Observer) = observers.remove(observer)

    /**
     * Matches observers by table name only; viewTables and shadowTables are ignored, unlike Room,
     * which maps a view to its tables.
     */
    fun notifyTables(tables: Set<String>) {
        for (observer in observers) if (observer.tables.any { it in tables }) observer.onInvalidated()
    }
}

/** Creates the schema on first open and runs the migrations on an upgrade. */
class RoomOpenHelper(
    private val configuration: DatabaseConfiguration,
    private val delegate: Delegate,
    private val identityHash: String,
    legacyHash: String,
) : SupportSQLiteOpenHelper.Callback(delegate.version) {

    abstract class Delegate(@JvmField val version: Int) {
        abstract fun createAllTables(db: SQLiteDatabase)
    }

    override fun onCreate(db: SQLiteDatabase) {
        delegate.createAllTables(db)
        writeIdentityHash(db)
        configuration.callbacks.forEach { it.onCreate(db) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        var version = oldVersion
        while (version < newVersion) {
            val step = configuration.migrations.firstOrNull { it.startVersion == version }
                ?: throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
            step.migrate(db)
            version = step.endVersion
        }
        writeIdentityHash(db)
    }

    /**
     * The identity hash is written but never checked on open, unlike Room, which throws when it
     * does not match.
     */
    override fun onOpen(db: SQLiteDatabase) = configuration.callbacks.forEach { it.onOpen(db) }

    private fun writeIdentityHash(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(identityHash))
    }
}

/** A query and its arguments, bound when it runs. */
class RoomSQLiteQuery private constructor(val sql: String, argCount: Int) {
    private val args = arrayOfNulls<Any>(argCount)

    fun bindLong(value: Long, index: Int) { args[index - 1] = value }

    fun bindString(index: Int, value: String?) { args[index - 1] = value }

    fun release() {}

    fun bindTo(query: SQLiteQuery) = args.forEachIndexed { i, arg ->
        when (arg) {
            null -> query.bindNull(i + 1)
            is Long -> query.bindLong(i + 1, arg)
            else -> query.bindString(i + 1, arg.toString())
        }
    }

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = RoomSQLiteQuery(sql, argCount)
    }
}

/** A write statement, compiled for each use and closed on release. */
class SharedSQLiteStatement(private val database: RoomDatabase, private val sql: String) {
    fun acquire(): SupportSQLiteStatement = database.compileStatement(sql)

    fun release(statement: SupportSQLiteStatement) = statement.close()
}

/** Emits the callable's result, then again after each write to one of [tableNames]. */
fun <T> createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<T>): Flow<T> = flow {
    val invalidated = Channel<Unit>(Channel.CONFLATED)
    val observer = InvalidationTracker.Observer(tableNames.toSet()) { invalidated.trySend(Unit) }
    db.invalidationTracker.addObserver(observer)
    invalidated.trySend(Unit)
    try {
        for (signal in invalidated) emit(withContext(Dispatchers.IO) { callable.call() })
    } finally {
        db.invalidationTracker.removeObserver(observer)
    }
}

/** Runs [block] in one transaction on the database's transaction thread. */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = withContext(transactionDispatcher) {
    beginTransaction()
    try {
        block().also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
}
