@file:JvmName("ClipboardScreens")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope

// The main clipboard screen, moved here from ClipboardScreens.kt, which is out of the build.

val stateSaver: StateSaver = StateSaver(9, SaveFunctions(1), RestoreFunctions(23), false)

/**
 * The share save prompt (called ShowItemPreview by the screen router): the categories to save the
 * shared items into.
 */
fun CategoryChooserDialog(
    text: String?,
    viewModel: ClipViewModel,
    onSelect: Function1<*, *>,
    onDismiss: () -> Unit,
    composer: UiComposer,
    changed: Int
) {
    // The key must stay fixed at this call site. Both branches end at the endRestartGroup below,
    // which keeps the slot table aligned.
    composer.startRestartGroup(-382638391)
    // Compose change flags take two bits for each parameter: 4, 32, 256 and 2048 mark a changed
    // value, and 2, 16, 128 and 1024 mark an unchanged one.
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or
            (if (composer.changedInstance(viewModel)) 32 else 16) or
            (if (composer.changedInstance(onSelect)) 256 else 128) or
            (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    // The body is skipped only when every parameter is known to be unchanged. 1170 is 0x492, the
    // "unchanged" pattern for all four parameters masked by 0x493.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val categoriesState = States.collect(viewModel.categories, composer)
        // In the flags, dirty shr 9 and 0xe moves onDismiss's bits 10 to 12 into bits 1 to 3, the
        // dialog's first slot. A changed onDismiss (2048) becomes 4 and an unchanged one (1024)
        // becomes 2. 0x180 puts 0b011 into the third slot for the body lambda, the same pattern
        // 0x6c00 uses for ClipboardScreen's static slots.
        Dialogs.dialog(
            onDismiss,
            null,
            ComposableLambda.rememberComposableLambda(
                -1506146158,
                DialogBodies(text, categoriesState, viewModel, context, onSelect, onDismiss),
                composer
            ),
            composer,
            (dirty shr 9 and 0xe) or 0x180,
            2
        )
    } else {
        // Skipping leaves the dialog from the previous pass as it was, and no flow is collected on
        // this pass.
        composer.skipToGroupEnd()
    }
    // The restart scope reruns this function with the same arguments when state it read changes.
    val restartScope = composer.endRestartGroup()
    // A null scope means nothing read here can change, so no restart block is installed.
    if (restartScope != null) {
        // The caller's changed flags are passed, not dirty, so a restart checks each argument
        // again.
        restartScope.updateBlock = ScreenContentLambda(text, viewModel, onSelect, onDismiss, changed, 6)
    }
}

/**
 * A null stored name falls back to the default name; how an unknown name is handled depends on
 * GestureAction.fromName.
 */
fun parseGestureAction(name: String?, default: String): GestureAction =
    GestureAction.fromName(name ?: default)

/**
 * The main clipboard screen. It collects the view model's flows and keeps dialog, sheet and
 * selection flags in saveable state. It registers the back, scroll, lifecycle and message effects.
 * It lays out a full-size box holding the scaffold (top bar, floating button, body) and the
 * message host at the bottom centre.
 */
