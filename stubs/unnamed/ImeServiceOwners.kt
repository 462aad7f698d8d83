// Stand-in for what the keyboard service implements and calls of androidx.lifecycle (Lifecycle,
// LifecycleRegistry, its events and states, the owners, CreationExtras.Empty), androidx.savedstate
// (the registry, its owner and controller) and androidx.core (WindowCompat, the insets
// controllers, ViewCompat's insets listener): the lifecycle keeps its state, the saved-state
// registry holds nothing, the window helpers call the framework (system UI flags before API 30).
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import java.util.WeakHashMap

enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

interface Lifecycle

/** LifecycleEventObserver. */
interface LifecycleEventObserver {
    fun onStateChanged(owner: LifecycleOwner, event: LifecycleEvent)
}

/** Keeps its state and tells its observers each event; one added late first gets the events up to the state. */
class LifecycleRegistry(private val owner: Any, enforceMainThread: Boolean) : Lifecycle {
    /**
     * enforceMainThread is ignored, unlike the real registry's main-thread check.
     */
    @JvmField var state = LifecycleState.INITIALIZED
    private val observers = ArrayList<LifecycleEventObserver>()

    fun handleLifecycleEvent(event: LifecycleEvent) {
        state = when (event) {
            LifecycleEvent.ON_CREATE, LifecycleEvent.ON_STOP -> LifecycleState.CREATED
            LifecycleEvent.ON_START, LifecycleEvent.ON_PAUSE -> LifecycleState.STARTED
            LifecycleEvent.ON_RESUME -> LifecycleState.RESUMED
            LifecycleEvent.ON_DESTROY -> LifecycleState.DESTROYED
        }
        // Sends only this event; the real registry also sends those between the old and new state.
        observers.toList().forEach { it.onStateChanged(owner as LifecycleOwner, event) }
    }

    fun addObserver(observer: LifecycleEventObserver) {
        observers.add(observer)
        val upTo = listOf(LifecycleState.CREATED, LifecycleState.STARTED, LifecycleState.RESUMED).indexOf(state)
        for (i in 0..upTo) observer.onStateChanged(owner as LifecycleOwner, LifecycleEvent.entries[i])
    }

    fun removeObserver(observer: LifecycleEventObserver) {
        observers.remove(observer)
    }
}

interface LifecycleOwner {
    fun getLifecycle(): Lifecycle
}

interface ViewModelStoreOwner {
    fun getViewModelStore(): ViewModelStorage
}

/** HasDefaultViewModelProviderFactory. */
interface ExtrasProvider {
    fun getDefaultViewModelCreationExtras(): ViewModelExtras
}

object CreationExtrasEmpty {
    @JvmField val INSTANCE = ViewModelExtras(null)
}

class SavedStateRegistry

/** SavedStateRegistryOwner. */
interface StateRegistryOwner : LifecycleOwner {
    fun getStateRegistry(): SavedStateRegistry
}

/** The controller's attach callback (kind 28). */
class ComponentFactory(private val kind: Int, private val owner: Any)

/** SavedStateRegistryImpl. */
class SavedStateOwner(private val owner: Any, private val onAttach: ComponentFactory)

/** SavedStateRegistryController. */
class SavedStateController(private val owner: SavedStateOwner) {
    @JvmField val registry = SavedStateRegistry()

    /**
     * Empty here; the real controller restores the registry from the bundle.
     */
    fun restore(state: Bundle?) {}
}

/** Before API 30 through the system UI flags, from it through the window and its insets controller. */
object WindowCompat {
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(fits)
        else window.decorView.systemUiVisibility = if (fits) 0 else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}

/** WindowInsetsControllerCompat.Impl23. */
open class InsetsControllerApi(protected val window: Window) {
    open fun setLightStatusBars(light: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

open class InsetsControllerApi30(window: Window) : InsetsControllerApi(window) {
    override fun setLightStatusBars(light: Boolean) = window.insetsController!!.setSystemBarsAppearance(
        if (light) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
}

class InsetsControllerApi35(window: Window) : InsetsControllerApi30(window)

object ViewRegistry {
    @JvmField val views = WeakHashMap<View, Any>()
}

object InsetsListeners {
    @JvmStatic fun setListener(view: View, listener: View.OnApplyWindowInsetsListener) = view.setOnApplyWindowInsetsListener(listener)
}
