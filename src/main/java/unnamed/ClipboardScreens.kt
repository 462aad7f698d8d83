/*
 * Builds the main clipboard screen by driving a UiComposer directly, alongside one-line readers
 * that cast untyped state holders to typed values and a few helpers for template matching, clip
 * lookup and timed reads. ClipboardScreenBody emits a padded column holding up to three animated
 * banners and a weighted box, whose content is picked in a fixed order: search hint or results,
 * locked category notice, empty state, or clip grid. After the column closes it adds menus,
 * dialogs, sheets and launched effects, each gated by a flag or id read from its holder. Callbacks
 * are cached through rememberedValue, which takes no key, so each cached value is bound to its
 * call position and the order of those calls and groups must not change between passes.
 */
@file:JvmName("ClipboardScreens")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.pasteboard.R
import np.NPFog
import java.util.regex.Pattern

/**
 * Like the other one-line readers in this file, this casts the holder's untyped value; a value of
 * another type throws, and for the non-null Boolean and String readers a null value throws as
 * well.
 */
fun isCategoryListVisible(state: MutableValue): Boolean = state.value as Boolean

/**
 * Writes straight to the holder with no check; updateBooleanState further down has the same body.
 */
fun setBooleanState(state: MutableValue, value: Boolean) {
    state.value = value
}

fun isCreateCategoryVisible(state: MutableValue): Boolean = state.value as Boolean

/**
 * The Long? readers return null when no id is held, and the screen treats that null as nothing
 * being open for that dialog.
 */
fun editingCategoryId(state: MutableValue): Long? = state.value as Long?

fun deletingCategoryId(state: MutableValue): Long? = state.value as Long?

fun isConfirmDialogVisible(state: MutableValue): Boolean = state.value as Boolean

fun isAlternateConfirmVisible(state: MutableValue): Boolean = state.value as Boolean

fun isCategoryPickerVisible(state: MutableValue): Boolean = state.value as Boolean

/**
 * NaN also counts as near zero, and the bound is exclusive: 0.49f and -0.3f give true, while 0.5f
 * and -0.5f give false.
 */
fun Float.isNearZero(): Boolean = this.isNaN() || Math.abs(this) < 0.5f

/**
 * Splits the template at indexed placeholders, trims each literal piece and drops the empty ones,
 * then requires every remaining piece to occur in the receiver in the same order without
 * overlapping. Example: "Copied %1$s to %2$s" gives the pieces "Copied" and "to"; "Copied abc to
 * notes" matches with "Copied" at 0 and "to" at 11, while "to x Copied" fails because "to" is
 * searched only after index 6. The search is case-sensitive and plain substring, so "to" is also
 * found inside "tomato".
 */
fun String.matchesTemplate(template: String): Boolean {
    // The pattern needs at least one digit after % and a $, with an optional s or d, so "%1$s",
    // "%2$d" and "%3$" are placeholders, but a bare "%s" is not and stays part of the literal
    // text.
    val placeholderPattern = Pattern.compile("%\\d+\\$[sd]?")
    val matcher = placeholderPattern.matcher(template)
    // The first find both decides whether splitting happens and positions the matcher on the first
    // placeholder, which is why the loop below is a do-while.
    val parts = if (matcher.find()) {
        val slices = ArrayList<String>(10)
        var last = 0
        do {
            // Each slice is the text between the end of the previous placeholder, or the template
            // start, and the start of this one, so "%1$s to" yields an empty first slice.
            slices.add(template.substring(last, matcher.start()))
            last = matcher.end()
        } while (matcher.find())
        // The tail after the last placeholder is always added, even when empty, and empty slices
        // are removed after trimming.
        slices.add(template.substring(last, template.length))
        slices
    } else {
        // With no placeholder the whole template is one piece, so the check reduces to whether the
        // receiver contains the trimmed template.
        listOf(template)
    }
    // Trimming means spaces around placeholders in the template need not appear in the receiver.
    val normalizedParts = parts.map { it.trim() }.filter { it.isNotEmpty() }
    if (normalizedParts.isNotEmpty()) {
        var searchStart = 0
        for (part in normalizedParts) {
            // Searching from searchStart keeps the pieces in template order; a piece found only
            // before that point counts as missing.
            val index = this.indexOf(part, startIndex = searchStart, ignoreCase = false)
            if (index < 0) return false
            // Moving past the end of the match stops two pieces from sharing characters, so "aa
            // %1$s aa" needs two separate "aa" runs.
            searchStart = index + part.length
        }
        return true
    }
    // A template made only of placeholders and whitespace leaves no pieces, and that case returns
    // false for any receiver.
    return false
}

/**
 * Looks in the flat clip list first and falls back to the grouped search sections, so a clip
 * opened from search results is found even when the flat list lacks it. It returns null when
 * neither place holds the id, or when grouped is null and the list has no match.
 */
fun findClipById(
    id: Long,
    clips: List<ClipEntity>,
    grouped: Pair<List<Pair<*, List<ClipEntity>>>, List<Pair<*, List<ClipEntity>>>>?
): ClipEntity? {
    // On duplicate ids the flat list wins, and the first matching entry in list order is returned.
    clips.firstOrNull { it.id == id }?.let { return it }
    if (grouped != null) {
        // Both section lists are joined first then second and their clip lists flattened, so an id
        // in both sections resolves to the copy in the first.
        return (grouped.first + grouped.second).flatMap { it.second }.firstOrNull { it.id == id }
    }
    return null
}

/**
 * Runs a ReadTasks job under Timeouts.runWithTimeout, passes a non-null String result to onText
 * and a null result to onEmpty, sends any Throwable to onFailure without rethrowing, and always
 * runs onFinish last. Because onText and onEmpty run inside the try, an exception they throw also
 * ends in onFailure.
 */
suspend fun readWithTimeout(
    source: ReadSource,
    onText: StateSetters,
    onEmpty: RunCallbacks,
    onFailure: RunCallbacks,
    onFinish: StateTogglers,
    timeoutMillis: Long
) {
    try {
        // The result is cast to String?, so a value of another type throws here and is handled by
        // the catch below like any other failure.
        val text = Timeouts.runWithTimeout(timeoutMillis, ReadTasks(source, null, 1)) as String?
        if (text != null) {
            onText.accept(text)
        } else {
            onEmpty.run()
        }
    } catch (e: Throwable) {
        onFailure.run()
    } finally {
        // onFinish runs after the success, empty and failure paths alike, so a caller can use it
        // for cleanup such as clearing a busy flag.
        onFinish.run()
    }
}

fun isAddSheetVisible(state: MutableValue): Boolean = state.value as Boolean

