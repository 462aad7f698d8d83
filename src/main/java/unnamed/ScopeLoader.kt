package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ScopeLoader(private val appState: AppState) {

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
