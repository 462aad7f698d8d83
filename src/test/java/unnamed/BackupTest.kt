package unnamed

import android.net.Uri
import app.pasteboard.ClipApplication
import app.pasteboard.MainActivity
import app.pasteboard.data.ClipDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = RuntimeEnvironment.getApplication() as ClipApplication

    /**
     * The cached instance is cleared and the file deleted before onCreate, so the container opens
     * a new, empty database that holds only the default category.
     */
    private fun freshRepository(): ClipRepository {
        ClipDatabase.instance = null
        app.deleteDatabase("clip_database")
        app.onCreate()
        return app.getContainer().clipRepository
    }

    @Test
    fun exportedBackupComesBackIntoAnEmptiedDatabase() = runBlocking {
        var repository = freshRepository()
        val defaultId = repository.defaultCategory()!!.id
        val vaultId = repository.insertCategory(Category(name = "Vault", isPrivate = true, sortOrder = 2))
        repository.insert(ClipEntity(text = "keep me", title = "t", isPinned = true, timestamp = 3, categoryId = defaultId))
        repository.insert(ClipEntity(text = "plain", timestamp = 2, categoryId = defaultId))
        repository.insert(ClipEntity(text = "secret", title = "s", timestamp = 1, categoryId = vaultId))
        val image = File(app.filesDir, "clips/pic.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        repository.insert(ClipEntity(text = "", type = "image", imageUri = image.absolutePath, timestamp = 0, categoryId = defaultId))

        // Passing false leaves private categories and their clips out, so neither the name Vault
        // nor the text secret may appear.
        val publicOnly = ByteArrayOutputStream().also { repository.backupToStream(false, it) }
        // Only the first entry is read, and it is taken to be the JSON.
        val json = ZipInputStream(ByteArrayInputStream(publicOnly.toByteArray())).use { it.nextEntry; String(it.readBytes()) }
        assertFalse(json.contains("Vault") || json.contains("secret"))

        val backup = ByteArrayOutputStream().also { repository.backupToStream(true, it) }.toByteArray()
        // With the file gone, the restored image can only come from the zip.
        image.delete()
        repository = freshRepository()
        assertEquals(4 to 0, repository.restoreBackup(app.filesDir, ByteArrayInputStream(backup)))

        val categories = repository.categories().first()
        assertEquals(listOf("Default", "Vault"), categories.map { it.name })
        val vault = categories[1]
        assertTrue(vault.isPrivate)
        assertEquals(2, vault.sortOrder)
        // Pinned clips come first, then newest: keep me (pinned, timestamp 3), plain (2), then the
        // image (0).
        val clips = repository.clipsInCategory(categories[0].id, 20).first()
        assertEquals(listOf("keep me" to "t", "plain" to null, "" to null), clips.map { it.text to it.title })
        assertEquals(listOf(true, false, false), clips.map { it.isPinned })
        assertArrayEquals(byteArrayOf(1, 2, 3), File(clips[2].imageUri!!).readBytes())
        val secret = repository.clipsInCategory(vault.id, 20).first().single()
        assertEquals("secret" to "s", secret.text to secret.title)
        // Read through the dao, the row holds the stored form, which for a private category
        // differs from the plain text.
        assertNotEquals("secret", repository.clipDao.findById(secret.id)!!.text)

        // A second import of the same zip reuses the categories it finds by name.
        assertEquals(4 to 0, repository.restoreBackup(app.filesDir, ByteArrayInputStream(backup)))
        assertEquals(2, repository.categories().first().size)
    }

    @Test
    fun aRestoreKeepsTheImagesOfTheClipsAlreadyHere() = runBlocking {
        val repository = freshRepository()
        val mine = File(app.filesDir, "clips/mine.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(7)) }
        repository.insert(ClipEntity(text = "", type = "image", imageUri = mine.absolutePath, timestamp = 1, categoryId = repository.defaultCategory()!!.id))
        fun backup(clips: String) = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("backup.json"))
                it.write("""{"categories":[{"id":1,"name":"Default","sortOrder":0,"isPrivate":false}],"clips":[$clips]}""".toByteArray())
                // This entry has the same name as the local image, with byte 9 where the local
                // file holds 7.
                it.putNextEntry(ZipEntry("images/mine.png"))
                it.write(byteArrayOf(9))
            }
        }.toByteArray()
        val image = """{"type":"image","imageUri":"mine.png","text":"","title":null,"timestamp":2,"categoryId":1,"isPinned":false}"""

        // A restore without this image keeps it.
        assertEquals(1 to 0, repository.restoreBackup(app.filesDir, ByteArrayInputStream(backup("""{"type":"text","text":"t","title":null,"timestamp":3,"categoryId":1,"isPinned":false}"""))))
        assertTrue(mine.exists())
        // One that fails after reaching an image of the same name leaves it as it was.
        assertTrue(runCatching { repository.restoreBackup(app.filesDir, ByteArrayInputStream(backup("$image,{\"type\":\"text\",\"categoryId\":1}"))) }.isFailure)
        assertArrayEquals(byteArrayOf(7), mine.readBytes())
    }

    @Test
    fun exportFromTheViewModelWritesAZipIntoAFileUriAndSaysSo() = runBlocking {
        val repository = freshRepository()
        repository.insert(ClipEntity(text = "exported", timestamp = 1, categoryId = repository.defaultCategory()!!.id))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val target = File(app.cacheDir, "backup.zip")
        activity.viewModel.exportBackup(activity, Uri.fromFile(target))
        assertEquals("Backup exported", ShadowToast.getTextOfLatestToast())
        val json = ZipInputStream(target.inputStream()).use { it.nextEntry; String(it.readBytes()) }
        assertTrue(json, json.contains("exported"))
    }

    @Test
    fun aZipWithoutBackupJsonRestoresNothing() = runBlocking {
        val repository = freshRepository()
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("images/a.png"))
            it.write(byteArrayOf(9))
            it.closeEntry()
        }
        // There is no backup.json, so nothing is restored, yet the image entry is still unpacked
        // into the staging folder.
        assertEquals(0 to 0, repository.restoreBackup(app.filesDir, ByteArrayInputStream(zip.toByteArray())))
        assertTrue(File(app.filesDir, "clips_restore_staging/a.png").exists())
        // With a default of true, this passes only if the flag was written back as false.
        assertFalse(repository.prefs!!.getBoolean("restore_in_progress", true))
        // Still only the default category.
        assertEquals(1, repository.categories().first().size)
    }
}
