package app.pasteboard

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Category
import unnamed.ClipEntity

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val repository get() = app.getContainer().clipRepository

    init {
        ClipDatabase.instance = null
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** What each view shows: its text, or its content description (icons and images). */
    private fun shows(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        else if (view.contentDescription != null) out.add(view.contentDescription.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) shows(view.getChildAt(i), out)
        return out
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The nearest clickable view holding [text]. */
    private fun clickableOf(root: View, text: String): View {
        var view: View? = find(root, text) ?: error("no \"$text\" on the screen: ${texts(root)}")
        // Climbs to the nearest ancestor with a click listener; running out of parents fails
        // below.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view ?: error("\"$text\" is not clickable")
    }

    private fun screenshot(activity: android.app.Activity, path: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // A relative path, so target must exist in the working directory.
        java.io.FileOutputStream(path).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun start(): android.app.Activity {
        app.getSharedPreferences("theclipboard_prefs", 0).edit().putBoolean("onboarding_completed", true).commit()
        val work = runBlocking {
            val default = repository.defaultCategory()!!.id
            val work = repository.insertCategory(Category(name = "Work", sortOrder = 1))
            repository.insert(ClipEntity(text = "first note", timestamp = 1000, categoryId = default))
            repository.insert(ClipEntity(text = "second note", title = "Titled", timestamp = 2000, categoryId = default))
            repository.insert(ClipEntity(text = "meeting at ten", timestamp = 3000, categoryId = work))
            work
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    @Test
    fun showsTheCategoryTabsAndTheClipsOfTheSelectedOne() {
        val activity = start()
        val root = activity.window.decorView
        val shown = texts(root)
        // Default is selected at start, so Work's clip stays hidden.
        assertTrue(shown.toString(), shown.containsAll(listOf("Default", "Work", "Titled", "second note", "first note")))
        assertTrue(shown.toString(), "meeting at ten" !in shown)
        // The newer clip comes first.
        assertTrue(shown.toString(), shown.indexOf("second note") < shown.indexOf("first note"))

        clickableOf(root, "Work").performClick()
        settle()
        val work = texts(activity.window.decorView)
        screenshot(activity, "target/main-screen.png")
        assertTrue(work.toString(), "meeting at ten" in work)
        assertTrue(work.toString(), "first note" !in work)
    }

    /** The clickable view of [label] inside the row that shows [text]. */
    private fun inRow(root: View, text: String, label: String): View {
        // The row is the clickable ancestor of text. Searching only inside it keeps other rows'
        // Copy buttons from matching.
        var row = clickableOf(root, text) as ViewGroup
        return clickableOf(row, label)
    }

    @Test
    fun theCopyButtonCopiesAClipBackToTheClipboard() {
        val activity = start()
        inRow(activity.window.decorView, "first note", "Copy").performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // Copying writes the clipboard at once, so it can be read before settling.
        assertEquals("first note", clipboard.primaryClip!!.getItemAt(0).text.toString())
        settle()
        val shown = texts(activity.window.decorView)
        // Copying a clip back to the clipboard must not capture it again as a second row.
        assertEquals(1, shown.count { it == "first note" })
    }

    private fun clickGesture(name: String) =
        app.getSharedPreferences("theclipboard_prefs", 0).edit().putString("gesture_click", name).commit()

    @Test
    fun aTapPinsWhenTheClickGestureIsPin() {
        clickGesture("pin")
        val activity = start()
        clickableOf(activity.window.decorView, "first note").performClick()
        settle()
        val shown = shows(activity.window.decorView)
        // The Pinned marker follows the clip's text in view order, and the older clip moves above
        // the newer one.
        assertEquals(shown.toString(), "Pinned", shown[shown.indexOf("first note") + 1])
        assertTrue(shown.toString(), shown.indexOf("first note") < shown.indexOf("second note"))
        assertEquals(shown.toString(), 1, shown.count { it == "Pinned" })
    }

    @Test
    fun aTapDeletesToTheTrashWhenTheClickGestureIsDelete() {
        clickGesture("delete")
        val activity = start()
        clickableOf(activity.window.decorView, "first note").performClick()
        settle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "first note" !in shown && "second note" in shown)
        assertEquals(listOf("first note"), runBlocking { repository.observeTrash().first().map { it.text } })
    }

    @Test
    fun imagesSharedIntoTheOpenAppAreSavedIntoTheChosenCategory() {
        start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // Real 4×4 PNG files in the cache, so saving has bytes to copy.
        val uris = arrayListOf(1, 2).mapTo(ArrayList()) { n ->
            val file = java.io.File(app.cacheDir, "shared$n.png")
            val bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            android.net.Uri.fromFile(file)
        }
        controller.newIntent(android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE).setType("image/png")
            .putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, uris))
        settle()
        val prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        val offered = texts(prompt)
        // The prompt names the count and offers every category.
        assertTrue(offered.toString(), offered.containsAll(listOf("Save 2 images", "Default", "Work")))
        clickableOf(prompt, "Work").performClick()
        settle()
        // Choosing a category clears the pending share.
        assertEquals(null, (controller.get() as MainActivity).shareState.value)
        val work = runBlocking { repository.categories().first().first { it.name == "Work" }.id }
        val saved = runBlocking { repository.clipsInCategory(work, 100).first().mapNotNull { it.imageUri } }
        assertEquals(2, saved.size)
        // The images are copied into filesDir and are not empty; the cache files are not
        // referenced.
        assertTrue(saved.toString(), saved.all { it.startsWith(app.filesDir.path) && java.io.File(it).length() > 0 })
        val shown = shows(controller.get().window.decorView)
        // Saved images show with the content description "image" beside Work's text clip.
        assertTrue(shown.toString(), shown.count { it == "image" } == 2 && "meeting at ten" in shown)
    }

    @Test
    fun aLongPressStartsSelectingAndThenTapsSelect() {
        // With delete as the click gesture, a tap that selected instead of deleting leaves the
        // trash empty.
        clickGesture("delete")
        val activity = start() as MainActivity
        clickableOf(activity.window.decorView, "first note").performLongClick()
        settle()
        assertEquals(1, activity.viewModel.selectedCategories.value.size)
        clickableOf(activity.window.decorView, "second note").performClick()
        settle()
        assertEquals(2, activity.viewModel.selectedCategories.value.size)
        assertTrue(runBlocking { repository.observeTrash().first() }.isEmpty())
    }

    private fun pro() {
        @Suppress("UNCHECKED_CAST")
        (app.getContainer().lazyBilling as Lazy<unnamed.BillingManager>).value.proState.value = unnamed.ProState.Pro
        settle()
    }

    /**
     * Drags the row showing [text] sideways by [dx] and lets go. The finger goes down just off the
     * row's content, so that the touch is the swipe box's (the stand-in's views, unlike Compose,
     * give a touch to one view only).
     */
    private fun swipe(root: View, text: String, dx: Float) {
        val row = clickableOf(root, text).parent as View
        val t = android.os.SystemClock.uptimeMillis()
        // Actions 0, 2 and 1 are MotionEvent's DOWN, MOVE and UP. The finger moves a fifth of dx
        // first, then all of it, then lifts.
        for ((action, x) in listOf(0 to -1f, 2 to dx / 5, 2 to dx, 1 to dx)) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, -1f, 0))
            settle()
        }
    }

    @Test
    fun swipesRunTheStoredGestures() {
        app.getSharedPreferences("theclipboard_prefs", 0).edit().putString("gesture_swipe_left", "delete")
            .putString("gesture_swipe_right", "pin").commit()
        val activity = start()
        pro()
        // A leftward swipe runs the stored left gesture, delete.
        swipe(activity.window.decorView, "second note", -250f)
        assertEquals(listOf("second note"), runBlocking { repository.observeTrash().first().map { it.text } })
        // A rightward swipe runs the stored right gesture, pin.
        swipe(activity.window.decorView, "first note", 250f)
        val default = runBlocking { repository.defaultCategory()!!.id }
        assertTrue(runBlocking { repository.clipsInCategory(default, 20).first() }.single { it.text == "first note" }.isPinned)
    }

    /** Selects the two notes and moves them into Work. */
    private fun moveNotes(activity: MainActivity) {
        clickableOf(activity.window.decorView, "first note").performLongClick()
        settle()
        clickableOf(activity.window.decorView, "second note").performClick()
        settle()
        clickableOf(activity.window.decorView, "Move to category").performClick()
        settle()
        clickableOf(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView, "Work").performClick()
        settle()
    }

    private fun work() = runBlocking { repository.categories().first().first { it.name == "Work" }.id }

    @Test
    fun selectedClipsMoveIntoAnotherCategory() {
        val activity = start() as MainActivity
        moveNotes(activity)
        val moved = runBlocking { repository.clipsInCategory(work(), 20).first().map { it.text } }
        assertTrue(moved.toString(), moved.containsAll(listOf("first note", "second note")))
        assertTrue(activity.viewModel.selectedCategories.value.isEmpty())
    }

    @Test
    fun aMoveIntoACategoryWithoutRoomIsRefused() {
        val activity = start() as MainActivity
        // Adds 18 clips to Work's one for 19 in all, so the two notes do not fit.
        runBlocking { repeat(18) { repository.insert(ClipEntity(text = "work $it", timestamp = 4000L + it, categoryId = work())) } }
        try {
            moveNotes(activity)
        } catch (e: android.content.res.Resources.NotFoundException) {
            // The refusal's message is read by an NPFog id, which is not found.
        }
        val default = runBlocking { repository.defaultCategory()!!.id }
        // Refused, the move leaves both notes in Default.
        assertEquals(2, runBlocking { repository.clipsInCategory(default, 20).first() }.size)
        assertEquals(19, runBlocking { repository.clipsInCategory(work(), 20).first() }.size)
    }

    /** Opens the import sheet and answers the gallery with a PNG of [line] drawn large, dark on light; the reading starts. */
    private fun importImage(activity: MainActivity, line: String) {
        clickableOf(activity.window.decorView, "Text from an image").performClick()
        settle()
        clickableOf(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView, "From the gallery").performClick()
        // Black 72 px text on white in a 900×200 image, with the baseline at y 120.
        val bitmap = android.graphics.Bitmap.createBitmap(900, 200, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE)
        canvas.drawText(line, 30f, 120f, android.graphics.Paint().apply { textSize = 72f; color = android.graphics.Color.BLACK; isAntiAlias = true })
        val file = java.io.File(app.cacheDir, "picked.png")
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        unnamed.ResultLauncher.lastLaunched!!.deliver(android.net.Uri.fromFile(file))
        shadowOf(Looper.getMainLooper()).idle() // one pass: the progress dialog shows while Tesseract reads
    }

    /** Settles until [done] or 30 seconds have passed. */
    private fun await(done: () -> Boolean) {
        // A 30,000 ms deadline at about 400 ms per settle, roughly 75 rounds. Running out returns
        // without failing, and the caller's assertion then fails.
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) settle()
    }

    @Test
    fun textReadFromAnImageIsSavedIntoTheChosenCategory() {
        val activity = start() as MainActivity
        clickableOf(activity.window.decorView, "Text from an image").performClick()
        // Without Pro, the tap raises the prompt instead of opening the sheet. The prompt is
        // dismissed before Pro is set.
        assertEquals(unnamed.Feature.OCR, activity.viewModel.upgradePrompt.value)
        activity.viewModel.dismissUpgradePrompt()
        pro()
        importImage(activity, "HELLO WORLD")
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView).contains("Reading the text…"))
        await { "Text found" in texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView) }
        val save = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        // Walks the dialog one level at a time and takes the first EditText in that order. ifEmpty
        // ends the sequence below the leaves.
        val field = generateSequence(listOf(save)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.widget.EditText>().first()
        assertEquals("HELLO WORLD", field.text.toString())
        // The category is chosen before Save.
        clickableOf(save, "Work").performClick()
        clickableOf(save, "Save").performClick()
        settle()
        assertTrue(runBlocking { repository.clipsInCategory(work(), 20).first() }.any { it.text == "HELLO WORLD" })
    }

    @Test
    fun anImageWithoutTextStoresNothing() {
        val activity = start() as MainActivity
        pro()
        // An empty string draws nothing, leaving a plain white image.
        importImage(activity, "")
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No text found in the image", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Only the three clips from start() remain, counting up to 20 per category.
        assertEquals(3, runBlocking { repository.categories().first().sumOf { repository.clipsInCategory(it.id, 20).first().size } })
    }
}
