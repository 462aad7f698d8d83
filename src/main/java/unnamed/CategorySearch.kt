package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.createFlow
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a new filtered list each time clip_items changes, for as long as the caller keeps
 * collecting.
 */
suspend fun collectClips(
    repository: ClipRepository,
    categoryId: Long,
    collector: FlowCollector<List<ClipEntity>>,
    query: String
) {
    // isEncrypted gives null when no category has this id; null counts as public here, so the SQL
    // LIKE path runs.
    val isPrivate = repository.folders.isEncrypted(categoryId) ?: false

    // When the flag is set, the whole category is loaded and matched in the collector with the
    // lowercased query. Otherwise SQL LIKE matches, with backslash as its escape character.
    if (isPrivate) {

        // Locale.ROOT keeps the lowercasing the same whatever the device locale.
        val lowerQuery = query.lowercase(Locale.ROOT)
        val clipDao = repository.clipDao
        val statement = RoomSQLiteQuery.acquire(
            1,
            "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0 ORDER BY isPinned DESC, timestamp DESC"
        )
        statement.bindLong(categoryId, 1)

        // The flow is registered on clip_items, so it runs again when that table changes.
        val clips = createFlow(
            clipDao.database,
            arrayOf(
                "clip_items"
            ),
            ClipQueryCallable(
                clipDao,
                statement, 1
            )
        )

        clips.collect(
            FilteringCollector(
                collector,
                repository,
                lowerQuery,
                6
            )
        )
    } else {
        // Without escaping, a query such as "50%" would treat % as a wildcard and match far more
        // rows.
        val pattern = escapeLikePattern(
            query
        )
        val clipDao = repository.clipDao
        val statement = RoomSQLiteQuery.acquire(
            2,
            "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0 AND text LIKE '%' || ? || '%' ESCAPE '\\' ORDER BY isPinned DESC, timestamp DESC"
        )
        statement.bindLong(categoryId, 1)
        // The pattern is bound as a parameter; the '%' around it come from the SQL, which makes
        // this a substring match.
        statement.bindString(2, pattern)

        val clips = createFlow(
            clipDao.database,
            arrayOf(
                "clip_items"
            ),
            ClipQueryCallable(
                clipDao,
                statement, 2
            )
        )

        clips.collect(
            ClipSearchCollector(
                repository,
                categoryId,
                collector, query
            )
        )
    }
}

/** Runs a clip query for a flow and reads its rows. */
class ClipQueryCallable(private val dao: ClipItemDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<List<ClipEntity>> {
    override fun call(): List<ClipEntity> = ClipItemDao.readClips(dao.database.query(query))
}

/** Passes on the clips of a private category whose decrypted text or title holds the query. */
class FilteringCollector(
    private val downstream: FlowCollector<List<ClipEntity>>,
    private val repository: ClipRepository,
    private val lowerQuery: String,
    private val kind: Int,
) : FlowCollector<List<ClipEntity>> {
    override suspend fun emit(value: List<ClipEntity>) {
        // Clips that fail to decrypt are dropped before matching. A null title never matches.
        downstream.emit(value.mapNotNull { repository.decryptOrNull(it) }.filter { clip ->
            clip.text.lowercase(Locale.ROOT).contains(lowerQuery) || clip.title?.lowercase(Locale.ROOT)?.contains(lowerQuery) == true
        })
    }
}

/** Passes on the clips that SQL matched in a public category. */
class ClipSearchCollector(
    private val repository: ClipRepository,
    private val categoryId: Long,
    private val downstream: FlowCollector<List<ClipEntity>>,
    private val query: String,
) : FlowCollector<List<ClipEntity>> {
    /**
     * Passes the list on unchanged, because the LIKE in the query has already done the matching.
     */
    override suspend fun emit(value: List<ClipEntity>) = downstream.emit(value)
}

/** Escapes the LIKE wildcards and the escape character itself with a backslash. */
fun escapeLikePattern(text: String): String =
    text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
