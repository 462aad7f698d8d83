package app.pasteboard

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClipEntity
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val repository get() = app.getContainer().clipRepository
    private val prefs get() = app.getSharedPreferences("theclipboard_prefs", 0)

    init {
        ClipDatabase.instance = null
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        // The else makes a TextView with empty text, or any other view, report its content
        // description instead, so icon-only buttons can be asserted on and found.
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        else if (view.contentDescription != null) out.add(view.contentDescription.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The first view showing [text] that is clickable itself or through a parent (a section header is not). */
    private fun find(view: View, text: String): View? {
        if ((view as? TextView)?.text?.toString() == text || view.contentDescription == text) {
            var v: View? = view
            // The match counts only if it or some ancestor has a click listener; the matched view
            // itself is returned, so callers climb again to click.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            if (v != null) return view
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first background colour under [view]: the scaffold's, which the theme's scheme gives. */
    private fun background(view: View): Int? = (view.background as? android.graphics.drawable.ColorDrawable)?.color
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { background(group.getChildAt(it)) } }

    private fun MainActivity.tap(text: String) {
        // On a miss the error lists every text on the screen.
        var view: View? = find(window.decorView, text) ?: error("no \"$text\" on the screen: ${texts(window.decorView)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    private fun start(): MainActivity {
        // Marking onboarding done keeps its dialog from covering the main screen.
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.tap("Settings")
        return activity
    }

    @Test
    fun aThemePickedInTheSettingsIsStoredAndShown() {
        val activity = start()
        assertTrue(texts(activity.window.decorView).contains("● System default"))
        activity.tap("○ Dark")
        assertEquals("dark", prefs.getString("theme_mode", null))
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "● Dark" in shown && "○ System default" in shown)
        // The first colour background under the content root must switch to the dark value once
        // "Dark" is picked.
        assertEquals(0xFF141218.toInt(), background(activity.findViewById<View>(android.R.id.content)!!))
    }

    @Test
    fun theTrashRestoresOneClipAndEmptiesTheRest() {
        val category = runBlocking { repository.defaultCategory()!!.id }
        runBlocking { for (text in listOf("old note", "newer note")) repository.moveToTrash(repository.insert(ClipEntity(text = text, categoryId = category))) }
        val activity = start()
        activity.tap("Trash")
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2 clips in the trash", "newer note", "old note")))
        // Taps the first "Restore" found, so exactly one of the two clips leaves the trash.
        activity.tap("Restore")
        assertEquals(1, runBlocking { repository.observeTrash().first() }.size)
        activity.tap("Empty trash")
        assertTrue(runBlocking { repository.observeTrash().first() }.isEmpty())
        // Emptying the trash must not touch the restored clip, the only one left in the category.
        assertEquals(1, runBlocking { repository.clipsInCategory(category, 100).first() }.size)
        assertTrue(texts(activity.window.decorView).contains("The trash is empty"))
    }

    @Test
    fun aLocalExportWritesAZipThatAnImportRestores() {
        runBlocking { repository.insert(ClipEntity(text = "kept note", categoryId = repository.defaultCategory()!!.id)) }
        val activity = start()
        activity.tap("Backup")
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Export", "Import")))
        val file = File(app.cacheDir, "backup.zip")
        // Export is called on the view model with a file URI, since no document picker runs here.
        runBlocking { activity.viewModel.exportBackup(activity, Uri.fromFile(file)) }
        assertTrue(ZipFile(file).use { it.getEntry("backup.json") != null })

        val default = runBlocking { repository.defaultCategory()!!.id }
        // single() fails unless the exported clip is the only one; it is trashed and purged so the
        // import starts from an empty category.
        runBlocking { repository.moveToTrash(repository.clipsInCategory(default, 100).first().single().id); repository.emptyTrash() }
        var done = false
        // The import reports through the callback; settle() gives it time to finish.
        activity.viewModel.importBackup(activity, Uri.fromFile(file)) { done = true }
        settle()
        assertTrue(done)
        assertEquals(listOf("kept note"), runBlocking { repository.clipsInCategory(default, 100).first().map { it.text } })
    }

    @Test
    fun gesturesArePro() {
        val activity = start()
        activity.tap("Gestures")
        // While free, tapping the row sets an upgrade prompt and leaves the gesture list closed.
        assertEquals(unnamed.Feature.GESTURE_CUSTOMIZATION, activity.viewModel.upgradePrompt.value)
        assertTrue("Swipe left" !in texts(activity.window.decorView))

        (app.container.lazyBilling!!.value as unnamed.BillingManager).proState.value = unnamed.ProState.Pro
        settle()
        activity.tap("Gestures")
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Swipe left", "Swipe right", "Tap", "View")))
        activity.tap("View")
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        var pin: View? = find(menu, "Pin")
        while (!pin!!.hasOnClickListeners()) pin = pin.parent as View
        pin.performClick()
        settle()
        assertEquals("pin", prefs.getString("gesture_click", null))
        assertTrue(texts(activity.window.decorView).contains("Pin"))
    }

    @Test
    fun buyingFromTheUpgradeDialogOfAProRowFailsAndStaysFree() {
        val activity = start()
        val billing = app.container.lazyBilling!!.value as unnamed.BillingManager
        val errors = ArrayList<Any>()
        // Unconfined starts collecting at once, so events sent during the click are caught; the
        // collector is cancelled after settling.
        val collector = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { billing.eventFlow.collect { errors.add(it) } }
        activity.tap("Cloud backup")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        val shown = texts(dialog.window!!.decorView)
        assertEquals(shown.toString(), listOf("Get Pro", "Cloud backup", "Search across all categories"), shown.take(3))
        var upgrade: View? = find(dialog.window!!.decorView, "Upgrade")
        while (!upgrade!!.hasOnClickListeners()) upgrade = upgrade.parent as View
        upgrade.performClick()
        settle()
        collector.cancel()
        // The purchase attempt must emit exactly one BillingError, keep the state Free, clear the
        // prompt and close the dialog.
        assertEquals(listOf<Any>(unnamed.BillingError), errors)
        assertEquals(unnamed.ProState.Free, billing.proState.value)
        assertEquals(null, activity.viewModel.upgradePrompt.value)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun copyOnOpenSwitchedOffStopsCapture() {
        val activity = start()
        activity.tap("Copy on open")
        // The default passed is true, so reading false proves the switch stored its off state.
        assertEquals(false, prefs.getBoolean("copy_on_open", true))
        app.getSystemService(android.content.ClipboardManager::class.java)!!
            .setPrimaryClip(android.content.ClipData.newPlainText(null, "not kept"))
        // A clip copied after switching off must not reach the default category.
        settle()
        val default = runBlocking { repository.defaultCategory()!!.id }
        assertTrue(runBlocking { repository.clipsInCategory(default, 100).first() }.none { it.text == "not kept" })
    }

    private fun dialogTap(text: String) {
        var view: View? = find(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView, text)
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun dialogTexts() = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView)

    private fun pro() {
        (app.container.lazyBilling!!.value as unnamed.BillingManager).proState.value = unnamed.ProState.Pro
        settle()
    }

    @Test
    fun aLanguageChosenIsStoredAndApplied() {
        val activity = start()
        activity.tap("Language")
        assertEquals(listOf("Language", "System default", "English", "Cancel"), dialogTexts())
        dialogTap("English")
        assertEquals("en", prefs.getString("language", null))
        // Choosing a language also changes the JVM default locale.
        assertEquals("en", java.util.Locale.getDefault().toLanguageTag())
    }

    @Test
    fun theHistoryLimitIsStoredAndItsProValueAsksForTheUpgrade() {
        val activity = start()
        // "20" is the history limit row's current value; tapping it opens the choices.
        activity.tap("20")
        dialogTap("2000")
        assertEquals(unnamed.Feature.CLIP_LIMIT, activity.viewModel.upgradePrompt.value)
        // -1 is the fallback, so the Pro-only value was not stored while free.
        assertEquals(-1, prefs.getInt("max_items_per_category", -1))
        // The prompt is cleared before going Pro so later checks start from null.
        activity.viewModel.dismissUpgradePrompt()
        pro()
        activity.tap("20")
        dialogTap("2000")
        assertEquals(2000, prefs.getInt("max_items_per_category", -1))
        assertTrue(texts(activity.window.decorView).contains("2000"))
    }

    @Test
    fun theTrashCleanupIntervalIsProAndPurgesOnlyOlderItems() {
        val activity = start()
        activity.tap("1 day")
        assertEquals(unnamed.Feature.TRASH_CLEANUP, activity.viewModel.upgradePrompt.value)
        activity.viewModel.dismissUpgradePrompt()
        pro()
        activity.tap("1 day")
        dialogTap("7 days")
        // 7 days × 86 400 000 ms = 604 800 000 ms.
        assertEquals(604800000L, prefs.getLong("trash_cleanup_interval_ms", 0))
        val day = 86400000L
        val now = System.currentTimeMillis()
        runBlocking {
            val category = repository.defaultCategory()!!.id
            // Inserted with deletedAt set, so they sit in the trash; 8 days exceeds the 7-day
            // interval and is purged, 2 days stays.
            repository.insert(ClipEntity(text = "8 days", categoryId = category, deletedAt = now - 8 * day))
            repository.insert(ClipEntity(text = "2 days", categoryId = category, deletedAt = now - 2 * day))
            repository.purgeExpiredTrash()
            assertEquals(listOf("2 days"), repository.observeTrash().first().map { it.text })
        }
    }

    @Test
    fun theTutorialShowsTheOnboardingAgain() {
        val activity = start()
        activity.tap("Tutorial")
        // The tutorial clears the completed flag and reopens the first onboarding page.
        assertEquals(false, prefs.getBoolean("onboarding_completed", true))
        assertTrue(dialogTexts().toString(), "Everything you copy, kept" in dialogTexts())
    }

    @Test
    fun aboutShowsTheVersionAndFeedbackAndRateStartTheirIntents() {
        val activity = start()
        activity.tap("About")
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("About Pasteboard", "Version 1.0")))
        dialogTap("OK")
        activity.tap("Send feedback")
        // nextStartedActivity hands out started intents one at a time, so each tap is checked
        // against its own intent.
        assertEquals("mailto:", shadowOf(activity).nextStartedActivity.dataString)
        activity.tap("Rate the app")
        assertEquals("market://details?id=app.pasteboard", shadowOf(activity).nextStartedActivity.dataString)
    }
}
