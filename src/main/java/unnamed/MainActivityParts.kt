package unnamed

import android.content.ClipboardManager
import app.pasteboard.ClipApplication
import app.pasteboard.MainActivity
import app.pasteboard.ime.ClipboardIMEService
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/** What was shared into the app: the items to save, and the title of the save prompt. */
class SharePayload(@JvmField val items: List<ClipItem>, @JvmField val title: String)

/** Clipboard listeners; kind 0 captures for the keyboard while it is shown, kind 1 for the main activity while it is started. */
class ClipChangedListener(private val owner: Any, private val kind: Int) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        if (kind == 1) (owner as MainActivity).captureClipboardOnOpen() else (owner as ClipboardIMEService).checkClipboardOnOpen()
    }
}

/** Launched on every start of the main activity (kind 9); its body is not in the first commit. */
class ClipSyncAction(private val kind: Int, completion: Continuation<*>?, private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The view model factory: the main screen's view model over the application's repository and billing. */
object DefaultFactories {
    @JvmField val FACTORY = object : ViewModelFactory {
        override fun create(modelClass: KClass<*>, extras: ViewModelExtras): androidx.lifecycle.ViewModel {
            val application = extras.application as ClipApplication
            return ClipViewModel(application.container.clipRepository, application.container.lazyBilling!!.value as BillingManager, application)
        }
    }
}

/**
 * The main activity's composable content (kind 8): the app theme that theme_mode picks. The screens
 * inside it (ScreenContentLambda kind 9) are not in the build yet, so the theme is empty.
 */
class ContentLambda(private val kind: Int, private val activity: MainActivity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val dark = when (activity.getSharedPreferences("theclipboard_prefs", 0).getString("theme_mode", "system")) {
            "light" -> false
            "dark" -> true
            else -> IsDarkTheme.isSystemInDarkTheme(c)
        }
        AppThemes.AppTheme(dark, false, { _: Any?, _: Any? -> Unit }, c, 384)
        return Unit
    }
}
