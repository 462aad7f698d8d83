// Stand-in for androidx.lifecycle ViewModel and viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    /**
     * Never cancelled here; in androidx.lifecycle this scope is cancelled when the ViewModel is
     * cleared.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

val ViewModel.viewModelScope: CoroutineScope get() = scope
