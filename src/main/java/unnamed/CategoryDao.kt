package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil

/** Reads and writes categories. */
class CategoryDao(@JvmField val database: RoomDatabase) {
    @JvmField val updateStatement = SharedSQLiteStatement(database, "UPDATE categories SET name = ?, isPrivate = ? WHERE id = ?")

    fun getAll(): List<Category> = categories("SELECT * FROM categories ORDER BY sortOrder, id")

    fun getById(id: Long): Category? = categories("SELECT * FROM categories WHERE id = ?", id).firstOrNull()

    fun getByName(name: String): Category? = categories("SELECT * FROM categories WHERE name = ?", name).firstOrNull()

    fun insert(category: Category): Long = database.execute(
        "INSERT INTO categories (name, isPrivate, isDefault, sortOrder) VALUES (?, ?, ?, ?)",
        arrayOf(category.name, if (category.isPrivate) 1L else 0L, if (category.isDefault) 1L else 0L, category.sortOrder.toLong()),
        insert = true,
    )

    fun delete(id: Long) {
        database.execute("DELETE FROM categories WHERE id = ?", arrayOf(id), insert = false)
    }

    private fun categories(sql: String, vararg args: Any?): List<Category> = database.query(sql, args).use {
        val id = CursorUtil.getColumnIndexOrThrow(it, "id")
        val name = CursorUtil.getColumnIndexOrThrow(it, "name")
        val isPrivate = CursorUtil.getColumnIndexOrThrow(it, "isPrivate")
        val isDefault = CursorUtil.getColumnIndexOrThrow(it, "isDefault")
        val sortOrder = CursorUtil.getColumnIndexOrThrow(it, "sortOrder")
        val categories = ArrayList<Category>(it.count)
        while (it.moveToNext()) {
            categories.add(Category(it.getLong(id), it.getString(name), it.getInt(isPrivate) != 0, it.getInt(isDefault) != 0, it.getInt(sortOrder)))
        }
        categories
    }
}

/** The DAO of deleted_clips; nothing reads or writes that table. */
class DeletedClipDao(@JvmField val database: RoomDatabase)
