package unnamed

import app.pasteboard.ClipApplication
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClipRepositoryTest {
    private lateinit var repository: ClipRepository
    private var defaultId = 0L

    @Before
    fun openRepository() = runBlocking {
        ClipDatabase.instance = null
        repository = (RuntimeEnvironment.getApplication() as ClipApplication).getContainer().clipRepository
        defaultId = repository.defaultCategory()!!.id
    }

    private fun texts(clips: List<ClipEntity>) = clips.map { it.text }

    @Test
    fun privateClipsAreEncryptedAtRestAndReEncodedAcrossThePrivateLine() = runBlocking {
        val privateId = repository.insertCategory(Category(name = "Private", isPrivate = true))
        val id = repository.insert(ClipEntity(text = "secret", title = "note", categoryId = privateId))
        // The dao returns the row as stored, while the repository's reads give the decrypted text.
        val stored = repository.clipDao.findById(id)!!
        assertNotEquals("secret", stored.text)
        assertEquals(listOf("secret"), texts(repository.clipsInCategory(privateId, 20).first()))

        // Moving to a public category stores the text and title in plain form again.
        assertEquals(1, repository.updateItemCategory(id, defaultId))
        assertEquals("secret", repository.clipDao.findById(id)!!.text)
        assertEquals("note", repository.clipDao.findById(id)!!.title)
        repository.updateItemCategory(id, privateId)
        assertNotEquals("secret", repository.clipDao.findById(id)!!.text)

        // Making the category public turns its clips back into plain text as well.
        repository.updateCategory(privateId, "Open", false)
        assertEquals("secret", repository.clipDao.findById(id)!!.text)
        assertEquals("Open", repository.categoryDao.getById(privateId)!!.name)
    }

    @Test
    fun trimmingKeepsPinnedAndNewestClipsUpToTheLimit() = runBlocking {
        repository.insert(ClipEntity(text = "pinned", timestamp = 1, isPinned = true, categoryId = defaultId))
        for (i in 2..5) repository.insert(ClipEntity(text = "c$i", timestamp = i.toLong(), categoryId = defaultId))
        // Five clips with a limit of 3: pinned is kept and counts toward the limit, then c5 and c4
        // stay; c3 and c2 go.
        repository.enforceLimit(defaultId, 3)
        assertEquals(listOf("pinned", "c5", "c4"), texts(repository.clipsInCategory(defaultId, 20).first()))
    }

    @Test
    fun searchFindsPublicClipsAndPrivateOnesOnlyWhenUnlocked() = runBlocking {
        val privateId = repository.insertCategory(Category(name = "Private", isPrivate = true))
        repository.insert(ClipEntity(text = "50% off", categoryId = defaultId))
        repository.insert(ClipEntity(text = "500 offers", categoryId = defaultId))
        repository.insert(ClipEntity(text = "hidden 50% code", categoryId = privateId))
        // The set lists categories to leave out. The % matches literally, so 500 offers is not a
        // hit.
        assertEquals(listOf("50% off"), texts(repository.search("50%", setOf(privateId)).first()))
        // With no category left out, the private clip is found too.
        assertEquals(setOf("50% off", "hidden 50% code"), texts(repository.search("50%", emptySet()).first()).toSet())
    }

    @Test
    fun trashedClipsLeaveTheListAndComeBackOnRestore() = runBlocking {
        val id = repository.insert(ClipEntity(text = "gone", categoryId = defaultId))
        repository.moveToTrash(id)
        // A trashed clip drops out of its category's list but is counted in the trash.
        assertEquals(emptyList<String>(), texts(repository.clipsInCategory(defaultId, 20).first()))
        assertEquals(listOf("gone"), texts(repository.observeTrash().first()))
        assertEquals(1, repository.observeTrashCount().first())
        repository.restoreFromTrash(id)
        assertEquals(listOf("gone"), texts(repository.clipsInCategory(defaultId, 20).first()))
        repository.moveToTrash(id)
        repository.emptyTrash()
        assertEquals(0, repository.observeTrashCount().first())
    }
}
