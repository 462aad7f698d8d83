package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.pasteboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The main screen's own lambdas: the saveable states' initial values, the effects, the back handlers, the top bar and
// the scaffold's body.

/** The Saver lambdas of stateSaver (save kind 1, restore kind 23) and of ClipboardField's image Uri (kinds 0); nothing is saved here. */
class SaveFunctions(val kind: Int)

class RestoreFunctions(val kind: Int)

/**
 * rememberSaveable initial values of ClipboardScreen: 16-18, 21, 24, 26, 28, 29 are hidden flags
 * (false); 19, 20 (import source) empty text; 22 (pending text: no save dialog), 23, 25, 27 ids (none).
 */
class NoArgLambdas(private val kind: Int) : () -> Any? {
    /**
     * Any kind not listed below, including kinds outside the documented ones, gets false.
     */
    override fun invoke(): Any? = StateFactory.mutableOf(
        when (kind) {
            19, 20 -> ""
            22, 23, 25, 27 -> null
            else -> false
        }
    )
}

/** rememberSaveable initial values: 0, 7, 9 ids (none); 8 the save dialog's title (empty); the rest hidden flags (false). Kind 5: the progress dialog's dismissal, which does nothing. */
class StateFactories(private val kind: Int) : () -> Any? {
    /**
     * Kind 5 returns Unit instead of a state.
     */
    override fun invoke(): Any? = if (kind == 5) Unit else StateFactory.mutableOf(if (kind == 0 || kind == 7 || kind == 9) null else if (kind == 8) "" else false)
}

/**
 * DisposableEffect bodies. Kind 7: follows the three gesture preferences while the screen shows.
 * Kind 6: observes the screen's lifecycle with ClipboardLifecycleObserver (the setup state on each
 * resume), until the effect leaves. Kind 8 (not an effect): the delete action moves its clip to the trash.
 */
class EffectLambdas(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        7 -> {
            val prefs = a as SharedPreferences
            // The listener is kept in a val so the dispose lambda unregisters the same instance.
            // SharedPreferences holds listeners weakly, and the dispose lambda's reference keeps
            // this one alive while the effect lasts.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
                when (key) {
                    "gesture_swipe_left" -> (b as MutableValue).value = parseGestureAction(p.getString(key, "none"), "none")
                    "gesture_swipe_right" -> (c as MutableValue).value = parseGestureAction(p.getString(key, "none"), "none")
                    "gesture_click" -> (d as MutableValue).value = parseGestureAction(p.getString(key, "view"), "view")
                }
            }
            // Only changes made after registration reach the states. A null key, as sent when the
            // preferences are cleared, and any other key match no branch.
            prefs.registerOnSharedPreferenceChangeListener(listener)
            val dispose: () -> Unit = { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
            dispose
        }
        6 -> {
            val lifecycle = (a as LifecycleOwner).getLifecycle() as LifecycleRegistry
            val observer = ClipboardLifecycleObserver(b as ClipViewModel, c as Context, d as MutableValue)
            // LifecycleRegistry replays events up to the current state to a newly added observer,
            // so an already resumed screen reaches the observer right away.
            lifecycle.addObserver(observer)
            val dispose: () -> Unit = { lifecycle.removeObserver(observer) }
            dispose
        }
        // Kind 8 reads its argument as a ClipEntity, not as a scope.
        8 -> (a as ClipViewModel).moveToTrash((scope as ClipEntity).id)
        else -> {}
    }
}

/**
 * Kind 2: the gallery's answer, a picked image, starts its import. Kinds 3 and 4 (the edit and view
 * gestures) open a clip's detail, 3 as an editor.
 */
class StateUpdaters(private val a: MutableValue, private val b: MutableValue, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (kind == 2) {
            // A null result means nothing was picked, and both states are left alone.
            if (result == null) return Unit
            // The source is stored as a String, and the import flag is set only after it, so the
            // import starts with its source in place.
            a.value = result.toString()
            b.value = true
        } else {
            a.value = (result as ClipEntity).id
            // Kind 3 opens the detail expanded as an editor; kind 4 opens it collapsed.
            b.value = kind == 3
        }
        return Unit
    }
}

