package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** The keyboard's clip list: the category shown, all categories, its clips, and whether it is locked. */
data class ClipsUiState(@JvmField val category: Any?, @JvmField val categories: Any?, @JvmField val items: List<*>, @JvmField val status: LoadStatus)

/**
 * Locked marks a private category shown while the unlock is not true; its item list is then empty.
 */
enum class LoadStatus { Loaded, Locked }

/** The keyboard view model's clock: the time since boot, as IMEUnlockActivity stamps the unlock. */
object ElapsedClock : () -> Long {
    /**
     * Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so unlock
     * ages stay comparable across both.
     */
    override fun invoke() = SystemClock.elapsedRealtime()
}

/** The fourth argument of the keyboard view model (kind 9); the view model does not read it. */
class ViewModelInitializer(private val kind: Int)

/** The keyboard view model's factory, over the application's repository and billing. */
class ProviderHolder : ViewModelFactory {
    @JvmField var application: android.app.Application? = null
    @JvmField var repository: ClipRepository? = null
    @JvmField var billingManager: BillingManager? = null
    @JvmField var initializer: ViewModelInitializer? = null

    /**
     * Each call builds a new view model from the current fields; any field still null is passed on
     * as null.
     */
    override fun create(modelClass: kotlin.reflect.KClass<*>, extras: ViewModelExtras) =
        KeyboardSettingsViewModel(application, repository, billingManager, initializer)
}

/** Kind 3: whether the billing state is pro. */
class MapStream(flow: Flow<*>, private val kind: Int) : Flow<Any?> by flow.map({ it is ProState.Pro })

/** Kind 0: the clips of the state; kind 1: its status. */
class StateProjection(flow: Flow<*>, private val kind: Int) :
    Flow<Any?> by flow.map({ if (kind == 0) (it as ClipsUiState).items else (it as ClipsUiState).status })

/** The selected category id, the unlock and the categories, combined (by CombineFunction kind 4). */
class CombineStream(sources: Array<Flow<*>>, transform: CombineFunction, arity: Int) :
    Flow<Any?> by combine(sources[0], sources[1], sources[2], transform)

class CombineFunction(private val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    // Only packs the three values; LatestTransform unpacks them in this order: selected, unlocked,
    // categories.
    override suspend fun invoke(selected: Any?, unlocked: Any?, categories: Any?): Any? = Triple(selected, unlocked, categories)
}

/**
 * Kind 5: the clips of the selected category (the default one while none is selected), or none
 * while it is private and the keyboard is locked.
 */
class LatestTransform(private val kind: Int, completion: Continuation<*>?, private val viewModel: KeyboardSettingsViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The casts assume the Triple that CombineFunction builds and a list of Category as its
        // third value.
        val (selected, unlocked, all) = value as Triple<*, *, *>
        val categories = all as List<Category>
        // The selected id comes first, then the default category, then the first one; an empty
        // list gives none.
        val category = categories.firstOrNull { it.id == selected } ?: categories.firstOrNull { it.isDefault } ?: categories.firstOrNull()
        when {
            // With no categories the state is Loaded with an empty item list, never Locked.
            category == null -> collector.emit(ClipsUiState(null, categories, emptyList<Any>(), LoadStatus.Loaded))
            // Only an unlock of exactly true opens a private category, so null or false both count
            // as locked.
            category.isPrivate && unlocked != true -> collector.emit(ClipsUiState(category, categories, emptyList<Any>(), LoadStatus.Locked))
            else -> collector.emitAll(viewModel.repository.clipsInCategory(category.id, 2000).map { ClipsUiState(category, categories, it, LoadStatus.Loaded) })
        }
    }
}

/** The state's clips with the billing state (by ZipFunction kind 3). */
class ZipStream(state: Flow<*>, proState: Flow<*>, transform: ZipFunction) : Flow<Any?> by combine(state, proState, transform)

/** Kind 3: the clips shown, 20 of them unless pro. */
class ZipFunction(private val kind: Int, completion: Continuation<*>?, private val unused: Int) : suspend (Any?, Any?) -> Any? {
    /**
     * Anything but Pro is cut to the first 20 clips, Loading and Pending included, e.g. 35 clips
     * show as 20.
     */
    override suspend fun invoke(state: Any?, proState: Any?): Any? =
        (state as ClipsUiState).items.let { if (proState is ProState.Pro) it else it.take(20) }
}

/** Kind 3: forgets a selected category that no longer exists. */
class AppStateCollector(private val kind: Int, private val viewModel: KeyboardSettingsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Runs on every categories list; when nothing is selected, no id matches null and the
        // selection is set to null again.
        if ((value as List<Category>).none { it.id == viewModel.selectedItemState.value }) viewModel.selectedItemState.value = null
    }
}