fun importSource(state: MutableValue): String = state.value as String

fun isImporting(state: MutableValue): Boolean = state.value as Boolean

fun pendingText(state: MutableValue): String? = state.value as String?

fun selectedCategoryIdOf(state: ReadableValue): Long? = state.value as Long?

fun renameTargetId(state: MutableValue): Long? = state.value as Long?

fun highlightedClipId(state: MutableValue): Long? = state.value as Long?

fun selectedIdsOf(state: MutableValue): Set<*> = state.value as Set<*>

/**
 * The section flags come from ReadableValue holders, read-only here, and feed the expanded
 * arguments of the search results.
 */
fun isFirstSectionExpanded(state: ReadableValue): Boolean = state.value as Boolean

fun isSecondSectionExpanded(state: ReadableValue): Boolean = state.value as Boolean

fun isPrivacyMode(state: ReadableValue): Boolean = state.value as Boolean

/**
 * The swipe and click actions are compared with GestureAction.NONE in the empty state to decide
 * whether the gesture hint appears.
 */
fun swipeLeftActionOf(state: MutableValue): GestureAction = state.value as GestureAction

fun swipeRightActionOf(state: MutableValue): GestureAction = state.value as GestureAction

fun isMenuVisible(state: MutableValue): Boolean = state.value as Boolean

fun detailClipId(state: MutableValue): Long? = state.value as Long?