fun ClipboardScreen(
    viewModel: ClipViewModel,
    onBack: () -> Unit,
    onNavigateToSettings: () -> Unit,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int
) {
    // This key must also stay fixed, and the endRestartGroup below closes it on both branches.
    composer.startRestartGroup(-1039072879)
    // 0x6c00 marks the later parameter slots as static, so only the first three parameters are
    // compared.
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onNavigateToSettings)) 256 else 128) or 0x6c00
    // This is assigned on both branches: the built layout's modifier when the body runs, or the
    // caller's modifier when it is skipped. The restart block receives it.
    val appliedModifier: UiModifier?
    // 9362 is 0x2492, the value under mask 0x2493 when all tracked parameters are unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val clipsState = States.collect(viewModel.clips, composer)
        val categoriesState = States.collect(viewModel.categories, composer)
        val selectedCategoryState = States.collect(viewModel.categoryId, composer)
        val autoScrollIntervalState = States.collect(viewModel.autoScrollInterval, composer)
        val searchQueryState = States.collect(viewModel.searchQuery, composer)
        States.collect(viewModel.blurIntensity, composer)
        States.collect(viewModel.filterKeywords, composer)
        val bannerState = States.collect(viewModel.setupBanners, composer)
        val selectedIdsState = States.collect(viewModel.selectedCategories, composer)
        val selectionModeState = States.collect(viewModel.hasSelection, composer)
        val categoryViewState = States.collect(viewModel.isCategoryLocked, composer)
        val searchActiveState = States.collect(viewModel.searchActive, composer)
        val searchResultsState = States.collect(viewModel.searchResults, composer)
        val firstSectionState = States.collect(viewModel.hasPrivateCategories, composer)
        val secondSectionState = States.collect(viewModel.privateUnlocked, composer)
        // The initial value is false, so privacy mode is off until the flow emits its first value.
        val privacyModeState = States.collectWithInitial(viewModel.isPro, java.lang.Boolean.FALSE, null, composer, 48, 2)
        val viewSettingState = States.collect(viewModel.activeHint, composer)
        // Each rememberedValue call reads the next slot in order. The sequence of remember calls
        // must be the same on every pass, because adding, dropping or reordering one shifts every
        // later slot. EMPTY marks a slot that has not been written yet.
        var countHolder = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (countHolder === empty) {
            countHolder = MutableIntValue(0)
            composer.updateRememberedValue(countHolder)
        }
        val selectedCountState = countHolder as MutableIntValue
        // The count is updated only while something is selected. Clearing the selection leaves the
        // last count in place, so the title does not jump to zero while the selection bar animates
        // out.
        if (!(selectedIdsState.value as Set<*>).isEmpty()) {
            selectedCountState.setIntValue((selectedIdsState.value as Set<*>).size)
        }
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        var prefsHolder = composer.rememberedValue()
        if (prefsHolder === empty) {
            // The preferences object is remembered once for each composition.
            prefsHolder = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
            composer.updateRememberedValue(prefsHolder)
        }
        val preferences = prefsHolder as SharedPreferences
        // The three gesture states read the preferences only on the first composition. Later
        // changes reach them only through the listener effect below.
        var swipeLeftHolder = composer.rememberedValue()
        if (swipeLeftHolder === empty) {
            // Swipe gestures default to "none" and a click defaults to "view" when nothing is
            // stored.
            swipeLeftHolder = States.mutableOf(parseGestureAction(preferences.getString("gesture_swipe_left", "none"), "none"))
            composer.updateRememberedValue(swipeLeftHolder)
        }
        val swipeLeftState = swipeLeftHolder as MutableValue
        var swipeRightHolder = composer.rememberedValue()
        if (swipeRightHolder === empty) {
            swipeRightHolder = States.mutableOf(parseGestureAction(preferences.getString("gesture_swipe_right", "none"), "none"))
            composer.updateRememberedValue(swipeRightHolder)
        }
        val swipeRightState = swipeRightHolder as MutableValue
        var clickHolder = composer.rememberedValue()
        if (clickHolder === empty) {
            clickHolder = States.mutableOf(parseGestureAction(preferences.getString("gesture_click", "view"), "view"))
            composer.updateRememberedValue(clickHolder)
        }
        val clickState = clickHolder as MutableValue
        val preferencesChanged = composer.changedInstance(preferences)
        var preferencesEffect = composer.rememberedValue()
        // The disposable effect is rebuilt if the preferences instance changes, so its listener
        // always updates the three gesture states from the current instance.
        if (preferencesChanged || preferencesEffect === empty) {
            preferencesEffect = EffectLambdas(preferences, swipeLeftState, swipeRightState, clickState, 7)
            composer.updateRememberedValue(preferencesEffect)
        }
        // A Unit key means the effect is set up once and disposed only when the screen leaves
        // composition.
        Effects.disposable(Unit, preferencesEffect as Function1<*, *>, composer)
        val lifecycleOwner = LifecycleOwners.current(composer)
        val listState = ListScrollStates.remember(composer)
        States.observe(listState, composer)
        var menuInit = composer.rememberedValue()
        if (menuInit === empty) {
            menuInit = NoArgLambdas(26)
            composer.updateRememberedValue(menuInit)
        }
        // Saveable state survives configuration changes and process recreation. The empty key
        // array means it is never reset by inputs.
        val menuVisibleState = Saveables.remember(arrayOf<Any?>(), menuInit as () -> Unit, composer, 48) as MutableValue
        var detailIdInit = composer.rememberedValue()
        if (detailIdInit === empty) {
            detailIdInit = NoArgLambdas(27)
            composer.updateRememberedValue(detailIdInit)
        }
        val detailClipIdState = Saveables.remember(arrayOf<Any?>(), detailIdInit as () -> Unit, composer, 48) as MutableValue
        var detailExpandedInit = composer.rememberedValue()
        if (detailExpandedInit === empty) {
            detailExpandedInit = NoArgLambdas(28)
            composer.updateRememberedValue(detailExpandedInit)
        }
        val detailExpandedState = Saveables.remember(arrayOf<Any?>(), detailExpandedInit as () -> Unit, composer, 48) as MutableValue
        var deleteSelectedInit = composer.rememberedValue()
        if (deleteSelectedInit === empty) {
            deleteSelectedInit = NoArgLambdas(29)
            composer.updateRememberedValue(deleteSelectedInit)
        }
        val deleteSelectedVisibleState = Saveables.remember(arrayOf<Any?>(), deleteSelectedInit as () -> Unit, composer, 48) as MutableValue
        var categorizingInit = composer.rememberedValue()
        if (categorizingInit === empty) {
            categorizingInit = StateFactories(0)
            composer.updateRememberedValue(categorizingInit)
        }
        val categorizingClipIdState = Saveables.remember(arrayOf<Any?>(), categorizingInit as () -> Unit, composer, 48) as MutableValue
        var categoryDialogInit = composer.rememberedValue()
        if (categoryDialogInit === empty) {
            categoryDialogInit = StateFactories(1)
            composer.updateRememberedValue(categoryDialogInit)
        }
        val categoryDialogVisibleState = Saveables.remember(arrayOf<Any?>(), categoryDialogInit as () -> Unit, composer, 48) as MutableValue
        var categoryListInit = composer.rememberedValue()
        if (categoryListInit === empty) {
            categoryListInit = StateFactories(2)
            composer.updateRememberedValue(categoryListInit)
        }
        val categoryListVisibleState = Saveables.remember(arrayOf<Any?>(), categoryListInit as () -> Unit, composer, 48) as MutableValue
        var toolbarMenuInit = composer.rememberedValue()
        if (toolbarMenuInit === empty) {
            toolbarMenuInit = StateFactories(3)
            composer.updateRememberedValue(toolbarMenuInit)
        }
        val toolbarMenuState = Saveables.remember(arrayOf<Any?>(), toolbarMenuInit as () -> Unit, composer, 48) as MutableValue
        var createCategoryInit = composer.rememberedValue()
        if (createCategoryInit === empty) {
            createCategoryInit = StateFactories(4)
            composer.updateRememberedValue(createCategoryInit)
        }
        val createCategoryVisibleState = Saveables.remember(arrayOf<Any?>(), createCategoryInit as () -> Unit, composer, 48) as MutableValue
        var editingInit = composer.rememberedValue()
        if (editingInit === empty) {
            editingInit = StateFactories(7)
            composer.updateRememberedValue(editingInit)
        }
        val editingCategoryIdState = Saveables.remember(arrayOf<Any?>(), editingInit as () -> Unit, composer, 48) as MutableValue
        var deletingInit = composer.rememberedValue()
        if (deletingInit === empty) {
            deletingInit = StateFactories(9)
            composer.updateRememberedValue(deletingInit)
        }
        val deletingCategoryIdState = Saveables.remember(arrayOf<Any?>(), deletingInit as () -> Unit, composer, 48) as MutableValue
        var confirmInit = composer.rememberedValue()
        if (confirmInit === empty) {
            confirmInit = StateFactories(10)
            composer.updateRememberedValue(confirmInit)
        }
        val confirmDialogState = Saveables.remember(arrayOf<Any?>(), confirmInit as () -> Unit, composer, 48) as MutableValue
        var alternateConfirmInit = composer.rememberedValue()
        if (alternateConfirmInit === empty) {
            alternateConfirmInit = NoArgLambdas(16)
            composer.updateRememberedValue(alternateConfirmInit)
        }
        val alternateConfirmState = Saveables.remember(arrayOf<Any?>(), alternateConfirmInit as () -> Unit, composer, 48) as MutableValue
        var pickerInit = composer.rememberedValue()
        if (pickerInit === empty) {
            pickerInit = NoArgLambdas(17)
            composer.updateRememberedValue(pickerInit)
        }
        val categoryPickerVisibleState = Saveables.remember(arrayOf<Any?>(), pickerInit as () -> Unit, composer, 48) as MutableValue
        var addSheetInit = composer.rememberedValue()
        if (addSheetInit === empty) {
            addSheetInit = NoArgLambdas(18)
            composer.updateRememberedValue(addSheetInit)
        }
        val addSheetVisibleState = Saveables.remember(arrayOf<Any?>(), addSheetInit as () -> Unit, composer, 48) as MutableValue
        var importSourceInit = composer.rememberedValue()
        if (importSourceInit === empty) {
            importSourceInit = NoArgLambdas(19)
            composer.updateRememberedValue(importSourceInit)
        }
        // One saver instance serves both import source states, so they save and restore the same
        // way.
        val saver = stateSaver
        // Import source states go through a custom saver because their value type cannot be saved
        // by the default saver.
        val importSourceState = Saveables.rememberWithSaver(arrayOf<Any?>(), saver, importSourceInit as () -> Unit, composer)
        var secondImportInit = composer.rememberedValue()
        if (secondImportInit === empty) {
            secondImportInit = NoArgLambdas(20)
            composer.updateRememberedValue(secondImportInit)
        }
        val secondImportSourceState = Saveables.rememberWithSaver(arrayOf<Any?>(), saver, secondImportInit as () -> Unit, composer)
        var importingInit = composer.rememberedValue()
        if (importingInit === empty) {
            importingInit = NoArgLambdas(21)
            composer.updateRememberedValue(importingInit)
        }
        val importingState = Saveables.remember(arrayOf<Any?>(), importingInit as () -> Unit, composer, 48) as MutableValue
        var pendingTextInit = composer.rememberedValue()
        if (pendingTextInit === empty) {
            pendingTextInit = NoArgLambdas(22)
            composer.updateRememberedValue(pendingTextInit)
        }
        // Flag 0 is used here instead of 48, unlike the other saveable states.
        val pendingTextState = Saveables.remember(arrayOf<Any?>(), pendingTextInit as () -> Unit, composer, 0) as MutableValue
        var renameTargetInit = composer.rememberedValue()
        if (renameTargetInit === empty) {
            renameTargetInit = NoArgLambdas(23)
            composer.updateRememberedValue(renameTargetInit)
        }
        val renameTargetIdState = Saveables.remember(arrayOf<Any?>(), renameTargetInit as () -> Unit, composer, 48) as MutableValue
        var renameDialogInit = composer.rememberedValue()
        if (renameDialogInit === empty) {
            renameDialogInit = NoArgLambdas(24)
            composer.updateRememberedValue(renameDialogInit)
        }
        val renameDialogState = Saveables.remember(arrayOf<Any?>(), renameDialogInit as () -> Unit, composer, 48) as MutableValue
        var cameraHolder = composer.rememberedValue()
        if (cameraHolder === empty) {
            // Camera availability is checked once and remembered, so the add sheet can hide camera
            // import on devices without one.
            cameraHolder = context.packageManager.hasSystemFeature("android.hardware.camera.any")
            composer.updateRememberedValue(cameraHolder)
        }
        val hasCamera = cameraHolder as Boolean
        val importContract = ResultContracts(2)
        // The callback is rebuilt whenever either state object changes, so the launcher result
        // always writes into the current states.
        val importChanged = composer.changed(importSourceState) or composer.changed(importingState)
        var importCallback = composer.rememberedValue()
        if (importChanged || importCallback === empty) {
            importCallback = StateUpdaters(importSourceState, importingState, 2)
            composer.updateRememberedValue(importCallback)
        }
        val importLauncher = Launchers.remember(importContract, importCallback as Function1<*, *>, composer, 0)
        val secondContract = ResultContracts(6)
        // This callback writes all three states, so a new instance of any of them rebuilds it.
        val secondChanged = composer.changed(secondImportSourceState) or composer.changed(importSourceState) or
                composer.changed(importingState)
        var secondCallback = composer.rememberedValue()
        if (secondChanged || secondCallback === empty) {
            secondCallback = TripleStateCallbacks(secondImportSourceState, importSourceState, importingState, 7, false)
            composer.updateRememberedValue(secondCallback)
        }
        val secondImportLauncher = Launchers.remember(secondContract, secondCallback as Function1<*, *>, composer, 0)
        var highlightInit = composer.rememberedValue()
        if (highlightInit === empty) {
            highlightInit = NoArgLambdas(25)
            composer.updateRememberedValue(highlightInit)
        }
        val highlightedClipIdState = Saveables.remember(arrayOf<Any?>(), highlightInit as () -> Unit, composer, 48) as MutableValue
        var hostHolder = composer.rememberedValue()
        if (hostHolder === empty) {
            hostHolder = MessageHostState()
            composer.updateRememberedValue(hostHolder)
        }
        val messageHost = hostHolder as MessageHostState
        val snackbarMessageState = States.collect(viewModel.highlightQuery, composer)
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder === empty) {
            // The scope is created on the first composition and kept, so the handlers in the top
            // bar and body share one scope across recompositions.
            scopeHolder = Effects.createScope(composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val scope = scopeHolder as TaskScope
        val searchActive = searchActiveState.value as Boolean
        // The callback is rebuilt only for a new view model instance. searchActive is passed as
        // the handler's enabled flag, so toggling search never rebuilds the callback.
        val searchBackChanged = composer.changedInstance(viewModel)
        var searchBack = composer.rememberedValue()
        if (searchBackChanged || searchBack === empty) {
            searchBack = ViewModelActions(viewModel, 9)
            composer.updateRememberedValue(searchBack)
        }
        // Registered before the selection handler, so selection's back handler takes precedence
        // when both are enabled.
        BackHandling.backHandler(searchActive, searchBack as () -> Unit, composer, 0)
        val selectionMode = selectionModeState.value as Boolean
        val selectionBackChanged = composer.changedInstance(viewModel)
        var selectionBack = composer.rememberedValue()
        if (selectionBackChanged || selectionBack === empty) {
            selectionBack = ViewModelActions(viewModel, 10)
            composer.updateRememberedValue(selectionBack)
        }
        // Back leaves selection mode first; only if that is inactive does back close the search.
        BackHandling.backHandler(selectionMode, selectionBack as () -> Unit, composer, 0)
        // Rebuilding the task does not restart a running effect. Only a change of the key passed
        // below does.
        val scrollChanged = composer.changedInstance(viewModel) or composer.changed(listState)
        var scrollTask = composer.rememberedValue()
        if (scrollChanged || scrollTask === empty) {
            scrollTask = ScrollEffectTask(viewModel, listState, null, 20)
            composer.updateRememberedValue(scrollTask)
        }
        // Keyed on viewModel, so the scroll effect restarts only when the view model changes.
        Effects.launched(composer, scrollTask as suspend (CoroutineScope) -> Unit, viewModel)
        val lifecycleChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                composer.changed(highlightedClipIdState) or composer.changedInstance(lifecycleOwner)
        var lifecycleEffect = composer.rememberedValue()
        if (lifecycleChanged || lifecycleEffect === empty) {
            lifecycleEffect = EffectLambdas(lifecycleOwner, viewModel, context, highlightedClipIdState, 6)
            composer.updateRememberedValue(lifecycleEffect)
        }
        // Keyed on the lifecycle owner, so the observer is removed from the old owner and added to
        // the new one when it changes.
        Effects.disposable(lifecycleOwner, lifecycleEffect as Function1<*, *>, composer)
        // A null message is also a key value, so clearing the message cancels a pending show task.
        val snackbarMessage = snackbarMessageState.value as String?
        val messageChanged = composer.changed(snackbarMessageState) or composer.changedInstance(context) or
                composer.changedInstance(viewModel)
        var messageTask = composer.rememberedValue()
        if (messageChanged || messageTask === empty) {
            messageTask = MessageEffectTask(snackbarMessageState, context, messageHost, viewModel, null)
            composer.updateRememberedValue(messageTask)
        }
        // Keyed on the message text, so each new message launches a new show task and any pending
        // one is cancelled.
        Effects.launched(composer, messageTask as suspend (CoroutineScope) -> Unit, snackbarMessage)
        val fillMax: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize
        val boxPolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false)
        val keyHash = composer.compoundKey.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierLayout.materialize(composer, fillMax)
        val factory = ComposeNodeKt.constructor
        // This opens the box's node. On the first composition it is created with factory;
        // afterwards the existing node is reused. composer.end(true) below closes it after both
        // children.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, boxPolicy)
        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals)
        val keyHashSetter = ComposeNodeKt.setCompositeKeyHash
        // The key hash is written only when the node is new or the stored hash differs, which
        // avoids redundant writes on recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
        }
        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized)
        // The lambdas receive the state objects rather than their values, so they read current
        // values whenever they run.
        val topBar = ComposableLambda.rememberComposableLambda(
            1630856327,
            TopBarContent(
                selectionModeState, searchActiveState, selectedCountState, viewModel, selectedIdsState, clipsState,
                searchResultsState, detailClipIdState, detailExpandedState, deleteSelectedVisibleState,
                toolbarMenuState, context, categoryDialogVisibleState, categoryListVisibleState, searchQueryState,
                privacyModeState, addSheetVisibleState, onBack, createCategoryVisibleState, editingCategoryIdState,
                deletingCategoryIdState, categoryPickerVisibleState, categoriesState, selectedCategoryState
            ),
            composer
        )
        val floatingButton = ComposableLambda.rememberComposableLambda(
            -1318123804,
            ScreenContentLambda(messageHost, menuVisibleState, categoryViewState, searchActiveState),
            composer
        )
        val body = ComposableLambda.rememberComposableLambda(
            -1708242148,
            ScreenBodyContent(
                viewModel, menuVisibleState, createCategoryVisibleState, categoryPickerVisibleState,
                deleteSelectedVisibleState, categoryDialogVisibleState, categoryListVisibleState,
                addSheetVisibleState, pendingTextState, context, importSourceState, importingState,
                confirmDialogState, alternateConfirmState, autoScrollIntervalState, bannerState, viewSettingState,
                privacyModeState, highlightedClipIdState, detailClipIdState, detailExpandedState, clipsState, scope,
                categorizingClipIdState, onNavigateToSettings, listState, selectedIdsState, selectionModeState,
                searchActiveState, searchResultsState, searchQueryState, firstSectionState, secondSectionState,
                messageHost, categoryViewState, selectedCategoryState, swipeLeftState, swipeRightState, clickState,
                editingCategoryIdState, categoriesState, deletingCategoryIdState, selectedCountState, importLauncher,
                hasCamera, secondImportSourceState, secondImportLauncher, renameTargetIdState, renameDialogState
            ),
            composer
        )
        val root = EmptyModifier
        // 805330998 and 492 are Compose change and default-argument bitmasks for the scaffold
        // call.
        ScaffoldLayout.scaffold(root, topBar, null, null, floatingButton, 0, 0L, 0L, null, body, composer, 805330998, 492)
        val bottomCenter = BoxAlignments.bottomCenter
        // The host is emitted after the scaffold in the same box, so it is drawn on top of it.
        MessageHosts.host(
            messageHost,
            androidx.compose.foundation.layout.OffsetKt.offset(androidx.compose.foundation.layout.BoxScopeInstance.align(root, bottomCenter), -24.0f),
            null,
            composer,
            6
        )
        composer.end(true)
        appliedModifier = root
    } else {
        composer.skipToGroupEnd()
        appliedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Passes the original change flags so a restart redoes the same comparisons.
        restartScope.updateBlock = ScreenContentLambda(viewModel, onBack, onNavigateToSettings, appliedModifier, changed, 5)
    }
}

/**
 * The state must hold a GestureAction. Any other value throws ClassCastException.
 */
fun clickActionOf(state: MutableValue): GestureAction = state.value as GestureAction
