package app.pasteboard.ime

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import app.pasteboard.data.ClipDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClipboardIMEServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val field = EditText(app)
    private val info = EditorInfo()

    init {
        ClipDatabase.instance = null
    }

    /** The keyboard opened on a field, as the system starts it. */
    private fun open(): View {
        val service = Robolectric.buildService(ClipboardIMEService::class.java).create().get()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        val view = service.onCreateInputView()
        service.onStartInputView(info, false)
        return view
    }

    @Test
    fun theCopiedClipIsShownAndATapPastesItIntoTheField() {
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("other app", "copied text"))
        click(open(), "copied text")
        assertEquals("copied text", field.text.toString())
    }

    /** Clicks the clickable view around the text, once it shows (the clips load off the main thread). */
    private fun click(root: View, text: String) {
        var view: View? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            view = find(root, text)
            if (view != null) break
            Thread.sleep(20)
        }
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && text.contentEquals(view.text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
