package unnamed

import android.content.SharedPreferences
import app.pasteboard.ClipApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start's one-time migration check (kind 11): marks it done so later starts skip it. */
class MigrationAction(
    private val application: ClipApplication,
    private val prefs: SharedPreferences,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 11) {
            // Only kind 11 writes the flag; apply saves in the background, so the write may be
            // lost if the process dies at once.
            prefs.edit().putBoolean("migration_checked", true).apply()
        }
    }
}