/** The camera's answer: a picture taken is imported from where it was asked to be stored. */
class TripleStateCallbacks(private val a: MutableValue, private val b: MutableValue, private val c: MutableValue, private val kind: Int,
                           private val flag: Boolean) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // Only a Boolean true counts; false or null leaves all three states unchanged.
        if (result == true) {
            // The location that was handed to the camera becomes the import source.
            b.value = a.value
            c.value = true
        }
        return Unit
    }
}

/** Back handlers: kind 9 leaves search, kind 10 leaves selection. Kinds 11, 12: the category dialogs' private switch without pro asks for the upgrade; 13, 14: the upgrade dialog's Maybe later and dismissal. */
class ViewModelActions(private val viewModel: ClipViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> viewModel.setSearchActive(false)
        10 -> viewModel.clearSelectedCategories()
        11, 12 -> viewModel.showUpgradePrompt(Feature.PRIVATE_CATEGORIES)
        13, 14 -> viewModel.dismissUpgradePrompt()
        else -> Unit
    }
}

/** LaunchedEffect(viewModel): scrolls the list to the top when a pinned clip asks for it. */
class ScrollEffectTask(private val viewModel: ClipViewModel, private val listState: ListScrollState, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return while the flow runs. Each emission scrolls to the top, and its
        // value is ignored; this ends only when the effect's coroutine is cancelled.
        viewModel.pendingAction.collect { listState.scrollToItem(0) }
    }
}

/** LaunchedEffect(message): shows each new message in the snackbar host. */
class MessageEffectTask(private val message: ReadableValue, private val context: Context, private val host: MessageHostState,
                        private val viewModel: ClipViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message returns without showing anything.
        val text = message.value as String? ?: return
        host.showSnackbar(text)
    }
}

/**
 * The top bar: the title with its
 * actions (ComposeLambda2 case 0: search, text from an image, settings; the screen's onBack opens
 * the settings); while selecting the count with buttons to move the selected clips into a category,
 * to delete them or to stop selecting, the search field while searching, else the buttons to edit or
 * delete the selected category (the default one is not deleted), over the category
 * tabs (CategoryScreensKt.categoryList). Tapping a tab selects the category, whose clips the list
 * then shows; the add button opens the new-category dialog; moving categories has no view-model
 * call yet.
 */
