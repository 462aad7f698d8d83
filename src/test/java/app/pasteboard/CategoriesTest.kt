package app.pasteboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BillingManager
import unnamed.Category
import unnamed.ClipEntity
import unnamed.Feature
import unnamed.ProState

/** Categories, search, and clips added and edited by hand, driven through the main screen. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    /**
     * Looked up on each use because Robolectric gives every test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val repository get() = app.getContainer().clipRepository
    /**
     * Id of the "Work" category that start() creates. It stays 0 until start() runs.
     */
    private var work = 0L

    init {
        // Clearing the static handle makes each test open a database for its own application
        // instead of reusing the one an earlier test left behind.
        ClipDatabase.instance = null
    }

    /**
     * Idles the main looper twenty times with 20 ms sleeps in between, about 400 ms in all. This
     * gives background work time to post its results back and have them drawn.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        // EditTexts are skipped, so typed input never counts as text the screen shows.
        if (view is TextView && view !is EditText && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Depth-first, returning the first view that match accepts. The cast is unchecked, so a wrong
     * T only fails where the result is used.
     */
    private fun <T : View> find(view: View, match: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the nearest clickable view holding [text]. */
    private fun tap(root: View, text: String) {
        // Fails with every text on the screen when nothing matches. It then climbs to the nearest
        // ancestor with a click listener, because the label itself usually has none.
        var view: View? = find(root) { it is TextView && it.text.toString() == text } ?: error("no \"$text\": ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // Throws if no ancestor up to the root is clickable.
        view!!.performClick()
        settle()
    }

    private fun type(root: View, text: String, hint: String? = null) {
        // Without a hint, the first EditText in the tree gets the text.
        find<EditText>(root) { it is EditText && (hint == null || it.hint == hint) }!!.setText(text)
        settle()
    }

    /**
     * Read again on each use, so it always follows the dialog opened most recently.
     */
    private val dialog get() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun start(): MainActivity {
        // Marking onboarding done makes the activity open straight onto the main screen.
        app.getSharedPreferences("theclipboard_prefs", 0).edit().putBoolean("onboarding_completed", true).commit()
        runBlocking {
            // The default category must already exist; otherwise !! fails here.
            val default = repository.defaultCategory()!!.id
            work = repository.insertCategory(Category(name = "Work", sortOrder = 1))
            // The older clip goes in Default and the newer one in Work, so each tab has exactly
            // one clip.
            repository.insert(ClipEntity(text = "first note", timestamp = 1000, categoryId = default))
            repository.insert(ClipEntity(text = "meeting at ten", timestamp = 3000, categoryId = work))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    private fun pro() {
        @Suppress("UNCHECKED_CAST")
        (app.getContainer().lazyBilling as Lazy<BillingManager>).value.proState.value = ProState.Pro
    }

    @Test
    fun aCategoryCreatedFromItsDialogShowsAsATab() {
        val activity = start()
        tap(activity.window.decorView, "Add category")
        type(dialog, "Recipes")
        tap(dialog, "Save")
        // Saving closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(texts(activity.window.decorView).toString(), "Recipes" in texts(activity.window.decorView))
        assertEquals(false, runBlocking { repository.categories().first().first { it.name == "Recipes" }.isPrivate })
    }

    @Test
    fun aCategoryMadePrivateIsStoredEncryptedAndLocked() {
        val activity = start()
        pro()
        tap(activity.window.decorView, "Work")
        tap(activity.window.decorView, "Edit category")
        // The dialog's only Switch is the private toggle.
        find<android.widget.Switch>(dialog) { it is android.widget.Switch }!!.performClick()
        settle()
        tap(dialog, "Save")
        // With Pro, making a category private raises no upgrade prompt.
        assertEquals(null, activity.viewModel.upgradePrompt.value)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "This category is private" in shown && "meeting at ten" !in shown)
        // Reads the row straight from SQLite. The stored text must contain neither the whole text
        // nor a word of it.
        val stored = repository.database.writableDatabase.rawQuery("SELECT text FROM clip_items WHERE categoryId = ?", arrayOf("$work"))
            .use { it.moveToFirst(); it.getString(0) }
        assertTrue(stored, stored != "meeting at ten" && !stored.contains("meeting"))
    }

    @Test
    fun withoutProThePrivateSwitchAsksForTheUpgrade() {
        val activity = start()
        tap(activity.window.decorView, "Work")
        tap(activity.window.decorView, "Edit category")
        // Held in a val so Save is looked for in the edit dialog even if tapping the switch opens
        // another dialog above it.
        val edit = dialog
        find<android.widget.Switch>(edit) { it is android.widget.Switch }!!.performClick()
        settle()
        tap(edit, "Save")
        assertEquals(Feature.PRIVATE_CATEGORIES, activity.viewModel.upgradePrompt.value)
        // Without Pro, the category stays public after Save.
        assertFalse(runBlocking { repository.categories().first().first { it.id == work }.isPrivate })
    }

    @Test
    fun searchFindsAClipInAnyCategory() {
        val activity = start()
        tap(activity.window.decorView, "Search")
        type(activity.window.decorView, "meeting")
        val shown = texts(activity.window.decorView)
        // Work's clip is found even though Default is the selected tab.
        assertTrue(shown.toString(), "meeting at ten" in shown && "first note" !in shown)
    }

    @Test
    fun searchLeavesOutPrivateClipsUntilUnlocked() {
        val activity = start()
        // Made private after start(), so the screen meets a private category it has not unlocked.
        runBlocking { repository.updateCategory(work, "Work", true) }
        tap(activity.window.decorView, "Search")
        // "te" matches both clips. Only the public one may appear, and the Add control stays
        // hidden during search.
        type(activity.window.decorView, "te")
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "first note" in shown && "meeting at ten" !in shown && "Add" !in shown)
        // Unlocking the private categories brings their clips into the results.
        activity.viewModel.syncPrivateCategories()
        settle()
        assertTrue(texts(activity.window.decorView).toString(), "meeting at ten" in texts(activity.window.decorView))
    }

    @Test
    fun aClipAddedByHandShowsInTheSelectedCategory() {
        val activity = start()
        tap(activity.window.decorView, "Add")
        // The "Text" hint picks the clip's text field over the dialog's other fields.
        type(dialog, "typed by hand", "Text")
        tap(dialog, "Save")
        assertTrue(texts(activity.window.decorView).toString(), "typed by hand" in texts(activity.window.decorView))
        val default = runBlocking { repository.defaultCategory()!!.id }
        // With no other tab chosen, the clip lands in Default, the tab selected at start.
        assertTrue(runBlocking { repository.clipsInCategory(default, 20).first() }.any { it.text == "typed by hand" })
    }

    @Test
    fun aClipStartedAndDismissedAsksAndDiscardingStoresNothing() {
        val activity = start()
        tap(activity.window.decorView, "Add")
        type(dialog, "never kept", "Text")
        // Cancelling the dialog while it holds text must ask for confirmation instead of closing.
        ShadowDialog.getLatestDialog().cancel()
        settle()
        // The latest dialog is now the confirmation.
        assertTrue(texts(dialog).toString(), "Discard changes?" in texts(dialog))
        tap(dialog, "Discard")
        // Discarding closes the confirmation and the editor both.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val default = runBlocking { repository.defaultCategory()!!.id }
        assertTrue(runBlocking { repository.clipsInCategory(default, 20).first() }.none { it.text == "never kept" })
    }

    @Test
    fun aClipEditedFromTheEditGestureKeepsTheNewText() {
        // Set before start() so a tap on a clip opens the editor.
        app.getSharedPreferences("theclipboard_prefs", 0).edit().putString("gesture_click", "edit").commit()
        val activity = start()
        tap(activity.window.decorView, "first note")
        type(dialog, "first note, edited")
        tap(dialog, "Save")
        val shown = texts(activity.window.decorView)
        // The old text no longer appears on its own.
        assertTrue(shown.toString(), "first note, edited" in shown && "first note" !in shown)
    }

    @Test
    fun theMoveGestureMovesAClipIntoTheChosenCategory() {
        app.getSharedPreferences("theclipboard_prefs", 0).edit().putString("gesture_click", "move").commit()
        val activity = start()
        tap(activity.window.decorView, "first note")
        tap(dialog, "Work")
        assertTrue("first note" !in texts(activity.window.decorView))
        // Sorted because the order in which the repository returns clips is not part of what is
        // checked.
        assertEquals(listOf("first note", "meeting at ten"), runBlocking { repository.clipsInCategory(work, 20).first() }.map { it.text }.sorted())
    }

    @Test
    fun theSelectedClipsAreDeletedToTheTrash() {
        val activity = start()
        var row: View? = find(activity.window.decorView) { it is TextView && it.text.toString() == "first note" }
        // Climbs to the first long-clickable ancestor; this throws if none is.
        while (!row!!.isLongClickable) row = row.parent as View
        row.performLongClick()
        settle()
        // A long press selects this clip and starts selection mode.
        assertTrue(texts(activity.window.decorView).toString(), "1 selected" in texts(activity.window.decorView))
        tap(activity.window.decorView, "Delete selected")
        tap(dialog, "Delete")
        assertEquals(listOf("first note"), runBlocking { repository.observeTrash().first().map { it.text } })
        // Deleting ends the selection.
        assertTrue(activity.viewModel.selectedCategories.value.isEmpty())
    }
}
