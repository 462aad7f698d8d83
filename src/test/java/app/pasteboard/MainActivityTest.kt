package app.pasteboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LifecycleScopes
import unnamed.SharePayload

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!

    init {
        ClipDatabase.instance = null
    }

    private fun copy(text: String) = clipboard.setPrimaryClip(ClipData.newPlainText("other app", text))

    private fun texts(activity: MainActivity) = runBlocking {
        // Waits for the jobs running in the activity's lifecycle scope at this moment, so the read
        // sees the clips they save.
        LifecycleScopes.getLifecycleScope(activity).coroutineContext.job.children.toList().joinAll()
        val repository = app.getContainer().clipRepository
        // At most 100 clips from Default, newest first, as the assertions show.
        repository.clipsInCategory(repository.defaultCategory()!!.id, 100).first().map { it.text }
    }

    @Test
    fun textOnTheClipboardAtStartAndCopiedWhileStartedIsCaptured() {
        copy("copied before")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Text already on the clipboard when the activity starts is captured.
        assertEquals(listOf("copied before"), texts(controller.get()))
        copy("copied while open")
        assertEquals(listOf("copied while open", "copied before"), texts(controller.get()))
        controller.pause().stop()
        copy("copied while stopped")
        // Once the activity is stopped, new copies are no longer captured.
        assertEquals(listOf("copied while open", "copied before"), texts(controller.get()))
    }

    @Test
    fun imagesSharedIntoTheOpenAppAwaitSaving() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val uris = arrayListOf(Uri.parse("content://photos/1"), Uri.parse("content://photos/2"))
        controller.newIntent(Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris))
        val share = controller.get().shareState.value as SharePayload
        // The title counts the shared items.
        assertEquals("2 images", share.title)
        assertEquals(listOf("image" to uris[0], "image" to uris[1]), share.items.map { it.kind to it.uri })

        // The same share starting the app awaits saving too.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(share.items.map { it.uri }, (started.shareState.value as SharePayload).items.map { it.uri })
    }
}