class TopBarContent(
    @JvmField val selectionModeState: ReadableValue,
    @JvmField val searchActiveState: ReadableValue,
    @JvmField val selectedCountState: MutableIntValue,
    @JvmField val viewModel: ClipViewModel,
    @JvmField val selectedIdsState: ReadableValue,
    @JvmField val clipsState: ReadableValue,
    @JvmField val searchResultsState: ReadableValue,
    @JvmField val detailClipIdState: MutableValue,
    @JvmField val detailExpandedState: MutableValue,
    @JvmField val deleteSelectedVisibleState: MutableValue,
    @JvmField val toolbarMenuState: MutableValue,
    @JvmField val context: Context,
    @JvmField val categoryDialogVisibleState: MutableValue,
    @JvmField val categoryListVisibleState: MutableValue,
    @JvmField val searchQueryState: ReadableValue,
    @JvmField val privacyModeState: ReadableValue,
    @JvmField val addSheetVisibleState: MutableValue,
    @JvmField val onBack: () -> Unit,
    @JvmField val createCategoryVisibleState: MutableValue,
    @JvmField val editingCategoryIdState: MutableValue,
    @JvmField val deletingCategoryIdState: MutableValue,
    @JvmField val categoryPickerVisibleState: MutableValue,
    @JvmField val categoriesState: ReadableValue,
    @JvmField val selectedCategoryState: ReadableValue,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Columns.column(null, c) {
            val settings = ComposeLambda2(viewModel, privacyModeState, addSheetVisibleState as MutableState<*>, onBack, 0)
            TopAppBars.topAppBar(ComposableLambda.rememberComposableLambda(-1, TextLambda(c.context.getString(R.string.app_name)), c), null, null, settings, c, 0, 0)
            @Suppress("UNCHECKED_CAST")
            val categories = categoriesState.value as List<Category>
            // When no category matches the selected id, this is null, and no edit or delete button
            // is shown.
            val selected = categories.firstOrNull { it.id == selectedCategoryState.value }
            Rows.row(null, c) {
                if (selectionModeState.value == true) {
                    // The three branches use distinct group keys (3, 1, 2), so switching branches
                    // replaces the row's content. All three close with the one end below.
                    c.startReplaceGroup(3)
                    // The count is used both to pick the plural form and as its argument.
                    TextLambda(c.context.resources.getQuantityString(R.plurals.clips_selected, selectedCountState.getIntValue(), selectedCountState.getIntValue())).invoke(c, 0)
                    iconButton(R.string.action_move_selected, { categoryDialogVisibleState.value = true }, c)
                    iconButton(R.string.action_delete_selected, { deleteSelectedVisibleState.value = true }, c)
                    iconButton(R.string.action_cancel, { viewModel.clearSelectedCategories() }, c)
                } else if (searchActiveState.value == true) {
                    c.startReplaceGroup(1)
                    TextFields.outlinedTextField(searchQueryState.value as String, { viewModel.setSearchQuery(it) }, c.context.getString(R.string.search), c)
                    iconButton(R.string.action_cancel, { viewModel.setSearchActive(false) }, c)
                } else {
                    c.startReplaceGroup(2)
                    // Any selected category can be edited, but the default one is never offered
                    // for deletion.
                    if (selected != null) iconButton(R.string.category_edit, { editingCategoryIdState.value = selected.id }, c)
                    if (selected != null && !selected.isDefault) iconButton(R.string.category_delete, { deletingCategoryIdState.value = selected.id }, c)
                }
                c.end(false)
            }
            val onSelect = { id: Any? -> viewModel.selectCategory(id as Long) }
            val onAdd = { createCategoryVisibleState.value = true }
            // Moving categories up and down, and scrolling, are given handlers that do nothing.
            val none = { _: Any? -> }
            CategoryScreensKt.categoryList(categories, selectedCategoryState.value as Long?, onSelect, onAdd, none, none, {}, c, 0)
        }
        return Unit
    }
}

/** The top bar's icons (ComposableSingletons): search, text from an image, settings. */
object TopBarIcons {
    @JvmField val searchIcon = ComposableContent(-1343878211, false, ComposeContentLambda(15))
    @JvmField val actionIcon = ComposableContent(-1343878212, false, ComposeContentLambda(16))
    @JvmField val settingsIcon = ComposableContent(-1343878213, false, ComposeContentLambda(17))
}

/**
 * A bound method reference as the compiler makes it; the last number picks the method: 8 the view
 * model's activateSearch, which is its setSearchActive(true).
 */
class BoundMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int,
                     private val id: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Whatever the id, this always turns search on.
     */
    override fun invoke(): Any? = (boundReceiver as ClipViewModel).setSearchActive(true)
}

/**
 * The icon has no image; the label becomes its content description.
 */
private fun iconButton(label: Int, onClick: () -> Unit, c: UiComposer) = IconButtons.iconButton(onClick, null, true, null, null,
    { inner: Any?, _: Any? -> IconComposable.Icon(null, c.context.getString(label), null, 0L, inner as UiComposer, 0, 0) }, c, 0, 0)

/** A composable lambda showing one text. */
class TextLambda(private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer as UiComposer, 0, 0, 4)
        return Unit
    }
}

