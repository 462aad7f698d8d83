package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.room.createFlow
import app.pasteboard.data.ClipDatabase
import java.io.OutputStream
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

/** Whether a category is private, from the categories table. */
class FolderSecurity(private val categoryDao: CategoryDao) {
    fun isEncrypted(categoryId: Long): Boolean? = categoryDao.getById(categoryId)?.isPrivate
}

/**
 * The clips and their categories. The text and title of a clip in a private category are stored
 * encrypted and handed out decrypted; a clip that cannot be decrypted is logged and left out.
 */
class ClipRepository(@JvmField val database: ClipDatabase, @JvmField val prefs: SharedPreferences?) {
    @JvmField val clipDao: ClipItemDao = database.getClipItemDao()
    @JvmField val categoryDao: CategoryDao = database.getCategoryDao()
    @JvmField val folders = FolderSecurity(categoryDao)

    private fun <T> observe(vararg tables: String, read: () -> T): Flow<T> = createFlow(database, arrayOf(*tables), Callable(read))

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * Any Exception, such as a wrong key or a damaged value, drops only this clip and is logged.
     */
    fun decryptOrNull(clip: ClipEntity): ClipEntity? = try {
        decrypt(this, clip)
    } catch (e: Exception) {
        Log.w("ClipRepository", "Failed to decrypt clip ${clip.id}", e)
        null
    }

    /** The clips as the user sees them: those of private categories decrypted. */
    private fun readable(clips: List<ClipEntity>): List<ClipEntity> {
        // Reads the categories once per call. A clip whose category is not private, or no longer
        // exists, is passed on as stored.
        val privateIds = categoryDao.getAll().filter { it.isPrivate }.map { it.id }.toSet()
        return clips.mapNotNull { if (it.categoryId in privateIds) decryptOrNull(it) else it }
    }

    fun categories(): Flow<List<Category>> = observe("categories") { categoryDao.getAll() }

    /**
     * Also observes categories, so switching a category's privacy re-reads it and decides again
     * whether to decrypt.
     */
    fun clipsInCategory(categoryId: Long, limit: Int): Flow<List<ClipEntity>> = observe("clip_items", "categories") {
        readable(clipDao.clips(
            "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0 ORDER BY isPinned DESC, timestamp DESC LIMIT ?",
            categoryId, limit.toLong(),
        ))
    }

    fun observeTrash(): Flow<List<ClipEntity>> = observe("clip_items", "categories") {
        readable(clipDao.clips("SELECT * FROM clip_items WHERE deletedAt > 0 ORDER BY deletedAt DESC"))
    }

    /**
     * Watches only clip_items, because a count needs no category lookup or decryption.
     */
    fun observeTrashCount(): Flow<Int> = observe("clip_items") { clipDao.count("SELECT COUNT(*) FROM clip_items WHERE deletedAt > 0") }

    fun observePrivateCategoryIds(): Flow<List<Long>> = observe("categories") { categoryDao.getAll().filter { it.isPrivate }.map { it.id } }

    /** Clips of every category but the excluded ones whose text or title holds the query, pinned and newest first. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun search(query: String, excludedIds: Set<Long>): Flow<List<ClipEntity>> = categories().flatMapLatest { categories ->
        val perCategory = categories.filter { it.id !in excludedIds }.map { category ->
            flow { collectClips(this@ClipRepository, category.id, this, query) }
        }
        // With every category excluded, this emits a single empty list instead of nothing.
        if (perCategory.isEmpty()) flowOf(emptyList())
        else combine(perCategory) { lists ->
            lists.flatMap { it }.sortedWith(compareByDescending<ClipEntity> { it.isPinned }.thenByDescending { it.timestamp })
        }
    }

    suspend fun defaultCategory(): Category? = io { categoryDao.getAll().firstOrNull { it.isDefault } }

    suspend fun insertCategory(category: Category): Long = io { categoryDao.insert(category) }

    /** Renames a category and makes it private (its clips encrypted) or public (decrypted). */
    suspend fun updateCategory(categoryId: Long, name: String, isPrivate: Boolean) = withContext(Dispatchers.IO) {
        (TogglePrivacyAction(this@ClipRepository, categoryId, isPrivate, this, name, null) as suspend () -> Any?).invoke()
    }

