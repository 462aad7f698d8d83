// Stand-in for androidx.lifecycle's ViewModelProvider, ViewModelStore (ViewModelStorage),
// ViewModelProvider.Factory (ViewModelFactory) and CreationExtras (ViewModelExtras, holding the
// application), and lifecycleScope (LifecycleScopes): a scope on the main thread cancelled when
// the activity is destroyed.
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewModelStorage {
    internal val map = HashMap<String, ViewModel>()

    /**
     * Only cancels each model's scope; the real store also calls onCleared.
     */
    fun clear() {
        map.values.forEach { it.scope.cancel() }
        map.clear()
    }
}

class ViewModelExtras(@JvmField val application: Application?)

interface ViewModelFactory {
    fun create(modelClass: KClass<*>, extras: ViewModelExtras): ViewModel
}

class ViewModelProvider(private val store: ViewModelStorage, private val factory: ViewModelFactory, private val extras: ViewModelExtras) {
    fun get(modelClass: KClass<*>, key: String): ViewModel = store.map.getOrPut(key) { factory.create(modelClass, extras) }
}

object LifecycleScopes {
    @JvmStatic fun getLifecycleScope(activity: ComposeBaseActivity): CoroutineScope = activity.lifecycleScope
}

internal fun newLifecycleScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