/** The scaffold's body: ClipboardScreenBody with the screen's states and the padding. */
class ScreenBodyContent(
    @JvmField val viewModel: ClipViewModel,
    @JvmField val menuVisibleState: MutableValue,
    @JvmField val createCategoryVisibleState: MutableValue,
    @JvmField val categoryPickerVisibleState: MutableValue,
    @JvmField val deleteSelectedVisibleState: MutableValue,
    @JvmField val categoryDialogVisibleState: MutableValue,
    @JvmField val categoryListVisibleState: MutableValue,
    @JvmField val addSheetVisibleState: MutableValue,
    @JvmField val pendingTextState: MutableValue,
    @JvmField val context: Context,
    @JvmField val importSourceState: MutableValue,
    @JvmField val importingState: MutableValue,
    @JvmField val confirmDialogState: MutableValue,
    @JvmField val alternateConfirmState: MutableValue,
    @JvmField val autoScrollIntervalState: ReadableValue,
    @JvmField val bannerState: ReadableValue,
    @JvmField val viewSettingState: ReadableValue,
    @JvmField val privacyModeState: ReadableValue,
    @JvmField val highlightedClipIdState: MutableValue,
    @JvmField val detailClipIdState: MutableValue,
    @JvmField val detailExpandedState: MutableValue,
    @JvmField val clipsState: ReadableValue,
    @JvmField val scope: TaskScope,
    @JvmField val categorizingClipIdState: MutableValue,
    @JvmField val onNavigateToSettings: () -> Unit,
    @JvmField val listState: ListScrollState,
    @JvmField val selectedIdsState: MutableValue,
    @JvmField val selectionModeState: MutableValue,
    @JvmField val searchActiveState: MutableValue,
    @JvmField val searchResultsState: ReadableValue,
    @JvmField val searchQueryState: ReadableValue,
    @JvmField val firstSectionState: ReadableValue,
    @JvmField val secondSectionState: ReadableValue,
    @JvmField val messageHost: MessageHostState,
    @JvmField val categoryViewState: ReadableValue,
    @JvmField val selectedCategoryState: ReadableValue,
    @JvmField val swipeLeftState: MutableValue,
    @JvmField val swipeRightState: MutableValue,
    @JvmField val clickState: MutableValue,
    @JvmField val editingCategoryIdState: MutableValue,
    @JvmField val categoriesState: ReadableValue,
    @JvmField val deletingCategoryIdState: MutableValue,
    @JvmField val selectedCountState: MutableIntValue,
    @JvmField val importLauncher: ResultLauncher,
    @JvmField val hasCamera: Boolean,
    @JvmField val secondImportSourceState: MutableValue,
    @JvmField val secondImportLauncher: ResultLauncher,
    @JvmField val renameTargetIdState: MutableValue,
    @JvmField val renameDialogState: MutableValue,
) : Function3<Any?, Any?, Any?, Any?> {
    // The padding must be a ContentPadding, and the body is always given 0 as its changed flags.
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = ClipboardScreenBody(viewModel, menuVisibleState,
        createCategoryVisibleState, categoryPickerVisibleState, deleteSelectedVisibleState, categoryDialogVisibleState, categoryListVisibleState,
        addSheetVisibleState, pendingTextState, context, importSourceState, importingState, confirmDialogState, alternateConfirmState,
        autoScrollIntervalState, bannerState, viewSettingState, privacyModeState, highlightedClipIdState, detailClipIdState, detailExpandedState,
        clipsState, scope, categorizingClipIdState, onNavigateToSettings, listState, selectedIdsState, selectionModeState, searchActiveState,
        searchResultsState, searchQueryState, firstSectionState, secondSectionState, messageHost, categoryViewState, selectedCategoryState,
        swipeLeftState, swipeRightState, clickState, editingCategoryIdState, categoriesState, deletingCategoryIdState, selectedCountState,
        importLauncher, hasCamera, secondImportSourceState, secondImportLauncher, renameTargetIdState, renameDialogState, padding as ContentPadding,
        composer as UiComposer, 0)
}

/**
 * The share save prompt's body (CategoryChooserDialog): its title,
 * then one row per category; choosing one hands its id to onSelect. Cancel dismisses.
 */
class DialogBodies(private val text: String?, private val categoriesState: ReadableValue, private val viewModel: ClipViewModel,
                   private val context: Context, private val onSelect: Function1<*, *>, private val onDismiss: () -> Unit) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        @Suppress("UNCHECKED_CAST")
        val categories = categoriesState.value as List<Category>
        Columns.column(null, c) {
            // The title is drawn, at text size 22, only when text is not null.
            if (text != null) c.provide(TextKt.localTextSize, 22f) { TextLambda(text).invoke(c, 0) }
            for (category in categories) {
                c.startReplaceGroup(category.id.hashCode())
                @Suppress("UNCHECKED_CAST")
                val pick = { (onSelect as Function1<Any?, Any?>).invoke(category.id); Unit }
                Columns.column(androidx.compose.foundation.ClickableKt.clickable(EmptyModifier, true, null, pick, 0), c) {
                    TextLambda(category.name).invoke(c, 0)
                }
                c.end(false)
            }
            @Suppress("UNCHECKED_CAST")
            ContentSurface.show(onDismiss as Function0<Any?>, null, true, null, null, null,
                { _: Any?, inner: Any?, _: Any? -> TextLambda(context.getString(android.R.string.cancel)).invoke(inner, 0) }, c, 0, 0)
        }
        return Unit
    }
}

