/*
 * Restores a zip backup into the clip database and searches the clips of private categories. The
 * restore reads the zip once, keeping backup.json in memory and writing image entries to a staging
 * directory. It then matches backup categories to stored ones by name and inserts the clips in one
 * database transaction, copying each needed image into the clips directory. Images that no clip
 * uses are removed afterwards. The search loads the clips of the given categories in chunks,
 * decrypts them in memory and emits one list of matches grouped by category.
 */
package unnamed

import android.util.Log
import androidx.room.RoomSQLiteQuery
import androidx.room.createFlow
import androidx.room.withTransaction
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * Restores categories and clips from a backup zip. Images are extracted into a staging
 * directory first; the database work runs in a transaction, and the images restored by it
 * are removed again if it fails. Returns the numbers of created and skipped clips.
 */
suspend fun ClipRepository.restoreBackup(backupDir: File, input: InputStream): Pair<Int, Int> {
    val prefs = this.prefs
    // The flag is set before any work and reset in the finally block, so it is true only while
    // this call runs, whether the restore succeeds or throws.
    prefs?.edit()?.putBoolean("restore_in_progress", true)?.apply()
    try {
        val imagesDir = File(backupDir, "clips")
        var created = 0
        var skipped = 0
        val stagingDir = File(backupDir, "clips_restore_staging")
        // Files left by an earlier run are wiped, so a clip of this backup can only match an image
        // that this zip contains.
        if (stagingDir.exists()) stagingDir.deleteRecursively()
        stagingDir.mkdirs()

        var json: String? = null
        ZipInputStream(BufferedInputStream(input)).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val name = entry.name
                when {
                    name == "backup.json" -> {
                        // readBytes reads only up to the end of the current entry, and the text is
                        // decoded with the platform default charset; a second backup.json entry
                        // would replace the first.
                        json = String(zis.readBytes())
                    }
                    name.startsWith("images/") -> {
                        val rawRel = name.removePrefix("images/")
                        val relFile = File(rawRel)
                        val fileName = relFile.name
                        // Only plain file names are extracted; anything with a path is ignored.
                        if (!fileName.isBlank() && fileName == rawRel && rawRel != ".." && rawRel != ".") {
                            val dest = File(stagingDir, fileName)
                            val bytes = zis.readBytes()
                            FileOutputStream(dest).use { it.write(bytes) }
                        }
                    }
                }
                zis.closeEntry()
                // A ZipException while reading the next entry ends the loop as if the zip had
                // ended, and the entries already read are kept.
                entry = try {
                    zis.nextEntry
                } catch (e: ZipException) {
                    Log.w("ClipRepository", "Skipping zip entry with invalid path", e)
                    null
                }
            }
        }

        // Without a backup.json entry the restore ends here with (0, 0), and the database and the
        // clips directory are left untouched.
        val jsonStr = json ?: return Pair(created, skipped)
        val root = JSONObject(jsonStr)
        val categories = root.getJSONArray("categories")
        val clips = root.getJSONArray("clips")

        imagesDir.mkdirs()
        // Holds the names of the images that this restore copied into the clips directory. The
        // catch block deletes them if the restore fails, and the pruning step never removes them.
        val stagedFiles = LinkedHashSet<String>()
        try {
            database.withTransaction {
                // Maps each backup category id to a database id. An existing category with the
                // same name is reused without changing its sortOrder or isPrivate. For example,
                // backup id 3 named "Work" with a stored "Work" of id 10 gives catMap[3] = 10.
                val catMap = mutableMapOf<Long, Long>()
                for (i in 0 until categories.length()) {
                    val cj = categories.getJSONObject(i)
                    val origId = cj.getLong("id")
                    val cName = cj.getString("name")
                    val order = cj.getInt("sortOrder")

                    val existingCat = categoryDao.getByName(cName)
                    catMap[origId] = existingCat?.id
                        ?: categoryDao.insert(Category(name = cName, sortOrder = order, isPrivate = cj.getBoolean("isPrivate")))
                }

                for (i in 0 until clips.length()) {
                    val cj = clips.getJSONObject(i)
                    val type = cj.getString("type")
                    // A clip whose categoryId names no category in the backup is counted as
                    // skipped.
                    val newCatId = catMap[cj.getLong("categoryId")]
                    if (newCatId == null) {
                        skipped++
                        continue
                    }
                    var imagePath: String? = null
                    if (type == "image") {
                        // Only the file name of the stored path is used, so an absolute path from
                        // another device still finds the staged file of that name.
                        val imgName = File(cj.getString("imageUri")).name
                        val srcFile = File(stagingDir, imgName)
                        if (!srcFile.exists()) {
                            skipped++
                            continue
                        }
                        // The copy happens inside the transaction; if it or a later insert throws,
                        // the catch block deletes these copies again. An image already here under
                        // the same name is kept as it is, so that cannot delete it.
                        if (!File(imagesDir, imgName).exists()) {
                            srcFile.copyTo(File(imagesDir, imgName))
                            stagedFiles.add(imgName)
                        }
                        imagePath = File(imagesDir, imgName).absolutePath
                    }
                    val clip = ClipEntity(
                        text = cj.getString("text"),
                        title = if (cj.isNull("title")) null else cj.getString("title"),
                        type = type,
                        timestamp = cj.getLong("timestamp"),
                        categoryId = newCatId,
                        isPinned = cj.getBoolean("isPinned"),
                        imageUri = imagePath
                    )
                    // Clips of a private category are stored encrypted, as every private clip is.
                    clipDao.insert(if (folders.isEncrypted(newCatId) == true) ClipRepository.encrypt(this, clip) else clip)
                    created++
                }
            }
            // Images that no stored clip refers to are removed.
            val referenced = clipDao.clips("SELECT * FROM clip_items WHERE imageUri IS NOT NULL").mapTo(HashSet()) { File(it.imageUri!!).name }
            imagesDir.listFiles()?.forEach { file ->
                if (file.isFile && file.name !in stagedFiles && file.name !in referenced) {
                    file.delete()
                }
            }
            stagingDir.deleteRecursively()
            return Pair(created, skipped)
        } catch (e: Throwable) {
            stagingDir.deleteRecursively()
            for (fileName in stagedFiles) {
                File(imagesDir, fileName).delete()
            }
            throw e
        }
    } finally {
        prefs?.edit()?.putBoolean("restore_in_progress", false)?.apply()
    }
}

