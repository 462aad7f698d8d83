/*
 * Builds the category screens' Compose UI by calling a composer object directly: group starts and
 * ends, change flags, remembered values and explicit layout nodes. Each public method follows the
 * same pattern. It opens a restart group and packs one three-bit change slot per argument into an
 * int, with bit 0 kept for the caller's force flag. It then either emits its nodes or skips to the
 * group end. At the end it stores a lambda in the returned restart scope, so the composer can run
 * that method again on its own with the same arguments. Every start call must be matched by an end
 * call in the same order, or the composer's group structure falls out of step.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Category composables: the category tabs with the add button, the search results, the locked
 * category's notice, the setup dialogs and the gesture hint; the category row and the surfaces
 * nothing calls are in CategoryScreensKtRest.java, out of the build.
 */
public abstract class CategoryScreensKt {

    /**
     * Lays out one full-width row: a scrollable tab row for the categories (or a blank spacer when
     * there are none), followed by the add button. The selected tab is found by matching
     * selectedId against each category's id.
     */
    public static final void categoryList(final List<Category> categories, final Long selectedId, final Function1 onSelect, final Function0 onAdd, final Function1 onMoveUp, final Function1 onMoveDown, final Function0 onScroll, UiComposer composer, final int changed) {
        composer.startRestartGroup(-419472993);
        // Each argument gets a three-bit slot above bit 0. Slot i is marked 4<<(3i) when the
        // composer reports a change and 2<<(3i) when it reports the value as the same. Example: a
        // changed category list sets bit value 4, and an unchanged onAdd sets 1024 (2<<9).
        int dirty = changed | (composer.changedInstance(categories) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onAdd) ? 2048 : 1024)
                | (composer.changedInstance(onMoveUp) ? 16384 : 8192) | (composer.changedInstance(onMoveDown) ? 131072 : 65536)
                | (composer.changedInstance(onScroll) ? 1048576 : 524288);