    /** Deletes a category with its clips. */
    suspend fun deleteCategory(categoryId: Long) = io {
        // In one transaction, so the clips and their category are deleted together or not at all.
        database.beginTransaction()
        try {
            clipDao.write("DELETE FROM clip_items WHERE categoryId = ?", categoryId)
            categoryDao.delete(categoryId)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    suspend fun insert(clip: ClipEntity): Long = io {
        // A null answer from isEncrypted stores the clip unencrypted.
        clipDao.insert(if (folders.isEncrypted(clip.categoryId) == true) encrypt(this, clip) else clip)
    }

    /** Saves an edited clip's content. */
    suspend fun insertClip(id: Long, text: String, title: String?, imageUri: String?, type: String) = io {
        // An unknown id writes nothing. The clip's current category decides whether to encrypt.
        val clip = clipDao.findById(id) ?: return@io
        val edited = clip.copy(text = text, title = title, imageUri = imageUri, type = type)
        // Only text and title are encrypted; imageUri and type are stored as given.
        val stored = if (folders.isEncrypted(clip.categoryId) == true) encrypt(this, edited) else edited
        clipDao.updateContent(id, stored.text, stored.title, stored.imageUri, stored.type)
    }

    /** Moves a clip to another category, re-encoding it when it crosses the private line; the rows moved. */
    suspend fun updateItemCategory(clipId: Long, categoryId: Long): Int = withContext(Dispatchers.IO) {
        (MoveClipSuspend(this@ClipRepository, clipId, categoryId, this, null) as suspend () -> Any?).invoke() as Int
    }

    suspend fun countClipsInCategory(categoryId: Long): Int =
        io { clipDao.count("SELECT COUNT(*) FROM clip_items WHERE categoryId = ? AND deletedAt = 0", categoryId) }

    /** Deletes the oldest unpinned clips of a category until it holds no more than [maxItems]. */
    suspend fun enforceLimit(categoryId: Long, maxItems: Int) {
        // The count skips trashed clips. Pinned clips are never deleted, so a category with too
        // many pins stays above maxItems. For example, 120 clips with maxItems 100 deletes the 20
        // oldest unpinned clips.
        val excess = countClipsInCategory(categoryId) - maxItems
        if (excess <= 0) return
        io {
            clipDao.write(
                "DELETE FROM clip_items WHERE id IN (SELECT id FROM clip_items WHERE categoryId = ? AND deletedAt = 0 AND isPinned = 0 ORDER BY timestamp ASC LIMIT ?)",
                categoryId, excess.toLong(),
            )
        }
    }

    suspend fun setPinned(clipId: Long, pinned: Boolean) =
        io { clipDao.write("UPDATE clip_items SET isPinned = ? WHERE id = ?", if (pinned) 1L else 0L, clipId) }

    /**
     * A soft delete: a non-zero deletedAt marks the clip as trashed, and 0 means it is live.
     */
    suspend fun moveToTrash(clipId: Long) =
        io { clipDao.write("UPDATE clip_items SET deletedAt = ? WHERE id = ?", System.currentTimeMillis(), clipId) }

    suspend fun restoreFromTrash(clipId: Long) = io { clipDao.write("UPDATE clip_items SET deletedAt = 0 WHERE id = ?", clipId) }

    /** Deletes the clips that have been in the trash longer than the cleanup interval (a day by default). */
    suspend fun purgeExpiredTrash() = io {
        // 86400000 ms is 24 hours. It is also used when prefs is null.
        val interval = prefs?.getLong("trash_cleanup_interval_ms", 86400000L) ?: 86400000L
        // Clips whose deletedAt is earlier than now minus the interval are deleted for good.
        clipDao.write("DELETE FROM clip_items WHERE deletedAt > 0 AND deletedAt < ?", System.currentTimeMillis() - interval)
    }

    suspend fun emptyTrash() = io { clipDao.write("DELETE FROM clip_items WHERE deletedAt > 0") }

    suspend fun deleteClip(clipId: Long) = io { clipDao.write("DELETE FROM clip_items WHERE id = ?", clipId) }

    /** Writes the backup zip of the categories and clips (private ones only when asked) to [output]. */
    suspend fun backupToStream(includePrivate: Boolean, output: OutputStream) =
        withContext(Dispatchers.IO, BackupZipBuilder(this, includePrivate, output, null) as suspend CoroutineScope.() -> Unit)

    companion object {
        @JvmStatic
        fun encrypt(repository: ClipRepository, clip: ClipEntity): ClipEntity =
            clip.copy(text = ClipCrypto.encrypt(clip.text), title = clip.title?.let { ClipCrypto.encrypt(it) })

        @JvmStatic
        fun decrypt(repository: ClipRepository, clip: ClipEntity): ClipEntity =
            clip.copy(text = ClipCrypto.decrypt(clip.text), title = clip.title?.let { ClipCrypto.decrypt(it) })
    }
}
