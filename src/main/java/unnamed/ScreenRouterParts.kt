package unnamed

import android.content.SharedPreferences
import app.pasteboard.MainActivity
import app.pasteboard.R
import kotlinx.coroutines.launch

// The lambdas the main activity's screen router (ScreenContentLambda kind 9) makes, and the
// screens it routes to.

/** rememberSaveable initial value of the router's seven screen flags (kinds 21-27): not shown. */
class DefaultState(private val kind: Int) : () -> Any? {
    /**
     * Every flag starts false, so no screen is open at first.
     */
    override fun invoke(): Any? = StateFactory.mutableOf(false)
}

/**
 * Screen flag setters of the router: kinds 0-5 open a screen (0 local backup, 1 and 5 gesture
 * settings, 2 trash, 3 cloud backup, 4 keyboard settings); 6-11 are the screens' back actions;
 * 12 says the settings list has scrolled to the top.
 */
class ClipCallbacks(private val state: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0-5 write true and 6-12 write false, so renumbering a kind across 5 turns an open
        // into a close.
        state.value = kind <= 5
        return Unit
    }
}

/** Kind 4: the main screen's settings action opens the settings (flag A), scrolled to the top (flag B). */
class ToggleCallback(private val settings: MutableValue, private val scrollToTop: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Both flags are set together. The settings then open at the top, and kind 12 clears the
        // scroll flag once the list reports it got there.
        settings.value = true
        scrollToTop.value = true
        return Unit
    }
}

/**
 * Kind 16: a theme picked in the settings is stored as theme_mode and shown at once. Kind 17: the
 * share save prompt's choice: saves the shared items into the chosen category, then closes the
 * prompt.
 */
class ActionCallback(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            16 -> {
                (a as SharedPreferences).edit().putString("theme_mode", arg as String).apply()
                (b as MutableValue).value = arg
            }
            17 -> {
                val activity = a as MainActivity
                val share = b as SharePayload
                val viewModel = activity.viewModel
                val categoryId = arg as Long
                // The chosen category is selected so the list shows where the items went; each is
                // saved as a capture is, an image copied into the app's storage.
                viewModel.selectCategory(categoryId)
                // The saves run in the activity's lifecycle scope, so they are cancelled if the
                // activity is destroyed.
                LifecycleScopes.getLifecycleScope(activity).launch {
                    // Items are saved one after another, each with the limit maxItems holds at
                    // that moment.
                    for (item in share.items) {
                        ClipboardUtil.saveClip(activity, item, maxHistoryItems = viewModel.maxItems.value, targetCategoryId = categoryId)
                    }
                }
                // The prompt closes right after the launch, before the saves have finished.
                activity.shareState.value = null
            }
        }
        return Unit
    }
}

/** Kind 20: the share save prompt is dismissed: nothing is saved. */
class ClickCallbackAdapter(private val kind: Int, private val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? {
        activity.shareState.value = null
        return Unit
    }
}

/** The trash screen the router shows for flag G (TrashScreen.kt). */
object DetailScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(viewModel: ClipViewModel, onBack: Function0<*>, composer: UiComposer, changed: Int) =
        TrashScreen.show(viewModel, onBack as () -> Unit)
}

/** The local backup screen for flag E: ImagePreviewDialogs.kt's ShowImagePreview. */
object DriveRestore {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(viewModel: ClipViewModel, onBack: Function0<*>, composer: UiComposer, changed: Int) =
        ShowImagePreview(viewModel, onBack as () -> Unit)
}

/** The gesture settings screen for flag D: GestureMenus.gestureSettingsScreen. */
object ShareDialogs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(onBack: Function0<*>, composer: UiComposer, changed: Int) =
        GestureMenus.gestureSettingsScreen(onBack as Function0<Any?>, composer, changed)
}

/** The cloud backup screen for flag F: DriveBackupUtils.DriveBackupSection. */
object DriveBackupScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(onBack: Function0<*>, composer: UiComposer, changed: Int) =
        DriveBackupUtils.DriveBackupSection(onBack as () -> Unit)
}
