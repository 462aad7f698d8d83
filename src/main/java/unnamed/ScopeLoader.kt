package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ScopeLoader(private val appState: KeyboardSettingsViewModel, completion: Continuation<Unit>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    /** The launched body: kind 0 collects the updates, kind 2 waits for loading to finish. */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) collectUpdates() else awaitThenClearLoading()

    suspend fun collectUpdates() {
        appState.source.updates().collect(AppStateCollector(3, appState))
    }

    /**
     * Suspends until the ready flow emits true, then returns the first value of the loaded flow.
     */
    suspend fun awaitLoaded(): Any? {
        appState.ready.first { it }
        return appState.loaded.first()
    }

    // Waits at most two seconds for loading to finish, then clears the flag either way.
    suspend fun awaitThenClearLoading() {
        withTimeoutOrNull(2000L) { awaitLoaded() }
        appState.loading.value = false
    }
}
