package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.pasteboard.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ClipboardScreenBody's lambdas: dismissals, the
// per-clip actions the list and the search results hand to each row, the dialogs' contents and the
// screen's effects.

/** Dismissals: hides its dialog (kinds 8, 9 and 14 clear an id); as readWithTimeout's onFinish it ends the import. */
class StateTogglers(private val state: MutableValue, private val kind: Int) : () -> Any?, Runnable {
    /**
     * Kinds 8, 9 and 14 hold an id, so null means none is open; every other kind holds a
     * visibility flag, which false hides.
     */
    override fun invoke(): Any? {
        state.value = if (kind == 8 || kind == 9 || kind == 14) null else false
        return Unit
    }

    override fun run() {
        // run goes through invoke so the same object works both as a Runnable callback and as a
        // Kotlin function.
        invoke()
    }
}

/** Kind 13: the move gesture keeps the clip to move; as readWithTimeout's onText the text read. */
class StateSetters(private val state: MutableValue, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A clip is stored by its id, so the state holds a Long rather than the entity; any other
        // value, such as the text read, is stored as it is.
        state.value = if (value is ClipEntity) value.id else value
        return Unit
    }

    fun accept(text: String) {
        // Lets a String-taking callback reach invoke.
        invoke(text)
    }
}

/** A clip's own actions, each taking the clip: kind 9 copies it back to the clipboard and marks it as copied; 13 shares it. */
class ContextStateCallbacks(private val kind: Int, private val context: Context, private val highlighted: MutableValue) : (Any?) -> Any? {
    override fun invoke(clip: Any?): Any? {
        // Anything but a ClipEntity throws a ClassCastException here.
        clip as ClipEntity
        ClipboardWriter(5, clip.text, context.getSystemService(ClipboardManager::class.java)).invoke()
        // The clip's id is recorded after its text is written, so the list can mark this row as
        // the one just copied.
        highlighted.value = clip.id
        return Unit
    }
}

class ContextCallbacks(private val kind: Int, private val context: Context) : (Any?) -> Any? {
    override fun invoke(clip: Any?): Any? {
        // A plain-text ACTION_SEND with the clip's text as EXTRA_TEXT; the chooser below gets no
        // title.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (clip as ClipEntity).text)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** A tap while selecting (kind 0) and a long press (kind 1) toggle the clip's selection; the first one starts selecting. */
class ViewModelCallbacks(private val viewModel: ClipViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(clip: Any?): Any? {
        // Kinds 0 and 1 do the same thing here; the kind only keeps the two callbacks apart.
        viewModel.toggleSelectedCategory((clip as ClipEntity).id)
        return Unit
    }
}

/** Pins or unpins the clip. */
class ScopedClipActions(private val scope: TaskScope, private val clips: ReadableValue, private val viewModel: ClipViewModel,
                        private val context: Context, private val host: MessageHostState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(clip: Any?): Any? {
        clip as ClipEntity
        // The new state is the opposite of isPinned as the clip was when its row was drawn. The
        // write runs in scope, so this returns before it ends.
        scope.launch { viewModel.setPinned(clip.id, !clip.isPinned) }
        return Unit
    }
}

/** The detail dialog's close. */
class PairStateCallbacks(private val a: MutableValue, private val b: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Clearing the id and the expanded flag together leaves no detail dialog open in either
        // mode.
        a.value = null
        b.value = false
        return Unit
    }
}

/**
 * Kind 8 (category id, view model, context): a locked private category's Unlock asks the biometric
 * gate, then unlocks the private categories. Kind 9 (view model, category, its id's state): deletes
 * the category and closes the question.
 */
class ItemCallbacks(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 8) {
            val viewModel = b as ClipViewModel
            // Only the success callback unlocks; the failure callback is empty, so a refused
            // prompt leaves the private categories locked.
            showBiometricPrompt(c as Context, { viewModel.syncPrivateCategories() }, {})
        } else {
            (a as ClipViewModel).deleteCategory((b as Category).id)
            (c as MutableValue).value = null
        }
        return Unit
    }
}

/** The new category's Save: name and privacy. */
class CategoryCreateCallbacks(private val viewModel: ClipViewModel, private val visible: MutableValue, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(name: Any?, isPrivate: Any?): Any? {
        // The name must be a String and the privacy a Boolean, or these casts throw.
        viewModel.createCategory(name as String, isPrivate as Boolean)
        // The dialog is hidden only after the view model has been called.
        visible.value = false
        return Unit
    }
}

/** The category picker's choice: selects the category. */
class CategorySelectCallbacks(private val viewModel: ClipViewModel, private val visible: MutableValue, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(category: Any?): Any? {
        // The category is selected before the picker hides.
        viewModel.selectCategory((category as Category).id)
        visible.value = false
        return Unit
    }
}

/** A dialog's Cancel. */
class DismissButtons(private val visible: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // Cancel only hides its dialog; it changes nothing else.
        button(c.context.getString(R.string.action_cancel), { visible.value = false }, c)
        return Unit
    }
}