/**
 * CategoryScreensKt.categoryList's lambdas: with seven captures the
 * tabs, one per category showing its name (the default category under its localised name), the
 * selected one marked; tapping one hands its id to onSelect. With eight, categoryList's restart.
 */
class CategoryListLambda private constructor(private val categories: List<Category>, private val selectedId: Long?,
                                             private val onSelect: Function1<*, *>, private val onAdd: Function0<*>?,
                                             private val onMoveUp: Function1<*, *>, private val onMoveDown: Function1<*, *>,
                                             private val onScroll: Function0<*>, private val menuState: MutableValue?,
                                             private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The seven-capture form stores changed as -1, which sends invoke to the tabs path.
     */
    constructor(categories: List<Category>, selectedId: Long?, onSelect: Function1<*, *>, onMoveUp: Function1<*, *>,
                onMoveDown: Function1<*, *>, onScroll: Function0<*>, menuState: MutableValue) :
        this(categories, selectedId, onSelect, null, onMoveUp, onMoveDown, onScroll, menuState, -1)

    /**
     * The eight-capture form stores a changed value of at least 0, which sends invoke to the
     * restart path.
     */
    constructor(categories: List<Category>, selectedId: Long?, onSelect: Function1<*, *>, onAdd: Function0<*>, onMoveUp: Function1<*, *>,
                onMoveDown: Function1<*, *>, onScroll: Function0<*>, changed: Int) :
        this(categories, selectedId, onSelect, onAdd, onMoveUp, onMoveDown, onScroll, null, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as UiComposer
        if (changed >= 0) {
            // changed is passed on with its lowest bit set; for example, 6 becomes 7.
            CategoryScreensKt.categoryList(categories, selectedId, onSelect as Function1<Any?, Any?>, onAdd as Function0<Any?>,
                onMoveUp as Function1<Any?, Any?>, onMoveDown as Function1<Any?, Any?>, onScroll as Function0<Any?>, c, changed or 1)
            return Unit
        }
        // indexOfFirst gives -1 when the selected id is missing or null, so the first tab is
        // marked instead. An empty list draws no tabs.
        val selectedIndex = categories.indexOfFirst { it.id == selectedId }.let { if (it < 0) 0 else it }
        categories.forEachIndexed { index, category ->
            c.startReplaceGroup(category.id.hashCode())
            val name = if (category.isDefault) c.context.getString(R.string.default_category_name) else category.name
            Tabs.tab(index == selectedIndex, { (onSelect as Function1<Any?, Any?>).invoke(category.id) }, null, true, TextLambda(name), null,
                0L, 0L, null, c, 0, 0)
            c.end(false)
        }
        return Unit
    }
}

/**
 * The category screens' composable singletons: the tab row's divider (none), the add button's
 * icon, the setup dialogs' icons (none) and titles (the keyboard's, then the accessibility
 * service's), and the locked category's Unlock.
 */
object CategoryScreenSingletons {
    @JvmField val firstDialogIcon = ComposableContent(-7, false, { _: Any?, _: Any? -> Unit })
    @JvmField val firstDialogTitle = ComposableContent(-8, false, { composer: Any?, _: Any? ->
        TextLambda((composer as UiComposer).context.getString(R.string.setup_banner_ime)).invoke(composer, 0)
    })
    @JvmField val secondDialogIcon = ComposableContent(-9, false, { _: Any?, _: Any? -> Unit })
    @JvmField val secondDialogTitle = ComposableContent(-10, false, { composer: Any?, _: Any? ->
        TextLambda((composer as UiComposer).context.getString(R.string.setup_banner_accessibility)).invoke(composer, 0)
    })
    @JvmField val unlockButtonContent = ComposableContent(-11, false, { _: Any?, composer: Any?, _: Any? ->
        TextLambda((composer as UiComposer).context.getString(R.string.action_unlock)).invoke(composer, 0)
    })
    @JvmField val tabDivider = ComposableContent(-1, false, { _: Any?, _: Any? -> Unit })
    @JvmField val addButtonContent = ComposableContent(-2, false, { composer: Any?, _: Any? ->
        IconComposable.Icon(null, "Add category", null, 0L, composer as UiComposer, 0, 0)
        Unit
    })
}

