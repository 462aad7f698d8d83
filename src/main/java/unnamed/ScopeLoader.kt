package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ScopeLoader(private val appState: KeyboardSettingsViewModel, completion: Continuation<Unit>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    /** The launched body: kind 0 collects the updates, kind 2 waits for loading to finish. */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) collectUpdates() else awaitThenClearLoading()

    /** The categories as they change. */
    suspend fun collectUpdates() {
        appState.categories.collect(AppStateCollector(3, appState))
    }

    /**
     * Suspends until the state says loaded, then returns the first of the clips shown.
     */
    suspend fun awaitLoaded(): Any? {
        appState.hasClips.first { it == LoadStatus.Loaded }
        return appState.shownItems.first()
    }

    // Waits at most two seconds for loading to finish, then clears the flag (the hints) either way.
    suspend fun awaitThenClearLoading() {
        withTimeoutOrNull(2000L) { awaitLoaded() }
        appState.hintsVisibleState.value = false
    }
}