/** The question over the selected clips' deletion, with their count. */
class CountTitles(private val count: MutableIntValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // n is used twice: once to pick the plural form and once as the format argument. For n = 3
        // the "other" form shows the number 3.
        val n = count.getIntValue()
        TextLambda(c.context.resources.getQuantityString(R.plurals.delete_selected_confirm, n, n)).invoke(c, 0)
        return Unit
    }
}

/** The setup banners' Enable (kind 0 the keyboard's, 1 the accessibility service's): opens the system's settings for it. */
class ConfirmActions(private val context: Context, private val state: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 opens the input-method settings; any other kind opens the accessibility settings.
        val action = if (kind == 0) Settings.ACTION_INPUT_METHOD_SETTINGS else Settings.ACTION_ACCESSIBILITY_SETTINGS
        context.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The banner's state is set to false once the settings screen has been launched.
        state.value = false
        return Unit
    }
}

/** The clip-limit notice's buttons: 0 Upgrade (OnboardingAction kind 0), 1 OK (kind 2); both mark the notice as seen. */
class NoticeButtons(private val viewModel: ClipViewModel, private val context: Context, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // Kind 0 maps to OnboardingAction kind 0; any other kind maps to kind 2.
        val action = OnboardingAction(viewModel, context, if (kind == 0) 0 else 2)
        button(c.context.getString(if (kind == 0) R.string.action_upgrade else android.R.string.ok), { action.invoke() }, c)
        return Unit
    }
}

/** The screen's composable singletons: the import's progress, the notice's icon and title, the deletion's icon. */
object ScreenSingletons {
    @JvmField val progressContent = ComposableContent(-3, false, { composer: Any?, _: Any? ->
        TextLambda((composer as UiComposer).context.getString(R.string.ocr_processing)).invoke(composer, 0)
    })
    /**
     * The notice's icon draws nothing.
     */
    @JvmField val noticeIcon = ComposableContent(-4, false, { _: Any?, _: Any? -> Unit })
    @JvmField val noticeTitle = ComposableContent(-5, false, { composer: Any?, _: Any? ->
        TextLambda((composer as UiComposer).context.getString(R.string.limit_notice)).invoke(composer, 0)
    })
    @JvmField val confirmIcon = ComposableContent(-6, false, { _: Any?, _: Any? -> Unit })
}

/** The empty list's icon. */
object IconVectors {
    /**
     * One ImageVector is built once, and every caller shares it.
     */
    private val vector = ImageVector("ContentPaste")

    @JvmStatic fun emptyIcon() = vector
}

/** LaunchedEffect(Unit): reads the stored preferences (hints, counters) once the screen shows. */
class StartupTask(private val viewModel: ClipViewModel, private val context: Context, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Preferences load only once per view model. The flag is set after the load, so if
        // loadPreferences throws, the flag stays false and the next start tries again.
        if (!viewModel.preferencesLoaded) viewModel.loadPreferences(context)
        viewModel.preferencesLoaded = true
    }
}

/**
 * Kind 2 (selected category, save target): the save dialog offers the selected category first.
 * Kind 3 (context, auto-scroll interval): nothing else sets or reads the interval,
 * so there is nothing to keep in step.
 */
class StateSyncTask(private val a: Any?, private val b: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 2 copies a value; kind 3 does nothing.
        if (kind == 2) (b as MutableValue).value = (a as ReadableValue).value
    }
}

/** The save dialog's editable text, from the text read. */
class ValueFactories(private val kind: Int, private val value: Any?) : () -> Any? {
    /**
     * The state begins with the value captured when this factory was made.
     */
    override fun invoke(): Any? = StateFactory.mutableOf(value)
}

/** The save dialog's close: clears its fields and the pending text. */
class ClearStates(private val text: MutableValue, private val title: MutableValue, private val pending: MutableValue, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // The fields are reset to empty strings rather than null, because the text fields expect
        // Strings.
        text.value = ""
        title.value = ""
        // A null pending text means no save dialog is shown.
        pending.value = null
        return Unit
    }
}

