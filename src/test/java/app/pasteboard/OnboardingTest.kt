package app.pasteboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pasteboard.data.ClipDatabase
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

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val prefs get() = app.getSharedPreferences("theclipboard_prefs", 0)
    private val imeBanner = "Turn on the Pasteboard keyboard to paste your clips into any app."

    init {
        // JUnit builds a new test instance per method, so this runs before every test and drops
        // any database instance kept from an earlier test's application.
        ClipDatabase.instance = null
    }

    /**
     * Twenty rounds of idling the main looper with 20 ms sleeps (about 400 ms) let work started on
     * other threads post its results back and be drawn before the next assertion.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, so texts come out in view-tree order; empty TextViews are skipped.
     */
    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aFirstStartShowsTheSixPagesAndGetStartedLeadsToTheMainScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val titles = ArrayList<String>()
        repeat(6) { page ->
            val dialog = ShadowDialog.getLatestDialog()!!
            assertTrue(dialog.isShowing)
            val shown = texts(dialog.window!!.decorView)
            // The title is taken as the first text longer than four characters, which passes over
            // the four-letter "Next" button.
            titles.add(shown.first { it.length > 4 })
            // Pages 0 to 4 advance with "Next"; only the sixth page (index 5) ends with "Get
            // started".
            find(dialog.window!!.decorView, if (page < 5) "Next" else "Get started")!!.performClick()
            settle()
        }
        assertEquals(listOf("Everything you copy, kept", "Three ways to save", "Sort clips into categories", "PASTEBOARD PRO",
            "Paste with the keyboard", "Text from images"), titles)
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
        // The main screen is recognised by its "Default" text; the full text list is the failure
        // message.
        assertTrue(texts(activity.window.decorView).toString(), "Default" in texts(activity.window.decorView))
    }

    @Test
    fun theKeyboardPageSaysSoWhenTheKeyboardIsAlreadyEnabled() {
        // Lists this package's keyboard service as enabled before launch, so the keyboard page is
        // built in its enabled state.
        shadowOf(app.getSystemService(android.view.inputmethod.InputMethodManager::class.java)).setEnabledInputMethodInfoList(
            listOf(android.view.inputmethod.InputMethodInfo(app.packageName, "app.pasteboard.ime.ClipboardIMEService", "Pasteboard", null)))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // Four "Next" taps from the first page reach the fifth, the keyboard page.
        repeat(4) {
            find(ShadowDialog.getLatestDialog()!!.window!!.decorView, "Next")!!.performClick()
            settle()
        }
        val shown = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        assertTrue(shown.toString(), "Keyboard enabled" in shown && "Enable keyboard" !in shown)
    }

    @Test
    fun theKeyboardBannerShowsUntilDismissedAndStaysAwayOnTheNextResume() {
        // The first launch stamps last_hint_dismissed_ms, which holds banners back for 30 minutes.
        prefs.edit().putBoolean("onboarding_completed", true).putLong("last_hint_dismissed_ms", System.currentTimeMillis() - 31 * 60 * 1000).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val root = controller.get().window.decorView
        assertTrue(texts(root).toString(), imeBanner in texts(root))
        // The banner is the parent of its message, so "Not now" is looked up only inside it.
        val banner = find(root, imeBanner)!!.parent as View
        find(banner, "Not now")!!.performClick()
        settle()
        assertTrue(prefs.getLong("ime_setup_banner_dismissed_at", 0L) > 0L)
        assertTrue(texts(root).toString(), imeBanner !in texts(root))
        // A full pause-to-resume cycle checks that the stored dismissal, not just the removed
        // view, keeps the banner away.
        controller.pause().stop().start().resume()
        settle()
        assertTrue(texts(root).toString(), imeBanner !in texts(root))
    }
}
