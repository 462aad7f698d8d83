package app.pasteboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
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
import org.robolectric.shadows.ShadowToast
import unnamed.ResultLauncher

@RunWith(RobolectricTestRunner::class)
class CloudBackupTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClipApplication
    private val prefs get() = app.getSharedPreferences("theclipboard_prefs", 0)

    init {
        ClipDatabase.instance = null
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun find(view: View, text: String): View? {
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickable(root: View, text: String): View {
        var view: View? = find(root, text) ?: error("no \"$text\" on the screen: ${texts(root)}")
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        return view
    }

    private fun MainActivity.clickable(text: String) = clickable(window.decorView, text)

    private fun tap(root: View, text: String) {
        clickable(root, text).performClick()
        settle()
    }

    private fun MainActivity.tap(text: String) = tap(window.decorView, text)

    private fun answer(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    private fun awaitToast(start: String) {
        // Settles up to 50 times, about 20 s, until the latest toast starts with start. The
        // assertion then reports whatever toast came last.
        repeat(50) { if (ShadowToast.getTextOfLatestToast()?.startsWith(start) != true) settle() }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(start))
    }

    /**
     * Read again on each use, so every check sees the unique work as it stands at that moment.
     */
    private val work get() = WorkManager.getInstance(app).uniqueWork

    @Test
    fun connectScheduleBackUpRestoreAndDisconnect() {
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.tap("Settings")
        activity.tap("Cloud backup")
        // Without Pro, opening Cloud backup raises the upgrade prompt and no connect controls
        // show.
        assertEquals(unnamed.Feature.CLOUD_BACKUP, activity.viewModel.upgradePrompt.value)
        assertFalse("Connect" in texts(activity.window.decorView))
        (app.container.lazyBilling!!.value as unnamed.BillingManager).proState.value = unnamed.ProState.Pro
        // Once Pro is set, the second tap opens the screen itself.
        settle()
        activity.tap("Cloud backup")
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Not connected", "Connect")))
        // Backing up stays disabled until an account is connected.
        assertFalse(activity.clickable("Back up now").isEnabled)

        activity.tap("Connect")
        // Set before the sign-in result is delivered, because the screen then shows this account.
        System.setProperty("signin.email", "me@example.com")
        val launcher = ResultLauncher.lastLaunched!!
        // Answers the launched sign-in request with an OK result that carries its own intent.
        launcher.deliver(ActivityResult(Activity.RESULT_OK, launcher.launched as Intent))
        settle()
        assertTrue(texts(activity.window.decorView).contains("me@example.com"))
        assertTrue(prefs.getBoolean("drive_backup_enabled", false))
        assertTrue(activity.clickable("Back up now").isEnabled)
        assertTrue("drive_auto_backup" in work)

        activity.tap("Weekly")
        answer("Daily")
        // Daily reschedules the backup at one day, 86,400,000 ms, and stores that interval.
        assertEquals(DateUtils.DAY_IN_MILLIS, (work["drive_auto_backup"]!!.first as PeriodicWorkRequest).repeatIntervalMillis)
        assertEquals(DateUtils.DAY_IN_MILLIS, prefs.getLong("drive_backup_frequency_ms", 0L))

        activity.tap("Back up now")
        awaitToast("Backup failed")
        // A failed backup leaves the last-backup time at 0.
        assertEquals(0L, prefs.getLong("drive_last_backup_ms", 0L))

        activity.tap("Restore")
        answer("Restore")
        awaitToast("Restore failed")

        activity.tap("Disconnect")
        // Tapping Disconnect only asks; the schedule stays until the answer.
        assertTrue("drive_auto_backup" in work)
        answer("Disconnect")
        assertTrue(texts(activity.window.decorView).contains("Not connected"))
        assertEquals(null, prefs.getString("drive_account_email", null))
        assertFalse(prefs.getBoolean("drive_backup_enabled", true))
        // Confirming clears the account, the flag and the schedule together.
        assertFalse("drive_auto_backup" in work)
    }
}