fun ClipboardScreenBody(
    viewModel: ClipViewModel,
    menuVisibleState: MutableValue,
    createCategoryVisibleState: MutableValue,
    categoryPickerVisibleState: MutableValue,
    deleteSelectedVisibleState: MutableValue,
    categoryDialogVisibleState: MutableValue,
    categoryListVisibleState: MutableValue,
    addSheetVisibleState: MutableValue,
    pendingTextState: MutableValue,
    context: Context,
    importSourceState: MutableValue,
    importingState: MutableValue,
    confirmDialogState: MutableValue,
    alternateConfirmState: MutableValue,
    autoScrollIntervalState: ReadableValue,
    bannerState: ReadableValue,
    viewSettingState: ReadableValue,
    privacyModeState: ReadableValue,
    highlightedClipIdState: MutableValue,
    detailClipIdState: MutableValue,
    detailExpandedState: MutableValue,
    clipsState: ReadableValue,
    scope: TaskScope,
    categorizingClipIdState: MutableValue,
    onNavigateToSettings: () -> Unit,
    listState: ListScrollState,
    selectedIdsState: MutableValue,
    selectionModeState: MutableValue,
    searchActiveState: MutableValue,
    searchResultsState: ReadableValue,
    searchQueryState: ReadableValue,
    firstSectionState: ReadableValue,
    secondSectionState: ReadableValue,
    messageHost: MessageHostState,
    categoryViewState: ReadableValue,
    selectedCategoryState: ReadableValue,
    swipeLeftState: MutableValue,
    swipeRightState: MutableValue,
    clickState: MutableValue,
    editingCategoryIdState: MutableValue,
    categoriesState: ReadableValue,
    deletingCategoryIdState: MutableValue,
    selectedCountState: MutableIntValue,
    importLauncher: ResultLauncher,
    hasCamera: Boolean,
    secondImportSourceState: MutableValue,
    secondImportLauncher: ResultLauncher,
    renameTargetIdState: MutableValue,
    renameDialogState: MutableValue,
    contentPadding: ContentPadding,
    composer: UiComposer,
    changed: Int
) {
    // Shared by the search hint box and the empty state box as their content alignment.
    val center = BoxAlignments.center
    // Only contentPadding is checked by the composer here; all other parameters rely on the
    // caller's changed bits.
    var dirty = changed
    // When neither bit of mask 6 is set, 4 is added if the composer reports contentPadding changed
    // and 2 otherwise, so later checks see a decided state for that parameter.
    if ((dirty and 6) == 0) {
        dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
    }
    // The body runs only when shouldExecute agrees, given bit 1 and whether the bits of 0x13
    // differ from 18; changed 0 with unchanged padding gives 2, so that test is true, while
    // changed 16 gives 18, so it is false. When it refuses, skipToGroupEnd at the bottom runs
    // instead.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Every child modifier in this function is built from this empty base, so no styling
        // carries between siblings.
        val root = EmptyModifier
        // Padding is applied before filling, so the column takes the full size but its children
        // sit inside contentPadding.
        val columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.PaddingKt.padding(root, contentPadding))
        val startAlignment = Alignments.START
        val topArrangement = Arrangements.TOP
        // The column stacks children from the top and aligns them to the start edge.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
        val columnKeyHash = composer.compoundKey.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = ModifierLayout.materialize(composer, columnModifier)
        val columnFactory = ComposeNodeKt.constructor
        // Each layout node here follows the same sequence: read the key hash and locals,
        // materialize the modifier, start the node, create it on insert or reuse it otherwise,
        // then set the measure policy, locals, key hash and modifier; an end(true) later closes
        // it.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy)
        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, columnLocals)
        val columnHashSetter = ComposeNodeKt.setCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value, which skips a redundant update on unchanged passes.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, columnHashSetter)
        }
        ComposerSetter.set(composer, ComposeNodeKt.setModifier, columnMaterialized)
        // The two banner flags are read as separate fields of the same SetupBannerState value.
        val showPrimaryBanner = (bannerState.value as SetupBannerState).imeBanner
        val showSecondaryBanner = (bannerState.value as SetupBannerState).accessibilityBanner
        // The first banner's content receives alternateConfirmState, the same holder that gates
        // the showToolbar dialog later in this function.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
            showPrimaryBanner, null, null, null, null,
            ComposableLambda.rememberComposableLambda(488478058, SelectionBanner(alternateConfirmState, viewModel, context), composer),
            composer, 1572870
        )
        // The second banner's content receives confirmDialogState, which gates the showTopBar
        // dialog later, plus bannerState itself.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
            showSecondaryBanner, null, null, null, null,
            ComposableLambda.rememberComposableLambda(41927329, ComposeLambda2(confirmDialogState, viewModel, context, bannerState), composer),
            composer, 1572870
        )
        // The third banner is visible whenever viewSettingState holds any non-null String, empty
        // text included.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
            viewSettingState.value as String? != null, null, null, null, null,
            ComposableLambda.rememberComposableLambda(588319970, ComposeLambda2(viewSettingState, viewModel, context, privacyModeState), composer),
            composer, 1572870
        )
        // Weight 1 with fill set makes the box take the column height left after the visible
        // banners.
        val weightElement = LayoutWeightElement(1.0f, true)
        // The box uses the default alignment; the hint and empty state boxes inside use center
        // instead.
        val boxPolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false)
        val boxKeyHash = composer.compoundKey.hashCode()
        val boxLocals = composer.currentLocals()
        val boxMaterialized = ModifierLayout.materialize(composer, weightElement)
        val boxFactory = ComposeNodeKt.constructor
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, boxPolicy)
        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, boxLocals)
        val boxHashSetter = ComposeNodeKt.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposerReconcile.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxHashSetter)
        }
        ComposerSetter.set(composer, ComposeNodeKt.setModifier, boxMaterialized)
        // Exactly one content branch runs, in priority order: active search, then category view,
        // then an empty clip list, then the grid; each opens its own replace group so switching
        // branches swaps the subtree.
        val searchActive = searchActiveState.value as Boolean
        val empty = ComposerConstants.EMPTY
        if (searchActive) {
            composer.startReplaceGroup(-1437372134)
            // Results are read before the length check, but they are used only when the query has
            // two or more characters.
            val results = searchResultsState.value as Pair<*, *>?
            if ((searchQueryState.value as String).length < 2) {
                composer.startReplaceGroup(-1016198621)
                val hintModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(root)
                val hintPolicy = BoxLayout.measurePolicy(center, false)
                val hintKeyHash = composer.compoundKey.hashCode()
                val hintLocals = composer.currentLocals()
                val hintMaterialized = ModifierLayout.materialize(composer, hintModifier)
                val hintFactory = ComposeNodeKt.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(hintFactory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, hintPolicy)
                ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, hintLocals)
                val hintHashSetter = ComposeNodeKt.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hintKeyHash) {
                    ComposerReconcile.updateKeyHash(hintKeyHash, composer, hintKeyHash, hintHashSetter)
                }
                ComposerSetter.set(composer, ComposeNodeKt.setModifier, hintMaterialized)
                val hintText = StringResources.stringResource(R.string.search_type_to_start, composer)
                val hintStyle = (composer.consume(LocalAppTheme.local) as AppTheme).bodyLarge
                // The hint uses the theme's onSurface color at 35% alpha in the bodyLarge style.
                TextKt.Text(
                    hintText, null,
                    ColorUtils.withAlpha(0.35f, ColorSchemeLocals.scheme(composer).onSurface),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066
                )
                // The first end closes the hint box node and the second closes its replace group.
                composer.end(true)
                composer.end(false)
            } else {
                // With a long enough query but null results, the else branch opens an empty group
                // and the box shows nothing.
                if (results != null) {
                    composer.startReplaceGroup(-1016181067)
                    val query = searchQueryState.value as String
                    val firstSection = results.first as List<*>
                    val firstExpanded = isFirstSectionExpanded(firstSectionState)
                    val secondSection = results.second as List<*>
                    val secondExpanded = isSecondSectionExpanded(secondSectionState)
                    // Each callback below is rebuilt only when one of its captured inputs is
                    // reported changed or its slot still holds EMPTY; otherwise the cached
                    // instance is reused across passes.
                    val openChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
                    var onOpen = composer.rememberedValue()
                    if (openChanged || onOpen === empty) {
                        onOpen = OnboardingAction(viewModel, context, 4)
                        composer.updateRememberedValue(onOpen)
                    }
                    val openAction = onOpen as () -> Unit
                    val selectedIds = selectedIdsOf(selectedIdsState)
                    val selectionMode = selectionModeState.value as Boolean
                    val highlightedId = highlightedClipId(highlightedClipIdState)
                    // Rebuilt when the highlight holder or the context changes, because both are
                    // captured.
                    val highlightChanged = composer.changed(highlightedClipIdState) or composer.changedInstance(context)
                    var onHighlight = composer.rememberedValue()
                    if (highlightChanged || onHighlight === empty) {
                        onHighlight = ContextStateCallbacks(9, context, highlightedClipIdState)
                        composer.updateRememberedValue(onHighlight)
                    }
                    val highlightAction = onHighlight as Function1<*, *>
                    // The two section toggles are separate ViewModelCallbacks instances with
                    // selectors 0 and 1, each in its own cached slot.
                    val firstToggleChanged = composer.changedInstance(viewModel)
                    var onFirstToggle = composer.rememberedValue()
                    if (firstToggleChanged || onFirstToggle === empty) {
                        onFirstToggle = ViewModelCallbacks(viewModel, 0)
                        composer.updateRememberedValue(onFirstToggle)
                    }
                    val firstToggle = onFirstToggle as Function1<*, *>
                    val secondToggleChanged = composer.changedInstance(viewModel)
                    var onSecondToggle = composer.rememberedValue()
                    if (secondToggleChanged || onSecondToggle === empty) {
                        onSecondToggle = ViewModelCallbacks(viewModel, 1)
                        composer.updateRememberedValue(onSecondToggle)
                    }
                    val secondToggle = onSecondToggle as Function1<*, *>
                    // This and the expand callback below both capture the detail id and expanded
                    // holders but use different selectors, 4 here and 3 there.
                    val detailChanged = composer.changed(detailClipIdState) or composer.changed(detailExpandedState)
                    var onDetail = composer.rememberedValue()
                    if (detailChanged || onDetail === empty) {
                        onDetail = StateUpdaters(detailClipIdState, detailExpandedState, 4)
                        composer.updateRememberedValue(onDetail)
                    }
                    val detailAction = onDetail as Function1<*, *>
                    // The clip action captures the clip list holder, scope, view model, context
                    // and messageHost, but only the first four are checked for changes.
                    val clipActionChanged = composer.changed(clipsState) or composer.changedInstance(scope) or
                            composer.changedInstance(viewModel) or composer.changedInstance(context)
                    var onClipAction = composer.rememberedValue()
                    if (clipActionChanged || onClipAction === empty) {
                        val clipActions = ScopedClipActions(scope, clipsState, viewModel, context, messageHost, 1)
                        composer.updateRememberedValue(clipActions)
                        onClipAction = clipActions
                    }
                    val clipAction = onClipAction as Function1<*, *>
                    val effectChanged = composer.changedInstance(viewModel) or composer.changedInstance(scope) or
                            composer.changedInstance(context)
                    var onEffect = composer.rememberedValue()
                    if (effectChanged || onEffect === empty) {
                        val effectLambdas = EffectLambdas(viewModel, scope, messageHost, context, 8)
                        composer.updateRememberedValue(effectLambdas)
                        onEffect = effectLambdas
                    }
                    val effectAction = onEffect as Function1<*, *>
                    val contextChanged = composer.changedInstance(context)
                    var onContext = composer.rememberedValue()
                    if (contextChanged || onContext === empty) {
                        onContext = ContextCallbacks(13, context)
                        composer.updateRememberedValue(onContext)
                    }
                    val contextAction = onContext as Function1<*, *>
                    val categorizeChanged = composer.changed(categorizingClipIdState)
                    var onCategorize = composer.rememberedValue()
                    if (categorizeChanged || onCategorize === empty) {
                        onCategorize = StateSetters(categorizingClipIdState, 13)
                        composer.updateRememberedValue(onCategorize)
                    }
                    val categorizeAction = onCategorize as Function1<*, *>
                    val expandChanged = composer.changed(detailClipIdState) or composer.changed(detailExpandedState)
                    var onExpand = composer.rememberedValue()
                    if (expandChanged || onExpand === empty) {
                        onExpand = StateUpdaters(detailClipIdState, detailExpandedState, 3)
                        composer.updateRememberedValue(onExpand)
                    }
                    // The two sections are passed with their own expanded flags, and privacy mode
                    // is read fresh on each pass.
                    CategoryScreensKt.searchResults(
                        query, firstSection, firstExpanded, secondSection, secondExpanded, openAction, selectedIds,
                        selectionMode, highlightedId, highlightAction, firstToggle, secondToggle, detailAction,
                        clipAction, effectAction, contextAction, categorizeAction, onExpand as Function1<*, *>,
                        onNavigateToSettings, isPrivacyMode(privacyModeState), null, composer, 0
                    )
                } else {
                    // Opens an empty group so the group closed below at the same depth always has
                    // a match.
                    composer.startReplaceGroup(-1467536374)
                }
                composer.end(false)
            }
            composer.end(false)
        } else if (categoryViewState.value as Boolean) {
            composer.startReplaceGroup(-1432753134)
            val categoryId = selectedCategoryIdOf(selectedCategoryState)
            // The selected category id is checked by value, so picking another category rebuilds
            // the notice callback.
            val categoryChanged = composer.changed(categoryId) or composer.changedInstance(viewModel) or
                    composer.changedInstance(context)
            var onCategory = composer.rememberedValue()
            if (categoryChanged || onCategory === empty) {
                onCategory = ItemCallbacks(categoryId, viewModel, context, 8)
                composer.updateRememberedValue(onCategory)
            }
            CategoryScreensKt.lockedCategoryNotice(onCategory as () -> Unit, composer, 0)
            composer.end(false)
        } else if ((clipsState.value as List<*>).isEmpty()) {
            composer.startReplaceGroup(-1432134436)
            val emptyModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(root)
            val emptyPolicy = BoxLayout.measurePolicy(center, false)
            val emptyKeyHash = composer.compoundKey.hashCode()
            val emptyLocals = composer.currentLocals()
            val emptyMaterialized = ModifierLayout.materialize(composer, emptyModifier)
            val emptyFactory = ComposeNodeKt.constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(emptyFactory)
            } else {
                composer.useNode()
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, emptyPolicy)
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, emptyLocals)
            val emptyHashSetter = ComposeNodeKt.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                ComposerReconcile.updateKeyHash(emptyKeyHash, composer, emptyKeyHash, emptyHashSetter)
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, emptyMaterialized)
            // The inner column centers its children horizontally inside the centered box.
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, BoxAlignments.centerHorizontally, composer, 48)
            val innerKeyHash = composer.compoundKey.hashCode()
            val innerLocals = composer.currentLocals()
            val innerMaterialized = ModifierLayout.materialize(composer, root)
            val innerFactory = ComposeNodeKt.constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(innerFactory)
            } else {
                composer.useNode()
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, innerPolicy)
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, innerLocals)
            val innerHashSetter = ComposeNodeKt.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposerReconcile.updateKeyHash(innerKeyHash, composer, innerKeyHash, innerHashSetter)
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, innerMaterialized)
            val swipeLeft = swipeLeftActionOf(swipeLeftState)
            val none = GestureAction.NONE
            // The gesture hint is only shown while no gesture has been configured
            if (swipeLeft == none && swipeRightActionOf(swipeRightState) == none && clickActionOf(clickState) == none) {
                // The hint surface links to settings and is followed by a 12-unit spacer before
                // the icon.
                composer.startReplaceGroup(1014977086)
                CategoryScreensKt.contentSurface(onNavigateToSettings, composer, 0)
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 12.0f))
            } else {
                // An empty group keeps the group count equal when the hint is skipped.
                composer.startReplaceGroup(979153579)
            }
            composer.end(false)
            val emptyIcon = IconVectors.emptyIcon()
            val iconModifier = androidx.compose.foundation.layout.SizeKt.size(root, 64.0f)
            val paletteKey = ColorSchemeLocals.localColorScheme
            // The empty-state icon is 64 units square and drawn with onSurface at 25% alpha.
            IconComposable.Icon(
                emptyIcon, null, iconModifier,
                ColorUtils.withAlpha(0.25f, ColorSchemeLocals.scheme(composer).onSurface),
                composer, 432, 0
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(root, 12.0f))
            val emptyText = StringResources.stringResource(R.string.empty_state_no_clips, composer)
            val emptyStyle = (composer.consume(LocalAppTheme.local) as AppTheme).bodyLarge
            // The empty message uses the same 35% onSurface color and bodyLarge style as the
            // search hint.
            TextKt.Text(
                emptyText, null,
                ColorUtils.withAlpha(0.35f, ColorSchemeLocals.scheme(composer).onSurface),
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066
            )
            // The closes run innermost first: the inner column, then the centering box, then the
            // branch's replace group.
            composer.end(true)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1430438023)
            val gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(root)
            // The grid gets 16 units of padding on every side and fills the weighted box.
            val gridPadding = androidx.compose.foundation.layout.PaddingKt.PaddingValues(16.0f)
            // The grid content is rebuilt when any of the listed holders or instances changes, so
            // adding a new captured input needs a matching check here.
            val gridChanged = composer.changed(clipsState) or composer.changed(selectedIdsState) or
                    composer.changed(selectionModeState) or composer.changed(highlightedClipIdState) or
                    composer.changedInstance(context) or composer.changedInstance(viewModel) or
                    composer.changed(detailClipIdState) or composer.changed(detailExpandedState) or
                    composer.changedInstance(scope) or composer.changed(categorizingClipIdState) or
                    composer.changed(onNavigateToSettings) or composer.changed(privacyModeState) or
                    composer.changed(autoScrollIntervalState)
            var gridContent = composer.rememberedValue()
            if (gridChanged || gridContent === empty) {
                gridContent = GridItemContent(
                    clipsState, selectedIdsState, highlightedClipIdState, context, viewModel, detailClipIdState,
                    detailExpandedState, scope, categorizingClipIdState, onNavigateToSettings, selectionModeState,
                    swipeLeftState, swipeRightState, clickState, messageHost, privacyModeState,
                    autoScrollIntervalState
                )
                composer.updateRememberedValue(gridContent)
            }
            // listState is passed in by the caller, so the scroll position lives outside this
            // function and survives its passes.
            LazyLayouts.grid(
                390, 504, null, null, null, composer, null, gridContent as Function1<*, *>, listState,
                gridModifier, gridPadding, false
            )
            composer.end(false)
        }
        // These two closes end the weighted box and then the column, so everything after them is
        // emitted outside the column layout.
        composer.end(true)
        composer.end(true)
        // The menu shows while its flag is true, and its dismiss callback works on the same
        // holder.
        if (isMenuVisible(menuVisibleState)) {
            composer.startReplaceGroup(843610129)
            val menuChanged = composer.changed(menuVisibleState)
            var onMenuDismiss = composer.rememberedValue()
            if (menuChanged || onMenuDismiss === empty) {
                onMenuDismiss = StateTogglers(menuVisibleState, 6)
                composer.updateRememberedValue(onMenuDismiss)
            }
            ClipboardField.ClipboardField(viewModel, onMenuDismiss as () -> Unit, composer, 0)
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // The detail sheet needs both a detail id and a clip that findClipById can resolve from
        // the flat list or the search sections.
        val detailId = detailClipId(detailClipIdState)
        val detailClip: ClipEntity? = if (detailId != null) {
            findClipById(
                detailId,
                clipsState.value as List<ClipEntity>,
                searchResultsState.value as Pair<List<Pair<*, List<ClipEntity>>>, List<Pair<*, List<ClipEntity>>>>?
            )
        } else {
            null
        }
        // An id that matches no clip shows nothing, and the id stays held because this path writes
        // no state.
        if (detailClip == null) {
            composer.startReplaceGroup(844077794)
            composer.end(false)
        } else {
            composer.startReplaceGroup(844077795)
            val expanded = isDetailExpanded(detailExpandedState)
            val detailDismissChanged = composer.changed(detailClipIdState) or composer.changed(detailExpandedState)
            var onDetailDismiss = composer.rememberedValue()
            if (detailDismissChanged || onDetailDismiss === empty) {
                onDetailDismiss = PairStateCallbacks(detailClipIdState, detailExpandedState, 3)
                composer.updateRememberedValue(onDetailDismiss)
            }
            ClipDetails.show(detailClip, viewModel, expanded, onDetailDismiss as () -> Unit, composer, 0)
            composer.end(false)
        }
        // The create dialog gets a two-argument create callback that captures the view model and
        // its own visibility holder, and is cached per view model and holder.
        if (isCreateCategoryVisible(createCategoryVisibleState)) {
            composer.startReplaceGroup(844438728)
            val createChanged = composer.changedInstance(viewModel) or composer.changed(createCategoryVisibleState)
            var onCreate = composer.rememberedValue()
            if (createChanged || onCreate === empty) {
                onCreate = CategoryCreateCallbacks(viewModel, createCategoryVisibleState, 0)
                composer.updateRememberedValue(onCreate)
            }
            val createAction = onCreate as Function2<*, *, *>
            val createDismissChanged = composer.changed(createCategoryVisibleState)
            var onCreateDismiss = composer.rememberedValue()
            if (createDismissChanged || onCreateDismiss === empty) {
                onCreateDismiss = StateTogglers(createCategoryVisibleState, 7)
                composer.updateRememberedValue(onCreateDismiss)
            }
            val createDismiss = onCreateDismiss as () -> Unit
            val privacy = isPrivacyMode(privacyModeState)
            val createExtraChanged = composer.changedInstance(viewModel)
            var onCreateExtra = composer.rememberedValue()
            if (createExtraChanged || onCreateExtra === empty) {
                onCreateExtra = ViewModelActions(viewModel, 11)
                composer.updateRememberedValue(onCreateExtra)
            }
            CategoryDialogs.create(createAction, createDismiss, privacy, onCreateExtra as () -> Unit, composer, 0)
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // An editing id that matches no category in categoriesState shows no dialog, the same rule
        // the delete dialog follows.
        val editingId = editingCategoryId(editingCategoryIdState)
        val editingCategory: Category? = if (editingId != null) {
            val longValue: Long = editingId
            (categoriesState.value as List<Category>).firstOrNull { it.id == longValue }
        } else {
            null
        }
        if (editingCategory == null) {
            composer.startReplaceGroup(845104700)
            composer.end(false)
        } else {
            composer.startReplaceGroup(845104701)
            // The edited category is checked with changed, so a different category object rebuilds
            // the edit callback.
            val editChanged = composer.changed(editingCategory) or composer.changedInstance(viewModel) or
                    composer.changedInstance(context) or composer.changed(editingCategoryIdState)
            var onEdit = composer.rememberedValue()
            if (editChanged || onEdit === empty) {
                onEdit = ScreenContentLambda(editingCategory, viewModel, context, editingCategoryIdState)
                composer.updateRememberedValue(onEdit)
            }
            val editAction = onEdit as Function2<*, *, *>
            val editDismissChanged = composer.changed(editingCategoryIdState)
            var onEditDismiss = composer.rememberedValue()
            if (editDismissChanged || onEditDismiss === empty) {
                onEditDismiss = StateTogglers(editingCategoryIdState, 8)
                composer.updateRememberedValue(onEditDismiss)
            }
            val editDismiss = onEditDismiss as () -> Unit
            val privacy = isPrivacyMode(privacyModeState)
            val editExtraChanged = composer.changedInstance(viewModel)
            var onEditExtra = composer.rememberedValue()
            if (editExtraChanged || onEditExtra === empty) {
                onEditExtra = ViewModelActions(viewModel, 12)
                composer.updateRememberedValue(onEditExtra)
            }
            CategoryDialogs.edit(editingCategory, editAction, editDismiss, privacy, onEditExtra as () -> Unit, composer, 0)
            composer.end(false)
        }
        // Both the delete callback and the dismiss callback capture deletingCategoryIdState.
        val deletingId = deletingCategoryId(deletingCategoryIdState)
        val deletingCategory: Category? = if (deletingId != null) {
            val longValue: Long = deletingId
            (categoriesState.value as List<Category>).firstOrNull { it.id == longValue }
        } else {
            null
        }
        // Both branches open a group here and the single end after the branches closes whichever
        // one was opened.
        if (deletingCategory == null) {
            composer.startReplaceGroup(846214717)
        } else {
            composer.startReplaceGroup(846214718)
            val deleteChanged = composer.changedInstance(viewModel) or composer.changed(deletingCategory) or
                    composer.changed(deletingCategoryIdState)
            var onDelete = composer.rememberedValue()
            if (deleteChanged || onDelete === empty) {
                onDelete = ItemCallbacks(viewModel, deletingCategory, deletingCategoryIdState, 9)
                composer.updateRememberedValue(onDelete)
            }
            val deleteAction = onDelete as () -> Unit
            val deleteDismissChanged = composer.changed(deletingCategoryIdState)
            var onDeleteDismiss = composer.rememberedValue()
            if (deleteDismissChanged || onDeleteDismiss === empty) {
                onDeleteDismiss = StateTogglers(deletingCategoryIdState, 9)
                composer.updateRememberedValue(onDeleteDismiss)
            }
            CategoryDialogs.delete(deletingCategory, deleteAction, onDeleteDismiss as () -> Unit, composer, 0)
        }
        composer.end(false)
        // The picker receives the whole category list from categoriesState with no filtering here.
        if (isCategoryPickerVisible(categoryPickerVisibleState)) {
            composer.startReplaceGroup(846583153)
            val categories = categoriesState.value as List<*>
            val pickChanged = composer.changedInstance(viewModel) or composer.changed(categoryPickerVisibleState)
            var onPick = composer.rememberedValue()
            if (pickChanged || onPick === empty) {
                onPick = CategorySelectCallbacks(viewModel, categoryPickerVisibleState, 0)
                composer.updateRememberedValue(onPick)
            }
            val pickAction = onPick as Function1<*, *>
            val pickDismissChanged = composer.changed(categoryPickerVisibleState)
            var onPickDismiss = composer.rememberedValue()
            if (pickDismissChanged || onPickDismiss === empty) {
                onPickDismiss = StateTogglers(categoryPickerVisibleState, 10)
                composer.updateRememberedValue(onPickDismiss)
            }
            CategoryDialogs.pick(categories, pickAction, onPickDismiss as () -> Unit, composer, 0)
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // The bulk delete dialog's confirm button captures the selection holder, scope, context
        // and messageHost, and its title reads selectedCountState.
        if (isDeleteSelectedVisible(deleteSelectedVisibleState)) {
            composer.startReplaceGroup(847004443)
            val deleteSelectedChanged = composer.changed(deleteSelectedVisibleState)
            var onDeleteSelectedDismiss = composer.rememberedValue()
            if (deleteSelectedChanged || onDeleteSelectedDismiss === empty) {
                onDeleteSelectedDismiss = StateTogglers(deleteSelectedVisibleState, 11)
                composer.updateRememberedValue(onDeleteSelectedDismiss)
            }
            val deleteSelectedDismiss = onDeleteSelectedDismiss as () -> Unit
            val confirmButton = ComposableLambda.rememberComposableLambda(
                1848814120,
                SelectionDeleteButton(selectedIdsState, viewModel, deleteSelectedVisibleState, scope, context, messageHost),
                composer
            )
            val dismissButton = ComposableLambda.rememberComposableLambda(1148747750, DismissButtons(deleteSelectedVisibleState, 6), composer)
            val title = ComposableLambda.rememberComposableLambda(-2048835453, CountTitles(selectedCountState, 1), composer)
            AlertDialogs.show(
                deleteSelectedDismiss, confirmButton, null, dismissButton, ScreenSingletons.confirmIcon, title, null,
                0L, 0L, 0L, 0L, null, composer, 1772592, 16276
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(798315750)
            composer.end(false)
        }
        // The dialog's selection holder starts at null and is created only when its slot is EMPTY,
        // so it keeps its value across passes while this branch keeps running.
        if (isCategoryDialogVisible(categoryDialogVisibleState)) {
            composer.startReplaceGroup(848980135)
            var selectionHolder = composer.rememberedValue()
            if (selectionHolder === empty) {
                selectionHolder = States.mutableOf(null)
                composer.updateRememberedValue(selectionHolder)
            }
            val dialogSelectionState = selectionHolder as MutableValue
            val dialogChanged = composer.changed(categoryDialogVisibleState)
            var onDialogDismiss = composer.rememberedValue()
            if (dialogChanged || onDialogDismiss === empty) {
                onDialogDismiss = StateTogglers(categoryDialogVisibleState, 12)
                composer.updateRememberedValue(onDialogDismiss)
            }
            Dialogs.dialog(
                onDialogDismiss as () -> Unit,
                null,
                ComposableLambda.rememberComposableLambda(
                    74300872,
                    CategoryDialogContent(viewModel, context, dialogSelectionState, categoriesState, categoryDialogVisibleState, 0),
                    composer
                ),
                composer,
                384,
                2
            )
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // Uses the same content class as the category dialog above with selector 1, plus its own
        // null-initialized selection holder.
        if (isCategoryListVisible(categoryListVisibleState)) {
            composer.startReplaceGroup(855337987)
            var selectionHolder = composer.rememberedValue()
            if (selectionHolder === empty) {
                selectionHolder = States.mutableOf(null)
                composer.updateRememberedValue(selectionHolder)
            }
            val listSelectionState = selectionHolder as MutableValue
            val listChanged = composer.changed(categoryListVisibleState)
            var onListDismiss = composer.rememberedValue()
            if (listChanged || onListDismiss === empty) {
                onListDismiss = StateTogglers(categoryListVisibleState, 13)
                composer.updateRememberedValue(onListDismiss)
            }
            Dialogs.dialog(
                onListDismiss as () -> Unit,
                null,
                ComposableLambda.rememberComposableLambda(
                    1292580489,
                    CategoryDialogContent(viewModel, context, listSelectionState, categoriesState, categoryListVisibleState, 1),
                    composer
                ),
                composer,
                384,
                2
            )
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // The categorize dialog opens only when the id resolves to a clip, through the same lookup
        // the detail sheet uses.
        val categorizingId = categorizingClipId(categorizingClipIdState)
        val categorizingClip: ClipEntity? = if (categorizingId != null) {
            findClipById(
                categorizingId,
                clipsState.value as List<ClipEntity>,
                searchResultsState.value as Pair<List<Pair<*, List<ClipEntity>>>, List<Pair<*, List<ClipEntity>>>>?
            )
        } else {
            null
        }
        if (categorizingClip == null) {
            composer.startReplaceGroup(861787784)
        } else {
            composer.startReplaceGroup(861787785)
            // This holder is created once per slot with no inputs checked, so it is not reset when
            // a different clip is categorized while the branch stays open.
            var selectionHolder = composer.rememberedValue()
            if (selectionHolder === empty) {
                selectionHolder = States.mutableOf(null)
                composer.updateRememberedValue(selectionHolder)
            }
            val clipSelectionState = selectionHolder as MutableValue
            val categorizeChanged = composer.changed(categorizingClipIdState)
            var onCategorizeDismiss = composer.rememberedValue()
            if (categorizeChanged || onCategorizeDismiss === empty) {
                onCategorizeDismiss = StateTogglers(categorizingClipIdState, 14)
                composer.updateRememberedValue(onCategorizeDismiss)
            }
            Dialogs.dialog(
                onCategorizeDismiss as () -> Unit,
                null,
                ComposableLambda.rememberComposableLambda(
                    -367159598,
                    ClipCategoryContent(
                        categorizingClip, scope, viewModel, clipSelectionState, categorizingClipIdState, messageHost,
                        categoriesState, context
                    ),
                    composer
                ),
                composer,
                384,
                2
            )
        }
        composer.end(false)
        // The add sheet receives both import launchers, the second import source holder and
        // hasCamera for its content.
        if (isAddSheetVisible(addSheetVisibleState)) {
            composer.startReplaceGroup(868107972)
            val sheetChanged = composer.changed(addSheetVisibleState)
            var onSheetDismiss = composer.rememberedValue()
            if (sheetChanged || onSheetDismiss === empty) {
                onSheetDismiss = StateTogglers(addSheetVisibleState, 15)
                composer.updateRememberedValue(onSheetDismiss)
            }
            BottomSheets.show(
                onSheetDismiss as () -> Unit, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                ComposableLambda.rememberComposableLambda(
                    -1541762799,
                    AddSheetContent(addSheetVisibleState, importLauncher, hasCamera, context, secondImportSourceState, secondImportLauncher),
                    composer
                ),
                composer,
                0
            )
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // While importing is true, a progress dialog shows and the import task is launched with
        // the current source as its key argument.
        if (isImporting(importingState)) {
            composer.startReplaceGroup(869666280)
            // The progress dismiss callback is created once with no captured state, since its slot
            // is filled only when EMPTY.
            var onProgressDismiss = composer.rememberedValue()
            if (onProgressDismiss === empty) {
                onProgressDismiss = StateFactories(5)
                composer.updateRememberedValue(onProgressDismiss)
            }
            Dialogs.dialog(onProgressDismiss as () -> Unit, null, ScreenSingletons.progressContent, composer, 390, 2)
            val source = importSource(importSourceState)
            val importChanged = composer.changed(pendingTextState) or composer.changedInstance(context) or
                    composer.changed(importSourceState) or composer.changed(importingState)
            var importTask = composer.rememberedValue()
            if (importChanged || importTask === empty) {
                // The import task captures pendingTextState, which gates the rename dialog below,
                // along with the source and importing holders.
                importTask = ImportTask(pendingTextState, context, importSourceState, importingState, null, 8)
                composer.updateRememberedValue(importTask)
            }
            Effects.launched(composer, importTask as Function2<*, *, *>, source)
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // A non-null pending text opens the save dialog, whose three saveable holders are set up
        // before the dialog.
        val text = pendingText(pendingTextState)
        if (text != null) {
            composer.startReplaceGroup(871793841)
            var firstInit = composer.rememberedValue()
            if (firstInit === empty) {
                firstInit = StateFactories(6)
                composer.updateRememberedValue(firstInit)
            }
            // Saveables.remember gets an empty inputs array here and for the next two holders, so
            // re-creation depends only on how Saveables stores them.
            val renameFlagState = Saveables.remember(arrayOf<Any?>(), firstInit as () -> Unit, composer, 48) as MutableValue
            val textChanged = composer.changed(text)
            var textInit = composer.rememberedValue()
            // The text initializer is rebuilt when text changes and is handed to a saveable holder
            // whose inputs array stays empty.
            if (textChanged || textInit === empty) {
                textInit = ValueFactories(14, text)
                composer.updateRememberedValue(textInit)
            }
            val renameTextState = Saveables.remember(arrayOf<Any?>(), textInit as () -> Unit, composer, 0) as MutableValue
            var extraInit = composer.rememberedValue()
            if (extraInit === empty) {
                extraInit = StateFactories(8)
                composer.updateRememberedValue(extraInit)
            }
            val renameExtraState = Saveables.remember(arrayOf<Any?>(), extraInit as () -> Unit, composer, 48) as MutableValue
            val syncChanged = composer.changed(renameTargetIdState) or composer.changed(selectedCategoryState)
            var syncTask = composer.rememberedValue()
            if (syncChanged || syncTask === empty) {
                // The sync task captures the selected category and rename target holders and is
                // launched with the pending text as its key argument.
                syncTask = StateSyncTask(selectedCategoryState, renameTargetIdState, null, 2)
                composer.updateRememberedValue(syncTask)
            }
            Effects.launched(composer, syncTask as Function2<*, *, *>, text)
            // The target id is read inside the predicate for each category; a null id matches
            // nothing, so targetCategory is null.
            val targetCategory = (categoriesState.value as List<Category>).firstOrNull {
                val targetId = renameTargetId(renameTargetIdState)
                targetId != null && it.id == targetId
            }
            val clearChanged = composer.changed(renameTextState) or composer.changed(renameExtraState) or
                    composer.changed(pendingTextState)
            var onClear = composer.rememberedValue()
            if (clearChanged || onClear === empty) {
                // The dialog's dismiss callback captures both rename holders and pendingTextState,
                // and is rebuilt when any of them changes.
                onClear = ClearStates(renameTextState, renameExtraState, pendingTextState, 2)
                composer.updateRememberedValue(onClear)
            }
            Dialogs.dialog(
                onClear as () -> Unit,
                DialogOptions(false, false, false, false, 39),
                ComposableLambda.rememberComposableLambda(
                    -1002231647,
                    RenameDialogContent(
                        renameTextState, renameExtraState, pendingTextState, renameFlagState, viewModel,
                        renameTargetIdState, context, renameDialogState, targetCategory, categoriesState
                    ),
                    composer
                ),
                composer,
                432,
                0
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(871793840)
            composer.end(false)
        }
        // The confirm dialog's action captures the context and its own holder, and uses selector 0
        // of ConfirmActions.
        if (isConfirmDialogVisible(confirmDialogState)) {
            composer.startReplaceGroup(884166375)
            val confirmChanged = composer.changed(confirmDialogState) or composer.changedInstance(context)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = ConfirmActions(context, confirmDialogState, 0)
                composer.updateRememberedValue(onConfirm)
            }
            val confirmAction = onConfirm as () -> Unit
            val confirmDismissChanged = composer.changed(confirmDialogState)
            var onConfirmDismiss = composer.rememberedValue()
            if (confirmDismissChanged || onConfirmDismiss === empty) {
                onConfirmDismiss = StateTogglers(confirmDialogState, 16)
                composer.updateRememberedValue(onConfirmDismiss)
            }
            CategoryScreensKt.showTopBar(confirmAction, onConfirmDismiss as () -> Unit, composer, 0)
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // The alternate dialog uses the same ConfirmActions class with selector 1 and its own
        // dismiss toggler.
        if (isAlternateConfirmVisible(alternateConfirmState)) {
            composer.startReplaceGroup(884516582)
            val alternateChanged = composer.changed(alternateConfirmState) or composer.changedInstance(context)
            var onAlternate = composer.rememberedValue()
            if (alternateChanged || onAlternate === empty) {
                onAlternate = ConfirmActions(context, alternateConfirmState, 1)
                composer.updateRememberedValue(onAlternate)
            }
            val alternateAction = onAlternate as () -> Unit
            val alternateDismissChanged = composer.changed(alternateConfirmState)
            var onAlternateDismiss = composer.rememberedValue()
            if (alternateDismissChanged || onAlternateDismiss === empty) {
                onAlternateDismiss = StateTogglers(alternateConfirmState, 17)
                composer.updateRememberedValue(onAlternateDismiss)
            }
            CategoryScreensKt.showToolbar(alternateAction, onAlternateDismiss as () -> Unit, composer, 0)
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // Both upgrade flows are collected on every pass, whether or not a prompt is shown.
        val promptState: ReadableValue = States.collect(viewModel.upgradePrompt, composer)
        val promptDetailState = States.collect(viewModel.formattedPrice, composer)
        val prompt = promptState.value as Feature?
        if (prompt == null) {
            composer.startReplaceGroup(885002568)
        } else {
            composer.startReplaceGroup(885002569)
            // promptDetailOf casts to a non-null String, so the collected price must be a String
            // while a prompt is present.
            val detail = promptDetailOf(promptDetailState)
            val acceptChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
            var onAccept = composer.rememberedValue()
            if (acceptChanged || onAccept === empty) {
                onAccept = OnboardingAction(viewModel, context, 5)
                composer.updateRememberedValue(onAccept)
            }
            val acceptAction = onAccept as () -> Unit
            val laterChanged = composer.changedInstance(viewModel)
            var onLater = composer.rememberedValue()
            // The later and skip actions are separate ViewModelActions instances with selectors 13
            // and 14, both rebuilt only when the view model instance changes.
            if (laterChanged || onLater === empty) {
                onLater = ViewModelActions(viewModel, 13)
                composer.updateRememberedValue(onLater)
            }
            val laterAction = onLater as () -> Unit
            val skipChanged = composer.changedInstance(viewModel)
            var onSkip = composer.rememberedValue()
            if (skipChanged || onSkip === empty) {
                onSkip = ViewModelActions(viewModel, 14)
                composer.updateRememberedValue(onSkip)
            }
            UpgradeComposables.UpgradeDialogContent(prompt, detail, acceptAction, laterAction, onSkip as () -> Unit, composer, 0)
        }
        composer.end(false)
        // The notice shows while the collected showLimitEducation value is true, and its confirm
        // and dismiss buttons share NoticeButtons with selectors 0 and 1.
        if (isNoticeVisible(States.collect(viewModel.showLimitEducation, composer))) {
            composer.startReplaceGroup(885562429)
            val noticeChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
            var onNoticeDismiss = composer.rememberedValue()
            if (noticeChanged || onNoticeDismiss === empty) {
                onNoticeDismiss = OnboardingAction(viewModel, context, 6)
                composer.updateRememberedValue(onNoticeDismiss)
            }
            AlertDialogs.show(
                onNoticeDismiss as () -> Unit,
                ComposableLambda.rememberComposableLambda(2009870916, NoticeButtons(viewModel, context, 0), composer),
                null,
                ComposableLambda.rememberComposableLambda(1782649926, NoticeButtons(viewModel, context, 1), composer),
                ScreenSingletons.noticeIcon,
                ScreenSingletons.noticeTitle,
                null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276
            )
        } else {
            composer.startReplaceGroup(798315750)
        }
        composer.end(false)
        // The startup task is launched with Unit as its key argument, so only a rebuilt task
        // instance changes what is launched.
        val startupChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
        var startupTask = composer.rememberedValue()
        if (startupChanged || startupTask === empty) {
            startupTask = StartupTask(viewModel, context, null, 0)
            composer.updateRememberedValue(startupTask)
        }
        Effects.launched(composer, startupTask as Function2<*, *, *>, Unit)
        // Any Number is narrowed with toInt, which truncates toward zero, so 2.9 becomes 2 and
        // -1.5 becomes -1.
        val interval: Int = (autoScrollIntervalState.value as Number).toInt()
        val intervalChanged = composer.changedInstance(context) or composer.changed(autoScrollIntervalState)
        var intervalTask = composer.rememberedValue()
        if (intervalChanged || intervalTask === empty) {
            intervalTask = StateSyncTask(context, autoScrollIntervalState, null, 3)
            composer.updateRememberedValue(intervalTask)
        }
        // The interval task is launched with the narrowed interval as its key argument, while it
        // captures the holder itself.
        Effects.launched(composer, intervalTask as Function2<*, *, *>, interval)
        return
    }
    // Reached only when shouldExecute refused, leaving the previous output of this group in place.
    composer.skipToGroupEnd()
}

/**
 * Reads the formatted price collected from the view model for the upgrade dialog.
 */
fun promptDetailOf(state: MutableValue): String = state.value as String

fun isNoticeVisible(state: MutableValue): Boolean = state.value as Boolean

/**
 * Gives the expanded flag passed to ClipDetails.show together with the resolved clip.
 */
fun isDetailExpanded(state: MutableValue): Boolean = state.value as Boolean

/**
 * Same body as setBooleanState, writing the value straight to the holder.
 */
fun updateBooleanState(state: MutableValue, value: Boolean) {
    state.value = value
}

fun isDeleteSelectedVisible(state: MutableValue): Boolean = state.value as Boolean

fun categorizingClipId(state: MutableValue): Long? = state.value as Long?

fun isCategoryDialogVisible(state: MutableValue): Boolean = state.value as Boolean