/** The list's items: a row per clip (ClipListContent), keyed by the clip's id; the rows' actions are made once, with the list's content. */
class GridItemContent(
    private val clipsState: ReadableValue, private val selectedIdsState: MutableValue, private val highlightedClipIdState: MutableValue,
    private val context: Context, private val viewModel: ClipViewModel, private val detailClipIdState: MutableValue,
    private val detailExpandedState: MutableValue, private val scope: TaskScope, private val categorizingClipIdState: MutableValue,
    private val onNavigateToSettings: () -> Unit, private val selectionModeState: MutableValue, private val swipeLeftState: MutableValue,
    private val swipeRightState: MutableValue, private val clickState: MutableValue, private val messageHost: MessageHostState,
    private val privacyModeState: ReadableValue, private val autoScrollIntervalState: ReadableValue,
) : (Any?) -> Any? {
    /**
     * The actions are built once per GridItemContent, so every row and every pass share the same
     * instances.
     */
    private val onCopy = ContextStateCallbacks(9, context, highlightedClipIdState)
    private val onToggleSelection = ViewModelCallbacks(viewModel, 0)
    private val onLongPress = ViewModelCallbacks(viewModel, 1)
    /**
     * Kind 4 opens the detail to view it; onEdit below uses kind 3 to open it as an editor.
     */
    private val onView = StateUpdaters(detailClipIdState, detailExpandedState, 4)
    private val onPin = ScopedClipActions(scope, clipsState, viewModel, context, messageHost, 1)
    private val onDelete = EffectLambdas(viewModel, scope, messageHost, context, 8)
    private val onShare = ContextCallbacks(13, context)
    private val onMove = StateSetters(categorizingClipIdState, 13)
    private val onEdit = StateUpdaters(detailClipIdState, detailExpandedState, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyScope: Any?): Any? {
        // The clip list is read once, so the count, the keys and the rows all come from the same
        // list in one pass.
        val clips = clipsState.value as List<ClipEntity>
        val content = ClipListContent(clips, selectedIdsState.value as Set<*>, clips, selectionModeState.value as Boolean,
            highlightedClipIdState.value as Long?, swipeLeftActionOf(swipeLeftState), swipeRightActionOf(swipeRightState), clickActionOf(clickState),
            onCopy, onToggleSelection, onLongPress, onView, onPin, onDelete, onShare, onMove, onEdit, onNavigateToSettings,
            privacyModeState.value as Boolean, 0)
        (lazyScope as LazyScope).items(clips.size, { index: Any? -> clips[index as Int].id }, null, content)
        return Unit
    }
}

/** The categories to choose from; a choice hands the category's id to onPick. */
private fun categoryChoices(categories: List<Category>, onPick: (Long) -> Unit, c: UiComposer) = Columns.column(null, c) {
    for (category in categories) {
        // Each choice is wrapped in a group keyed by its category id's hash.
        c.startReplaceGroup(category.id.hashCode())
        // The default category shows the localised default name instead of its stored name.
        button(if (category.isDefault) c.context.getString(R.string.default_category_name) else category.name, { onPick(category.id) }, c)
        c.end(false)
    }
}

/** The move gesture's dialog: the clip goes into the chosen category (MoveClipSuspend re-encrypts it across the private line). */
class ClipCategoryContent(private val clip: ClipEntity, private val scope: TaskScope, private val viewModel: ClipViewModel,
                          private val selection: MutableValue, private val categorizingId: MutableValue, private val host: MessageHostState,
                          private val categoriesState: ReadableValue, private val context: Context) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = categoryChoices(categoriesState.value as List<Category>, { id ->
        scope.launch { viewModel.repository.updateItemCategory(clip.id, id) }
        categorizingId.value = null
    }, composer as UiComposer)
}

/** Moving the selected clips: the chosen category takes them (selectCategoryItems), or refuses them all when it has no room. */
class CategoryDialogContent(private val viewModel: ClipViewModel, private val context: Context, private val selection: MutableValue,
                            private val categoriesState: ReadableValue, private val visible: MutableValue, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        TextLambda(c.context.getString(R.string.action_move_selected)).invoke(c, 0)
        return categoryChoices(categoriesState.value as List<Category>, { id ->
            viewModel.viewModelScope.launch { viewModel.selectCategoryItems(id, kind) }
            visible.value = false
        }, c)
    }
}

/** The delete-selected question's Delete: the selected clips go to the trash. */
class SelectionDeleteButton(private val selectedIds: MutableValue, private val viewModel: ClipViewModel, private val visible: MutableValue,
                            private val scope: TaskScope, private val context: Context, private val host: MessageHostState) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        button(c.context.getString(R.string.action_delete), {
            (selectedIds.value as Set<*>).forEach { viewModel.moveToTrash(it as Long) }
            viewModel.clearSelectedCategories()
            visible.value = false
        }, c)
        return Unit
    }
}

/** A list row's action on its clip (kinds 0-8 and 9-17, the list's two row forms): hands the clip to the action. */
class ClipItemAction(private val onAction: Function1<*, *>, private val item: ClipEntity, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onAction as Function1<Any?, Any?>).invoke(item)
}

/** The edited category's Save when the biometric gate answers (ScreenContentLambda kind 7): kind 0, the gate's refusal, saves nothing. */
class PreviewCallback(private val viewModel: ClipViewModel, private val kind: Int) : () -> Unit {
    /**
     * The refusal does nothing, so the edit is not saved.
     */
    override fun invoke() {}
}

/** ...and its consent: the category is renamed and made public (or private), and the dialog closes. */
class ClipPasteCallback(private val viewModel: ClipViewModel, private val category: Category, private val name: String,
                        private val isPrivate: Boolean, private val editingId: MutableValue) : () -> Unit {
    override fun invoke() {
        // The dialog closes only after the update has been handed to the view model.
        viewModel.updateCategory(category.id, name, isPrivate)
        editingId.value = null
    }
}

/** The edited category's Save without the gate: its name and privacy are stored. */
class ClipEffect(private val viewModel: ClipViewModel, private val id: Long, private val name: String, private val isPrivate: Boolean,
                 completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This only stores the change; it does not close the dialog.
        viewModel.repository.updateCategory(id, name, isPrivate)
    }
}
