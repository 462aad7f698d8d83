package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.createFlow
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectClips(
    q1: ClipRepository,
    l: Long,
    n: FlowCollector<List<ClipEntity>>,
    s: String
) {
    val b1 = q1.folders.isEncrypted(l)

    val z1 = b1 ?: false

    // When the flag is set, the whole category is loaded and matched in the collector with the
    // lowercased query. Otherwise SQL LIKE matches, with backslash as its escape character.
    if (z1) {

        // Locale.ROOT keeps the lowercasing the same whatever the device locale.
        val s1 = s.lowercase(Locale.ROOT)
        val query = q1.clipDao
        val uj = RoomSQLiteQuery.acquire(
            1,
            "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0 ORDER BY isPinned DESC, timestamp DESC"
        )
        uj.bindLong(l, 1)

        // The flow is registered on clip_items, so it runs again when that table changes.
        val fr = createFlow(
            query.database,
            arrayOf(
                "clip_items"
            ),
            ClipQueryCallable(
                query,
                uj, 1
            )
        )

        fr.collect(
            FilteringCollector(
                n,
                q1,
                s1,
                6
            )
        )
    } else {
        val s1 = escapeLikePattern(
            s
        )
        val query = q1.clipDao
        val uj = RoomSQLiteQuery.acquire(
            2,
            "SELECT * FROM clip_items WHERE categoryId = ? AND deletedAt = 0 AND text LIKE '%' || ? || '%' ESCAPE '\\' ORDER BY isPinned DESC, timestamp DESC"
        )
        uj.bindLong(l, 1)
        uj.bindString(2, s1)

        val fr = createFlow(
            query.database,
            arrayOf(
                "clip_items"
            ),
            ClipQueryCallable(
                query,
                uj, 2
            )
        )

        fr.collect(
            ClipSearchCollector(
                q1,
                l,
                n, s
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
    override suspend fun emit(value: List<ClipEntity>) = downstream.emit(value)
}

/** Escapes the LIKE wildcards and the escape character itself with a backslash. */
fun escapeLikePattern(text: String): String =
    text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
