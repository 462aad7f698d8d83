// Stand-in for androidx.activity (ComponentActivity as ComposeBaseActivity, with its lifecycle,
// view model store and lifecycle scope, EdgeToEdge, the setContent of activity-compose as
// ComposeHost, BackHandler as BackHandling): a plain Activity whose back press goes to the enabled
// back handler composed last.
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.cancel

open class ComposeBaseActivity : Activity(), LifecycleOwner {
    internal val backCallbacks = ArrayList<BackCallback>()
    private val lifecycle = LifecycleRegistry(this, true)
    internal val lifecycleScope = newLifecycleScope()
    private val viewModelStore = ViewModelStorage()

    fun getViewModelStore() = viewModelStore

    fun getDefaultViewModelCreationExtras() = ViewModelExtras(application)

    override fun getLifecycle() = lifecycle

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME)
    }

    override fun onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // ON_DESTROY never reaches the lifecycle and view models are not cleared, unlike
        // ComponentActivity; only the scope ends.
        lifecycleScope.cancel()
    }

    @Deprecated("The framework's back press, as ComponentActivity takes it")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        if (callback != null) callback.onBack?.invoke() else super.onBackPressed()
    }
}

object EdgeToEdge {
    @JvmStatic fun enable(activity: Activity) {
        // Window.setDecorFitsSystemWindows needs API 30; androidx's EdgeToEdge also covers older
        // releases.
        activity.window.setDecorFitsSystemWindows(false)
        activity.window.statusBarColor = 0
        activity.window.navigationBarColor = 0
    }
}

object ComposeHost {
    @JvmStatic fun setContent(activity: ComposeBaseActivity, content: Function2<Any?, Any?, Any?>) {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        Composition.start(activity, root, content)
    }
}

class BackCallback(private val activity: ComposeBaseActivity?) : RememberObserver {
    var enabled = true
    var onBack: Function0<Any?>? = null

    override fun onRemembered() {
        activity?.backCallbacks?.add(this)
    }

    override fun onForgotten() {
        activity?.backCallbacks?.remove(this)
    }
}

object BackHandling {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<Any?>, composer: UiComposer, changed: Int) {
        val callback = composer.rememberedValue() as? BackCallback
            ?: BackCallback(composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as? ComposeBaseActivity)
                .also { composer.updateRememberedValue(it) }
        callback.enabled = enabled
        callback.onBack = onBack
    }
}