        // 0x92493 keeps bit 0 and the "same" bit of all seven slots. The test equals 0x92492 only
        // when every argument reported the same value and no force bit is set. That is the only
        // case in which the composer may take the skip branch.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The value is remembered across recompositions and created once as a mutable value
            // holding null. It is handed to the tab content lambda, so state kept there survives
            // each recomposition of this row.
            Object rememberedMenuState = composer.rememberedValue();
            if (rememberedMenuState == ComposerConstants.EMPTY) {
                rememberedMenuState = StateFactory.mutableOf(null);
                composer.updateRememberedValue(rememberedMenuState);
            }
            MutableValue menuState = (MutableValue) rememberedMenuState;
            Object centerVertically = RowLayouts.centerVertically;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The row places children from the start and centres them vertically. The 48 is passed
            // straight through as the policy call's flags.
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            UiModifier rowModifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            // Emits the row's layout node. When the composer is inserting for the first time, the
            // node is created from the constructor; otherwise the existing node is reused. The
            // setters that follow then write the measure policy, locals, key hash and modifier
            // onto that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from it. This avoids an update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, rowModifier);
            // With at least one category, a tab row is emitted inside its own replace group. The
            // else branch uses a different group key, so switching between the two cases replaces
            // the content rather than mixing slots.
            if (!categories.isEmpty()) {
                composer.startReplaceGroup(983135882);
                // Linear scan for the selected category. Example: ids [5, 9, 12] with selectedId 9
                // break at index 1. If selectedId is null or no id matches, the loop runs to the
                // end and sets -1.
                Iterator<Category> it = categories.iterator();
                int selectedIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    long categoryId = it.next().id;
                    if (selectedId != null && categoryId == selectedId.longValue()) {
                        break;
                    }
                    selectedIndex++;
                }
                // A missing or null selection falls back to the first tab, so with ids [5, 9, 12]
                // and selectedId 7 the tab index is 0.
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                // The movable group is keyed by the list size, so the tab content's slots are tied
                // to how many categories there are.
                Groups.startMovableGroup(composer, -661018363, categories.size());
                int lastIndex = categories.size() - 1;
                // Caps the index at size - 1 before it reaches the tab row. With three categories,
                // no index above 2 can be passed.
                int tabIndex = selectedIndex > lastIndex ? lastIndex : selectedIndex;
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                // The remembered lambda carries the list, the selection, the select, move-up,
                // move-down and scroll callbacks, and the shared menu state. The tab row calls it
                // to emit one tab per category. The weight element with fill true lets the tab row
                // take all the width the add button leaves.
                ComposableContent tabs = ComposableLambda.rememberComposableLambda(893772045, new CategoryListLambda(categories, selectedId, onSelect, onMoveUp, onMoveDown, onScroll, menuState), composer);
                TabRows.scrollableTabRow(tabIndex, element, 0L, 0L, 16.0F, null, CategoryScreenSingletons.tabDivider, tabs, composer, 14180352);
                // These two end calls close the movable group and then the replace group, in
                // reverse order of opening.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(984279131);
                // A 48-unit-high spacer with weight 1 fills the row's free width. This keeps the
                // add button at the end of the row when there are no tabs.
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(new LayoutWeightElement(1.0F, true), 48.0F));
                composer.end(false);
            }

            // onAdd sits in slot 3 (bits 10–12). Shifting right by 9 and masking with 0xe moves
            // its three change bits into the first slot of the button's flags. This lets the icon
            // button tell whether its click callback changed.
            int buttonFlags = dirty >> 9 & 0xe | 0x180000;
            IconButtons.iconButton(onAdd, null, false, null, null, CategoryScreenSingletons.addButtonContent, composer, buttonFlags, 62);
            // end(true) closes the row node opened by startNode. The group ends elsewhere use
            // false.
            composer.end(true);
        } else {
            // Skipping keeps the nodes emitted last time, so the remembered menu state and the
            // tabs stay as they were.
            composer.skipToGroupEnd();
        }

        // The restart scope is null when the composer has nothing to restart. Otherwise the stored
        // lambda reruns categoryList with the same arguments and the original changed flags.
        RestartScope composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.updateBlock = new CategoryListLambda(categories, selectedId, onSelect, onAdd, onMoveUp, onMoveDown, onScroll, changed);
        }
    }

    /**
     * Shows an alert dialog built from the two callbacks and the first dialog icon and title.
     * title goes in as the dialog's first argument and is also wrapped as one content lambda,
     * while onBack is wrapped as another.
     */
    public static final void showTopBar(final Function0 onBack, final Function0 title, UiComposer composer, final int changed) {
        composer.startRestartGroup(1168161297);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        // title's slot is probed only when the caller left it empty in changed. When the caller
        // already supplies a state for it, that state is kept as is. onBack is always probed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }

        // 0x13 keeps bit 0 and the "same" bits of both slots. A result of 18 means both arguments
        // reported the same value with no force bit, which is the only case that lets the composer
        // skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves title's slot (bits 4–6) into the first slot, matching title's
            // place as the dialog's first argument. The rest of the flags and the final int are
            // passed on unchanged.
            AlertDialogs.show(title, ComposableLambda.rememberComposableLambda(-806856103, new CallbackContent(onBack, 13), composer), null,
                    ComposableLambda.rememberComposableLambda(-1241361701, new CallbackContent(title, 14), composer),
                    CategoryScreenSingletons.firstDialogIcon, CategoryScreenSingletons.firstDialogTitle, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            // The last argument, 0, is what separates this restart from showToolbar's, which
            // passes 1. This makes the shared restart class rerun showTopBar.
            composeScopeUpdate.updateBlock = new DialogRestart(onBack, title, changed, 0);
        }
    }

    /**
     * Wraps the given content lambda in a full-width surface coloured with the theme's
     * surfaceVariant.
     */
    public static final void contentSurface(final Function0 content, UiComposer composer, final int changed) {
        composer.startRestartGroup(252646875);
        int dirty;
        // content is probed only when the caller's flags leave its slot (bits 1–2) empty.
        // Otherwise the caller's state is used as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The colour is read from the colour scheme local at each composition, so a theme
            // change recolours the surface when this runs again.
            long colorValue = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceVariant;
            Surfaces.surface(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, colorValue, 0L, 0.0F, 0.0F,
                    ComposableLambda.rememberComposableLambda(-1225756640, new CallbackContent(content, 15), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.updateBlock = new ContentSurfaceRestart(content, changed);
        }
    }

    /**
     * Chooses one of three displays: a hint when the query is shorter than two characters, a
     * centred no-results message, or a lazy grid of results and feed items. Gesture actions are
     * read from shared preferences and passed to the grid content. The short-hint and no-results
     * branches end the restart group early and return. The grid and skip branches fall through to
     * the shared restart at the end.
     */
    public static final void searchResults(final String query, final List searchResults, final boolean showFeedResults, final List feedItems, final boolean feedEnabled, final Function0 onOpenClipboardHistory, final Set revealedItemIds, final boolean multiSelect, final Long highlightedId, final Function1 onToggleShelf, final Function1 onDelete, final Function1 onEditOcrText, final Function1 onToggleFavorite, final Function1 onSelect, final Function1 onCopyShelf, final Function1 onEditCategory, final Function1 onToggleOcrVisibility, final Function1 onShare, final Function0 onToggleClipboardTracking, final boolean compactItems, UiModifier modifier, UiComposer composer, final int changed) {
        Object center = BoxAlignments.center;
        composer.startRestartGroup(224006764);
        // The 20 tracked arguments are split across two ints of ten slots each. dirty holds query
        // to onToggleShelf, and dirty1 holds onDelete to compactItems. modifier has no slot.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(searchResults) ? 32 : 16)
                | (composer.changedBoolean(showFeedResults) ? 256 : 128) | (composer.changedInstance(feedItems) ? 2048 : 1024);
        dirty |= composer.changedBoolean(feedEnabled) ? 16384 : 8192;
        dirty |= composer.changedInstance(onOpenClipboardHistory) ? 131072 : 65536;
        dirty |= composer.changedInstance(revealedItemIds) ? 1048576 : 524288;
        dirty |= composer.changedBoolean(multiSelect) ? 8388608 : 4194304;
        dirty |= composer.changed(highlightedId) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onToggleShelf) ? 536870912 : 268435456;
        int dirty1 = (composer.changedInstance(onDelete) ? 4 : 2) | (composer.changedInstance(onEditOcrText) ? 32 : 16)
                | (composer.changedInstance(onToggleFavorite) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onCopyShelf) ? 16384 : 8192) | (composer.changedInstance(onEditCategory) ? 131072 : 65536)
                | (composer.changedInstance(onToggleOcrVisibility) ? 1048576 : 524288) | (composer.changedInstance(onShare) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleClipboardTracking) ? 67108864 : 33554432)
                | (composer.changedBoolean(compactItems) ? 536870912 : 268435456);
        SearchResultsRestart restart;
        RestartScope composeScopeUpdate;
        UiModifier restartModifier;

        // The body may be skipped only when both words show all ten "same" marks and no force bit.
        // A change in either word makes the test true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            int length = query.length();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Example: the query "a" has length 1 and shows the type-to-start hint, centred at 35%
            // alpha of onSurface. The query "ab" goes on to the preference reads.
            if (length < 2) {
                composer.startReplaceGroup(-992809362);
                FillElement fillSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                int keyHash = Long.hashCode(composer.compoundKey);
                LocalValues locals = composer.currentLocals();
                UiModifier boxModifier = ModifierLayout.materialize(composer, fillSize);
                Function0 constructor = ComposeNodeKt.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, boxPolicy);
                ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposerSetter.set(composer, ComposeNodeKt.setModifier, boxModifier);
                String hintText = StringResources.stringResource(R.string.search_type_to_start, composer);
                TextStyle messageStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                TextKt.Text(hintText, null, ColorUtils.withAlpha(0.35F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                        0, 0, 131066);
                composer.end(true);
                composer.end(false);
                // This early return must still end the restart group and install the restart
                // lambda. Without that, the composer's groups would be left open. Marker 1 selects
                // this path's restart variant.
                composeScopeUpdate = composer.endRestartGroup();
                if (composeScopeUpdate != null) {
                    restart = new SearchResultsRestart(query, searchResults, showFeedResults, feedItems, feedEnabled, onOpenClipboardHistory, revealedItemIds, multiSelect, highlightedId, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf, onEditCategory, onToggleOcrVisibility, onShare, onToggleClipboardTracking,
                            compactItems, emptyModifier, changed, 1);
                    composeScopeUpdate.updateBlock = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1006263114);
            composer.end(false);
            // Gesture settings are read from the app's private preferences on every composition
            // that runs this branch.
            SharedPreferences sharedPreferences = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext))
                    .getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
            String storedSwipeLeft = sharedPreferences.getString("gesture_swipe_left", "none");
            // The null checks give "none" for both swipe gestures and "view" for the click
            // gesture, matching the defaults passed to getString.
            String swipeLeftKey = storedSwipeLeft == null ? "none" : storedSwipeLeft;
            GestureAction swipeLeftAction = GestureAction.fromName(swipeLeftKey);
            String storedSwipeRight = sharedPreferences.getString("gesture_swipe_right", "none");
            GestureAction swipeRightAction = GestureAction.fromName(storedSwipeRight != null ? storedSwipeRight : "none");
            String storedClick = sharedPreferences.getString("gesture_click", "view");
            GestureAction clickAction = GestureAction.fromName(storedClick != null ? storedClick : "view");
            boolean resultsEmpty = searchResults.isEmpty();
            boolean hasFeed = feedEnabled && !feedItems.isEmpty();
            // No-results shows only when search results are empty and either feed results are off,
            // or the feed is enabled but empty. Example: results empty, showFeedResults true,
            // feedEnabled false gives false, so the grid is shown. The same inputs with
            // feedEnabled true and an empty feed give true.
            boolean showNoResults = resultsEmpty && (!showFeedResults || feedEnabled && !hasFeed);
            GestureAction none = GestureAction.NONE;
            boolean gesturesDisabled;
            // Gestures count as disabled only when all three actions are NONE. Any one action
            // being set keeps them enabled.
            if (swipeLeftAction == none && swipeRightAction == none && clickAction == none) {
                gesturesDisabled = true;
            } else {
                gesturesDisabled = false;
            }
            if (showNoResults) {
                composer.startReplaceGroup(-991365630);
                FillElement fillSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                int keyHash = Long.hashCode(composer.compoundKey);
                LocalValues locals = composer.currentLocals();
                UiModifier boxModifier = ModifierLayout.materialize(composer, fillSize);
                Function0 constructor = ComposeNodeKt.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = ComposeNodeKt.setCompositionLocalMap;
                ComposerSetter.set(composer, setLocals, locals);
                Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeNodeKt.setModifier;
                ComposerSetter.set(composer, setModifier, boxModifier);
                Object centerHorizontally = BoxAlignments.centerHorizontally;
                LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues columnLocals = composer.currentLocals();
                UiModifier columnModifier = ModifierLayout.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
                ComposerSetter.set(composer, setLocals, columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposerSetter.set(composer, setModifier, columnModifier);
                // When all gestures are off, the content surface with onToggleClipboardTracking
                // and a 16-unit gap are placed above the no-results text. Both cases use their own
                // replace-group keys.
                if (gesturesDisabled) {
                    composer.startReplaceGroup(-33200858);
                    // onToggleClipboardTracking is slot 8 of dirty1 (bits 25–27). Shifting right
                    // by 24 and masking with 0xe puts its bits into contentSurface's first slot.
                    contentSurface(onToggleClipboardTracking, composer, dirty1 >> 24 & 0xe);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 16.0F));
                } else {
                    composer.startReplaceGroup(-48279196);
                }
                composer.end(false);
                String noResultsText = StringResources.stringResource(R.string.search_no_results, composer);
                TextStyle messageStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                TextKt.Text(noResultsText, null, ColorUtils.withAlpha(0.35F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                        0, 0, 131066);
                // The two true ends close the column and box nodes, innermost first. The false end
                // closes the replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
                composeScopeUpdate = composer.endRestartGroup();
                if (composeScopeUpdate != null) {
                    restart = new SearchResultsRestart(query, searchResults, showFeedResults, feedItems, feedEnabled, onOpenClipboardHistory, revealedItemIds, multiSelect, highlightedId, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf, onEditCategory, onToggleOcrVisibility, onShare, onToggleClipboardTracking,
                            compactItems, emptyModifier, changed, 2);
                    composeScopeUpdate.updateBlock = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1006263114);
            composer.end(false);
            FillElement fillSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            Object padding = androidx.compose.foundation.layout.PaddingKt.PaddingValues(16.0F);
            // True when any input to the grid content changed. For a slot this means the "changed"
            // mark (4 shifted into place): multiSelect, highlightedId, onToggleShelf,
            // showFeedResults, feedEnabled, onOpenClipboardHistory and all ten dirty1 slots.
            // Direct composer checks cover the list and set instances, gesturesDisabled and the
            // three action ordinals. The operator is | rather than ||, so each composer.changed
            // call runs on every composition whatever the earlier results.
            boolean invalid = (dirty & 0x1c00000) == 8388608 | (composer.changedBoolean(gesturesDisabled) | (dirty1 & 0xe000000) == 67108864 | composer.changedInstance(searchResults) | composer.changedInstance(revealedItemIds))
                    | (dirty & 0xe000000) == 67108864 | composer.changed(swipeLeftAction.ordinal()) | composer.changed(swipeRightAction.ordinal()) | composer.changed(clickAction.ordinal())
                    | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                    | (0x380000 & dirty1) == 1048576 | (dirty1 & 0x1c00000) == 8388608 | (dirty1 & 0x70000000) == 536870912
                    | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072 | composer.changedInstance(feedItems);
            // The grid content lambda is rebuilt only when some input changed or nothing was
            // remembered yet. Otherwise the lambda from the earlier composition is reused, which
            // keeps the grid from rebuilding its item list.
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerConstants.EMPTY) {
                SearchResultsContent listContent = new SearchResultsContent(gesturesDisabled, searchResults, showFeedResults, feedEnabled, feedItems, onToggleClipboardTracking, revealedItemIds, multiSelect, highlightedId, swipeLeftAction, swipeRightAction, clickAction, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf,
                        onEditCategory, onToggleOcrVisibility, onShare, compactItems, onOpenClipboardHistory);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // The grid fills the whole size with 16 units of padding on every side and takes its
            // items from the remembered content lambda.
            LazyLayouts.grid(384, 506, null, null, null, composer, null, (Function1) content, null, fillSize, padding, false);
            // After running, the restart is built with the empty modifier. On skip it is built
            // with the caller's modifier.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }

        composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate == null) {
            return;
        }
        restart = new SearchResultsRestart(query, searchResults, showFeedResults, feedItems, feedEnabled, onOpenClipboardHistory, revealedItemIds, multiSelect, highlightedId, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf, onEditCategory, onToggleOcrVisibility, onShare, onToggleClipboardTracking, compactItems, restartModifier, changed,
                0);
        composeScopeUpdate.updateBlock = restart;
    }

    /**
     * Same flow as showTopBar, but with the second dialog icon and title, its own lambda keys, and
     * restart marker 1.
     */
    public static final void showToolbar(final Function0 onBack, final Function0 title, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1153404610);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AlertDialogs.show(title, ComposableLambda.rememberComposableLambda(1027492742, new CallbackContent(onBack, 16), composer), null,
                    ComposableLambda.rememberComposableLambda(-694509944, new CallbackContent(title, 17), composer),
                    CategoryScreenSingletons.secondDialogIcon, CategoryScreenSingletons.secondDialogTitle, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.updateBlock = new DialogRestart(onBack, title, changed, 1);
        }
    }

    /**
     * Centres a column in the full-size box: a 56-unit lock icon in the primary colour, the locked
     * title, the description in onSurfaceVariant, and an outlined unlock button that calls
     * onUnlock.
     */
    public static final void lockedCategoryNotice(final Function0 onUnlock, UiComposer composer, final int changed) {
        composer.startRestartGroup(-455475826);
        int dirty = changed | (composer.changedInstance(onUnlock) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(BoxAlignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            UiModifier boxModifier = ModifierLayout.materialize(composer, fillSize);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, boxModifier);
            Object centerHorizontally = BoxAlignments.centerHorizontally;
            // Children are spaced 12 units apart. With the 4-unit spacer as its own child, the
            // description and the button end up 12 + 4 + 12 = 28 units apart.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacedAlignment(1)), centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues columnLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierLayout.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerReconcile.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, columnModifier);
            ImageVector icon = AppIcons.lockIcon();
            UiModifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(emptyModifier, 56.0F);
            LocalKey colorsLocal = ColorSchemeLocals.localColorScheme;
            // The colour scheme local is read once into colorsLocal and reused for the description
            // colour further down.
            IconComposable.Icon(icon, null, iconModifier, ((ThemeColorScheme) composer.consume(colorsLocal)).primary, composer, 432, 0);
            String title = StringResources.stringResource(R.string.locked_category_title, composer);
            LocalKey typeScaleLocal = LocalAppTheme.local;
            TextKt.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(typeScaleLocal)).titleSmall, composer, 0, 0, 131070);
            String description = StringResources.stringResource(R.string.locked_category_description, composer);
            TextStyle bodyStyle = ((AppTheme) composer.consume(typeScaleLocal)).bodyLarge;
            TextKt.Text(description, null, ((ThemeColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, 4.0F));
            // dirty & 0xe passes onUnlock's change slot directly as the button's first slot,
            // because onClick is the button's first argument.
            Buttons.outlined(onUnlock, null, false, null, null, null, null, null, CategoryScreenSingletons.unlockButtonContent, composer, dirty & 0xe | 0x30000000, 510);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            // The restart reruns the notice with the same onUnlock and the original changed flags.
            // The 12 selects which composable the shared callback class restarts.
            composeScopeUpdate.updateBlock = new CallbackContent(onUnlock, changed, 12);
        }
    }
}
