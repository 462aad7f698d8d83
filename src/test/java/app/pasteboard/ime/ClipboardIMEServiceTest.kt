package app.pasteboard.ime

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import app.pasteboard.ClipApplication
import app.pasteboard.data.ClipDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.Category
import unnamed.ClipEntity

@RunWith(RobolectricTestRunner::class)
class ClipboardIMEServiceTest {
    private val app = RuntimeEnvironment.getApplication() as ClipApplication
    private val clipboard = app.getSystemService(ClipboardManager::class.java)!!
    private val prefs = app.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
    private val field = EditText(app)
    private val info = EditorInfo()
    private val service = Robolectric.buildService(ClipboardIMEService::class.java).create().get()
    private lateinit var keyboard: View

    init {
        ClipDatabase.instance = null
    }

    /** Opens the keyboard on the field, as the system does. */
    private fun open() {
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        keyboard = service.onCreateInputView()
        service.onStartInputView(info, false)
    }

    private fun save(text: String, category: Category? = null) = runBlocking {
        val repository = app.container.clipRepository
        repository.insert(ClipEntity(text = text, categoryId = (category ?: repository.defaultCategory()!!).id))
    }

    @Test
    fun copiedClipsAreShownAndATapPastesOneIntoTheField() {
        clipboard.setPrimaryClip(ClipData.newPlainText("other app", "copied text"))
        open()
        // A clip copied while the keyboard is open must show up too.
        clipboard.setPrimaryClip(ClipData.newPlainText("other app", "copied while open"))
        click("copied while open")
        click("copied text")
        // Each paste is committed at the cursor, so the two texts join in tap order with no
        // separator.
        assertEquals("copied while opencopied text", field.text.toString())
    }

    @Test
    fun theKeysTypeIntoTheField() {
        open()
        listOf("Space", "Space", "Backspace", "Enter").forEach { click(it) }
        // Two spaces, one removed by Backspace, then Enter's newline leave " \n".
        assertEquals(" \n", field.text.toString())
    }

    @Test
    fun withTheActionEnterKeyEnterRunsTheFieldsAction() {
        // With "action", Enter runs the field's IME action instead of typing a newline, so the
        // field stays empty.
        prefs.edit().putString("ime_enter_action", "action").apply()
        var action = 0
        field.imeOptions = EditorInfo.IME_ACTION_SEND
        field.setOnEditorActionListener { _, id, _ -> action = id; true }
        open()
        click("Enter")
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
        assertEquals("", field.text.toString())
    }

    @Test
    fun withTheCopyTapActionATapCopiesTheClip() {
        prefs.edit().putString("ime_tap_action", "copy").apply()
        save("saved clip")
        open()
        click("saved clip")
        assertEquals("saved clip", clipboard.primaryClip!!.getItemAt(0).text)
        // The copy tap action fills the clipboard and types nothing.
        assertEquals("", field.text.toString())
    }

    /** On a device with neither biometrics nor a screen lock, the unlock lets the user in at once. */
    @Test
    fun privateClipsShowAfterTheUnlockAndHideWhenTheKeyboardHides() {
        // No biometrics and no screen lock, so the unlock activity lets the user in at once.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val private = runBlocking { app.container.clipRepository.insertCategory(Category(name = "Private", isPrivate = true)) }
        save("secret", Category(id = private, name = "Private", isPrivate = true))
        open()
        click("Private")
        // A private category's clips stay hidden until unlocked.
        assertNull(find(keyboard, "secret"))
        click("Unlock")
        val unlock = shadowOf(app).nextStartedActivity
        assertEquals(IMEUnlockActivity::class.java.name, unlock.component!!.className)
        Robolectric.buildActivity(IMEUnlockActivity::class.java, unlock).setup()
        service.onWindowShown()
        click("secret")
        assertEquals("secret", field.text.toString())
        // Hiding the keyboard locks the private clips again; idle() lets the view update.
        service.onWindowHidden()
        idle()
        assertNull(find(keyboard, "secret"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks the clickable view around the text, once it shows (the clips load off the main thread). */
    private fun click(text: String) {
        var view: View? = null
        // Up to 200 tries of 20 ms, about four seconds, for clips loaded off the main thread to
        // appear.
        for (i in 0 until 200) {
            idle()
            view = find(keyboard, text)
            if (view != null) break
            Thread.sleep(20)
        }
        // Climbs to the nearest clickable ancestor; a text that never appeared fails here.
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        // contentEquals compares characters only, so spans in the view's text don't affect the
        // match.
        view is TextView && text.contentEquals(view.text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
