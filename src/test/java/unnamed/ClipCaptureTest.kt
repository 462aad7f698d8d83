package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import app.pasteboard.ClipApplication
import app.pasteboard.data.ClipDatabase
import app.pasteboard.service.ClipboardAccessibilityService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClipCaptureTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private lateinit var repository: ClipRepository
    private lateinit var service: ClipboardAccessibilityService
    private var defaultId = 0L

    @Before
    fun start() = runBlocking {
        // Forces the container to open the database again for this test's application.
        ClipDatabase.instance = null
        repository = app.getContainer().clipRepository
        defaultId = repository.defaultCategory()!!.id
        service = Robolectric.setupService(ClipboardAccessibilityService::class.java)
    }

    private fun copyElsewhereAndNotify(text: String) {
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("other app", text))
        notifyService()
    }

    private fun notifyService() = runBlocking {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED))
        // Waits for the capture coroutines the event started, so the insert has finished before
        // texts() reads.
        service.scope.coroutineContext.job.children.toList().joinAll()
    }

    private fun texts() = runBlocking { repository.clipsInCategory(defaultId, 100).first().map { it.text } }

    @Test
    fun theServiceCapturesCopiedTextOnceAndSkipsTheAppsOwnCopies() {
        copyElsewhereAndNotify("copied elsewhere")
        assertEquals(listOf("copied elsewhere"), texts())
        // An event with the clipboard unchanged must not add the clip twice, and copying the same
        // text again must not either.
        notifyService()
        copyElsewhereAndNotify("copied elsewhere")
        assertEquals(listOf("copied elsewhere"), texts())
        // Copies made through ClipboardUtil are not captured.
        ClipboardUtil.copyText(app, "copied in the app")
        notifyService()
        assertEquals(listOf("copied elsewhere"), texts())
    }

    @Test
    fun aCaptureIntoAFullCategoryDropsItsOldestUnpinnedClip() = runBlocking {
        repository.insert(ClipEntity(text = "pinned", timestamp = 1, isPinned = true, categoryId = defaultId))
        // One pinned clip plus c2..c20 makes 20; capturing one more drops c2, the oldest unpinned
        // clip, leaving 20.
        for (i in 2..20) repository.insert(ClipEntity(text = "c$i", timestamp = i.toLong(), categoryId = defaultId))
        copyElsewhereAndNotify("newest")
        assertEquals(listOf("pinned", "newest") + (20 downTo 3).map { "c$it" }, texts())
    }

    @Test
    fun theServiceCountsAsEnabledOnceTheSystemSettingsListIt() {
        assertFalse(isAccessibilityEnabled(app))
        // The setting is a colon-separated list, and the service counts as enabled when it is
        // listed anywhere in it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.other/.Service:app.pasteboard/.service.ClipboardAccessibilityService")
        assertTrue(isAccessibilityEnabled(app))
    }
}
