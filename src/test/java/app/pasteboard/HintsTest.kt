package app.pasteboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.pasteboard.data.ClipDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.Feature
import unnamed.OnboardingAction

@RunWith(RobolectricTestRunner::class)
class HintsTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val prefs get() = app.getSharedPreferences("theclipboard_prefs", 0)
    private val longPress = "Tip: long-press a clip to select several at once."
    private val share = "Tip: share text or images from any app to Pasteboard to save them."
    private val keyboard = "Tip: the Pasteboard keyboard pastes your clips into any app."

    init {
        ClipDatabase.instance = null
    }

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

    /** Starts the main screen after the onboarding, with the setup banners dismissed and the first start's hold passed. */
    private fun start(): MainActivity {
        // Both setup banners count as dismissed, so neither takes the hint's place. The last hint
        // dismissal is set 31 minutes back, past the hold.
        prefs.edit().putBoolean("onboarding_completed", true).putLong("ime_setup_banner_dismissed_at", System.currentTimeMillis())
            .putInt("accessibility_setup_dismiss_count", 2).putLong("last_hint_dismissed_ms", System.currentTimeMillis() - 31 * 60 * 1000).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    /** The hint card's row: its last button is the dismissal. */
    private fun dismiss(activity: MainActivity, hint: String) {
        // The hint's text sits directly in the card row.
        val row = find(activity.window.decorView, hint)!!.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.last { it is Button }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHintsComeInOrderOnePerStartUntilTheDailyLimit() {
        val first = start()
        assertTrue(texts(first.window.decorView).toString(), longPress in texts(first.window.decorView))
        dismiss(first, longPress)
        // Each dismissal is stored under that hint's own key.
        assertTrue(prefs.getBoolean("hint_long_press", false))
        assertTrue(longPress !in texts(first.window.decorView))
        // Each new start shows the next hint in order.
        val second = start()
        assertTrue(texts(second.window.decorView).toString(), share in texts(second.window.decorView))
        dismiss(second, share)
        val third = start()
        // start() moves the last dismissal back again, so the hold is not what hides the third
        // hint. The two hints already dismissed reach the daily limit.
        assertTrue(texts(third.window.decorView).none { it.startsWith("Tip:") })
    }

    @Test
    fun aHintsUpgradeOpensTheUpgradeDialogForItsFeature() {
        // With the first three hints marked seen, the keyboard hint is next.
        prefs.edit().putBoolean("hint_long_press", true).putBoolean("hint_share", true).putBoolean("hint_categories", true).commit()
        val activity = start()
        // Upgrade is looked for inside the keyboard hint's row only.
        find(find(activity.window.decorView, keyboard)!!.parent as View, "Upgrade")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Feature.IME_KEYBOARD, activity.viewModel.upgradePrompt.value)
        assertTrue("Get Pro" in texts(ShadowDialog.getLatestDialog()!!.window!!.decorView))
    }

    @Test
    fun resettingAllTipsBringsTheDismissedHintsBack() {
        prefs.edit().putBoolean("hint_long_press", true).putBoolean("hint_share", true).commit()
        val activity = start()
        assertTrue(longPress !in texts(activity.window.decorView))
        OnboardingAction(activity.viewModel, activity, 11).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The default passed is true, so reading false means the reset wrote the flag.
        assertTrue(!prefs.getBoolean("hint_long_press", true))
        assertTrue(texts(activity.window.decorView).toString(), longPress in texts(activity.window.decorView))
    }
}
