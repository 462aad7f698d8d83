package unnamed

import android.content.Context
import app.pasteboard.data.ClipDatabase

/** Builds the container's service of the given kind for its lazy: 0 is the clip repository, 1 Drive backup, 2 billing. */
class ServiceFactory(private val container: AppContainer, private val kind: Int) : () -> Any {
    /**
     * The container's application must be set before a lazy first runs, or the !! throws. Any
     * other kind throws IllegalArgumentException.
     */
    override fun invoke(): Any = when (kind) {
        // This is the same preferences file the settings screen reads and writes.
        0 -> ClipRepository(ClipDatabase.getInstance(container.application!!), container.application!!.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE))
        1 -> DriveBackupManager(container.application!!)
        2 -> BillingManager(container.application!!)
        else -> throw IllegalArgumentException("No service of kind $kind")
    }
}