/**
 * Searches all clips within private categories by decrypting in memory.
 * Emits the matching clips grouped by category.
 */
fun ClipRepository.searchPrivateCategories(
    privateCategories: ArrayList<Category>,
    query: String
): Flow<List<CategoryClips>> = flow {
    // If two entries share an id, only the first is kept; the insertion order sets the order of
    // the emitted groups.
    val categoriesById = LinkedHashMap<Long, Category>()
    for (category in privateCategories) {
        if (!categoriesById.containsKey(category.id)) {
            categoriesById[category.id] = category
        }
    }
    val categoryIds = categoriesById.keys.toList()
    // An empty input emits one empty list and runs no query.
    if (categoryIds.isEmpty()) {
        emit(emptyList())
        return@flow
    }
    val lower = query.lowercase()
    val allClips = LinkedHashMap<Long, ClipEntity>()
    // Each statement binds at most 999 parameters, the limit of older SQLite builds. For example,
    // 2500 ids run as chunks of 999, 999 and 502.
    for (ids in categoryIds.chunked(999)) {
        val dao = clipDao
        val placeholders = ids.joinToString(",") { "?" }
        val sql = "SELECT * FROM clip_items WHERE categoryId IN ($placeholders) AND deletedAt = 0 ORDER BY isPinned DESC, timestamp DESC"
        val stmt = RoomSQLiteQuery.acquire(ids.size, sql)
        ids.forEachIndexed { index, categoryId ->
            stmt.bindLong(categoryId, index + 1)
        }
        // first() takes the current result once and does not follow later table changes.
        // Soft-deleted rows are excluded, and rows come pinned first, then newest first.
        val chunkClips = createFlow(dao.database, arrayOf("clip_items"), ClipQueryCallable(dao, stmt, 4)).first()
        for (clip in chunkClips) {
            // A clip id seen in an earlier chunk keeps its first copy.
            if (!allClips.containsKey(clip.id)) {
                allClips[clip.id] = clip
            }
        }
    }
    // Filtering keeps the SQL order within each category, and a category with no match is left
    // out.
    val results = categoriesById.values.mapNotNull { cat ->
        val clips = allClips.values
            .filter { it.categoryId == cat.id }
            .mapNotNull { ci ->
                try {
                    // copy keeps every other field. A clip that fails to decrypt is logged and
                    // dropped, and the rest of the search goes on.
                    val decrypted = ci.copy(
                        text = ClipCrypto.decrypt(ci.text),
                        title = ci.title?.let { title ->
                            ClipCrypto.decrypt(title)
                        }
                    )
                    decrypted
                } catch (e: Throwable) {
                    Log.w("ClipRepository", "Failed to decrypt clip ${ci.id} in searchPrivateCategories", e)
                    null
                }
            }
            .filter { ci ->
                val matchesText = ci.text.lowercase().contains(lower)
                val matchesTitle = ci.title?.let { it.lowercase().contains(lower) } ?: false
                matchesText || matchesTitle
            }
        if (clips.isEmpty()) null
        else CategoryClips(cat, clips)
    }
    // Emits exactly once, after which the flow completes.
    emit(results)
}