/** The clip row's onTextLayout (OverflowCallback kind 4): the stand-in's Text lays nothing out, so it is not called. */
class OverflowCallback(private val kind: Int, private val onClick: Function1<*, *>, private val item: ClipEntity) : (Any?) -> Any? {
    /**
     * The layout is ignored, and onClick is never called here.
     */
    override fun invoke(layout: Any?): Any? = Unit
}

/** String helpers the clip row uses. */
object StringUtils {
    /** When a clip was taken: "5 minutes ago", "Yesterday", or the date. */
    @JvmStatic fun formatTimestamp(timestamp: Long, context: Context): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(),
            android.text.format.DateUtils.MINUTE_IN_MILLIS).toString()
}

/**
 * The row's press actions (ItemClickAction). A long press: the
 * long-press haptic, then onLongPress (selection). A tap: in selection mode it toggles the row's
 * selection, otherwise it runs onTap (the click gesture).
 */
class ItemClickAction private constructor(private val selectionMode: Boolean, private val haptics: Haptics?, private val first: Function0<*>?,
                                          private val second: Function0<*>) : () -> Any? {
    /**
     * A non-null haptics marks the long-press form.
     */
    constructor(selectionMode: Boolean, haptics: Haptics, onLongPress: Function0<*>) : this(selectionMode, haptics, null, onLongPress)

    /**
     * The tap form always sets first, and first is read only when haptics is null, so the !!
     * holds.
     */
    constructor(selectionMode: Boolean, onToggleSelection: Function0<*>, onTap: Function0<*>) : this(selectionMode, null, onToggleSelection, onTap)

    override fun invoke(): Any? {
        if (haptics != null) {
            // The haptic feedback comes before the long-press callback.
            haptics.performHapticFeedback(0)
            second.invoke()
        } else if (selectionMode) {
            first!!.invoke()
        } else {
            second.invoke()
        }
        return Unit
    }
}

/** The row's text-layout report: sets whether the text shows on one line (map M6: not SwitchingLambda). */
class SingleLineToggle(private val singleLine: MutableValue) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Values that are not Booleans leave the state unchanged.
        if (value is Boolean) singleLine.value = value
        return Unit
    }
}

/** The row's copy button content (IconButtonContent kind 0): a check mark just after copying, else the copy icon. */
class IconButtonContent(private val kind: Int, private val copied: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // copied chooses both the icon and its content description.
        IconComposable.Icon(ImageVector(if (copied) "Check" else "ContentCopy"), if (copied) "Copied" else "Copy", null, 0L,
            composer as UiComposer, 0, 0)
        return Unit
    }
}

/** ClipboardItemWithActions' restart lambda. */
class GestureRowLambda(private val item: ClipEntity, private val isActive: Boolean, private val selectionMode: Boolean, private val enabled: Boolean,
                       private val onCopy: Function0<*>, private val onToggleSelection: Function0<*>, private val onLongPress: Function0<*>,
                       private val onTap: Function0<*>, private val modifier: UiModifier, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ClipboardItemUi.ClipboardItemWithActions(item, isActive, selectionMode, enabled, onCopy, onToggleSelection, onLongPress, onTap, modifier,
            composer as UiComposer, changed or 1)
        return Unit
    }
}

/** What a gesture on a clip row does; by its stored name. */
enum class GestureAction(@JvmField val key: String) {
    /**
     * The keys are the names stored in preferences, so renaming one makes stored values fall back
     * to NONE.
     */
    COPY("copy"), PIN("pin"), DELETE("delete"), SHARE("share"), MOVE("move"), EDIT("edit"), VIEW("view"), NONE("none");

    companion object {
        /** An unknown name does nothing. */
        @JvmStatic fun fromName(name: String): GestureAction = entries.firstOrNull { it.key == name } ?: NONE
    }
}
