package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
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
        // Any kind but 1 treats the owner as the keyboard service; an owner of the other type
        // throws ClassCastException.
        if (kind == 1) (owner as MainActivity).captureClipboardOnOpen() else (owner as ClipboardIMEService).checkClipboardOnOpen()
    }
}

/** Launched on every start of the main activity (kind 9). */
class ClipSyncAction(private val kind: Int, completion: Continuation<*>?, private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The view model factory: the main screen's view model over the application's repository and billing. */
object DefaultFactories {
    @JvmField val FACTORY = object : ViewModelFactory {
        override fun create(modelClass: KClass<*>, extras: ViewModelExtras): androidx.lifecycle.ViewModel {
            val application = extras.application as ClipApplication
            // Throws NullPointerException when the container's lazyBilling is null; the value must
            // be a BillingManager or the cast throws.
            return ClipViewModel(application.container.clipRepository, application.container.lazyBilling!!.value as BillingManager, application)
        }
    }
}

/**
 * The main activity's composable content (kind 8): the app theme that theme_mode picks, around the
 * screen router (ScreenContentLambda kind 9) with the preferences, the settings list's scroll and
 * the theme as a state the settings can change.
 */
class ContentLambda(private val kind: Int, private val activity: MainActivity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // The remembered slots are read in the same order on every composition, prefs, then theme,
        // then scroll; reordering them would hand each read another's value.
        val prefs = c.rememberedValue() as? SharedPreferences
            ?: activity.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).also { c.updateRememberedValue(it) }
        val theme = c.rememberedValue() as? MutableValue
            ?: StateFactory.mutableOf(prefs.getString("theme_mode", "system")).also { c.updateRememberedValue(it) }
        val scroll = c.rememberedValue() as? ScrollPosition ?: ScrollStates.rememberScroll(c).also { c.updateRememberedValue(it) }
        // Any value besides light and dark, system included, follows the system setting.
        val dark = when (theme.value) {
            "light" -> false
            "dark" -> true
            else -> IsDarkTheme.isSystemInDarkTheme(c)
        }
        val screens = ComposableLambda.rememberComposableLambda(-1196426215, ScreenContentLambda(activity, prefs, scroll, theme), c)
        AppThemes.AppTheme(dark, false, screens, c, 384)
        return Unit
    }
}
