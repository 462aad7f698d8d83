package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// The parts of CategoryScreensKt not in the build yet, moved here from CategoryScreensKt.java when
// its categoryList came in; still out of the build. They go back when they compile.
abstract class CategoryScreensKtRest {
    public static final void showTopBar(final GestureCallback onBack, final GestureCallback title, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1168161297);
        // Slot bits for onBack: 4 means the instance changed since the last composition, 2 means
        // it is the same. The caller's own bits in changed are kept by the OR.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        // The title slot is only compared when the caller left it undecided (both slot bits zero);
        // otherwise the caller's answer in changed stands.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }

        // 0x13 keeps bit 0 plus the "same" bit of both slots. 18 (16 + 2) means both arguments are
        // unchanged, which is the only case that skips to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DialogViews.alertDialog(title, ComposableLambdas.rememberLambda(-806856103, new CallbackContent(onBack, 13), composer), null,
                    ComposableLambdas.rememberLambda(-1241361701, new CallbackContent(title, 14), composer),
                    CategoryScreenSingletons.firstDialogIcon, CategoryScreenSingletons.firstDialogTitle, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block lets this function be re-run on its own with the same arguments when
        // only its scope is invalidated.
        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new DialogRestart(onBack, title, changed, 0);
        }
    }

    public static final void categoryRow(final Category category, final boolean selected, final boolean checked, final GestureCallback onClick, final GestureCallback onLongClick, final GestureCallback onToggle, final GestureCallback onEdit, final GestureCallback onDelete, final GestureCallback onMove, ComposeContext composer, final int changed) {
        composer.startRestartGroup(2143451473);
        int dirty = changed | (composer.changed(category) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedBoolean(checked) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192) | (composer.changedInstance(onEdit) ? 1048576 : 524288)
                | (composer.changedInstance(onDelete) ? 8388608 : 4194304)
                | (composer.changedInstance(onMove) ? 67108864 : 33554432);

        // Each parameter owns a three-bit slot in dirty: 1 for unchanged, 2 for changed. 0x2492493
        // keeps bit 0 and the middle bit of each slot. 38347922 is that middle bit set in all
        // eight slots, so the body is skipped only when every compared argument is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            ClickFeedback feedback = (ClickFeedback) composer.consume(PlatformLocals.clickFeedback);
            BoxPolicy outerPolicy = BoxLayouts.measurePolicy(Alignments.boxStart, false);
            // Each node below follows the same order: create or reuse the node, then set measure
            // policy, locals, key hash and modifier. Changing this order breaks the slot layout
            // the composer expects on the next pass.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ModifierChain outerModifier = Modifiers.materialize(composer, modifier);
            NodeFactory constructor = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is written only on first insert or when it differs from the remembered
            // value, which avoids a node update on every recomposition.
            if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = NodeUpdaters.setModifier;
            NodeUpdater.set(composer, setModifier, outerModifier);
            BoxAlignment center = Alignments.center;
            ModifierChain heightModifier = androidx.compose.foundation.layout.c.e(modifier, 48.0F);
            // The remembered long-click handler is rebuilt only when onLongClick's slot reports
            // "changed" (0xe000 masked to 16384) or the feedback instance differs. Otherwise the
            // cached handler is reused across recompositions.
            boolean invalid = (dirty & 0xe000) == 16384 | composer.changedInstance(feedback);
            Object longClick = composer.rememberedValue();
            // EMPTY marks a slot that has never been written, so the first composition always
            // creates the handler.
            if (invalid || longClick == ComposeMarkers.EMPTY) {
                longClick = new LongClickHandler(feedback, onLongClick, 0);
                composer.updateRememberedValue(longClick);
            }
            // The row is 48 high and clickable with both long-click and click callbacks, with 8 of
            // horizontal padding inside the clickable area.
            ModifierChain clickModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.o(
                    androidx.compose.foundation.a.e(heightModifier, (GestureCallback) longClick, onClick), 0.0F, 2), 8.0F, 0.0F, 2);
            BoxPolicy innerPolicy = BoxLayouts.measurePolicy(center, false);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentLocals();
            ModifierChain innerModifier = Modifiers.materialize(composer, clickModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composer, setLocals, innerLocals);
            if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), innerHashCode)) {
                ComposeHelpers.applyKeyHash(innerHashCode, composer, innerHashCode, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, innerModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowDefault, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            ModifierChain rowModifier = Modifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), rowHashCode)) {
                ComposeHelpers.applyKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);

            String name;
            // A default category shows a localized name instead of its stored name, so renaming
            // has no visible effect on it.
            if (category.isDefault) {
                name = ComposeHelpers.groupedString(composer, 419963567, R.string.default_category_name, composer, false);
            } else {
                // An empty replace group keeps the group structure the same in both branches, so
                // switching isDefault does not shift later slots.
                composer.startReplaceGroup(419965477);
                composer.endGroup(false);
                name = category.name;
            }

            TextAppearance labelStyle = ((TypeScale) composer.consume(TypeScaleLocals.current)).label;
            long textColor;
            // Text and pin icon share one colour rule: accent when selected, muted otherwise.
            if (selected) {
                composer.startReplaceGroup(419969992);
                textColor = ((AppColors) composer.consume(AppColorLocals.current)).accent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(419972145);
                textColor = ((AppColors) composer.consume(AppColorLocals.current)).mutedContent;
                composer.endGroup(false);
            }

            TextViews.text(name, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);

            // The lock icon appears only for pinned categories. The else branch opens an empty
            // group so that the single endGroup below balances either branch.
            if (category.pinned) {
                composer.startReplaceGroup(134323889);
                VectorIcon icon = AppIcons.lockIcon();
                String description = StringResources.get(R.string.cd_category_pin, composer);
                ModifierChain iconModifier = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.b.m(modifier, 4.0F, 0.0F,
                        0.0F, 0.0F, 14), 13.0F);
                long iconTint;
                if (selected) {
                    composer.startReplaceGroup(419986376);
                    iconTint = ((AppColors) composer.consume(AppColorLocals.current)).accent;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(419988625);
                    iconTint = ((AppColors) composer.consume(AppColorLocals.current)).mutedContent;
                    composer.endGroup(false);
                }
                IconViews.icon(icon, description, iconModifier, iconTint, composer, 384, 0);
            } else {
                composer.startReplaceGroup(129602465);
            }
            // These closes match, in reverse, the icon group, row, inner box and outer box opened
            // above.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            // The dropdown menu's visibility follows checked, and onToggle is its dismiss
            // callback. dirty >> 6 & 0xe moves the checked slot into the menu's first argument
            // position.
            MenuViews.dropdownMenu(checked, onToggle, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(-269276346, new CategoryMenuItems(category, onEdit, onToggle, onDelete, onMove, 2), composer),
                    composer, dirty >> 6 & 0xe | 0x30);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new CategoryRowRestart(category, selected, checked, onClick, onLongClick, onToggle, onEdit, onDelete, onMove, changed);
        }
    }

    public static final void contentSurface(final GestureCallback content, ComposeContext composer, final int changed) {
        composer.startRestartGroup(252646875);
        int dirty;
        // The content slot is compared only when the caller left it undecided.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 3 keeps bit 0 and the "same" bit. 2 means content is unchanged, which skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long colorValue = ((AppColors) composer.consume(AppColorLocals.current)).hintBackground;
            SurfaceViews.surface(androidx.compose.foundation.layout.c.a, null, colorValue, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(-1225756640, new CallbackContent(content, 15), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new ContentSurfaceRestart(content, changed);
        }
    }

    public static final void searchResults(final String query, final List searchResults, final boolean showFeedResults, final List feedItems, final boolean feedEnabled, final GestureCallback onOpenClipboardHistory, final Set revealedItemIds, final boolean multiSelect, final Long highlightedId, final ClickCallback onToggleShelf, final ClickCallback onDelete, final ClickCallback onEditOcrText, final ClickCallback onToggleFavorite, final ClickCallback onSelect, final ClickCallback onCopyShelf, final ClickCallback onEditCategory, final ClickCallback onToggleOcrVisibility, final ClickCallback onShare, final GestureCallback onToggleClipboardTracking, final boolean compactItems, ModifierChain modifier, ComposeContext composer, final int changed) {
        BoxAlignment center = Alignments.center;
        composer.startRestartGroup(224006764);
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
        ComposeScopeUpdate composeScopeUpdate;
        ModifierChain restartModifier;

        // Two dirty words are needed because twenty parameters exceed the slots of one int. The
        // body is skipped only if both words report every argument unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            int length = query.length();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Queries shorter than two characters show a hint and skip the preference reads and
            // the list entirely. An empty query takes this path too.
            if (length < 2) {
                composer.startReplaceGroup(-992809362);
                FillElement fillSize = androidx.compose.foundation.layout.c.c;
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                ModifierChain boxModifier = Modifiers.materialize(composer, fillSize);
                NodeFactory constructor = NodeUpdaters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeUpdaters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, NodeUpdaters.setLocals, locals);
                NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), hashCode)) {
                    ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
                }
                NodeUpdater.set(composer, NodeUpdaters.setModifier, boxModifier);
                String stringRes = StringResources.get(R.string.search_type_to_start, composer);
                TextAppearance messageStyle = ((TypeScale) composer.consume(TypeScaleLocals.current)).message;
                TextViews.text(stringRes, null, ColorUtils.withAlpha(0.35F, ((AppColors) composer.consume(AppColorLocals.current)).content), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                        0, 0, 131066);
                // Closes the box, then the replace group, then the restart group, all before
                // returning. A return without these closes would leave the composer's groups
                // unbalanced.
                composer.endGroup(true);
                composer.endGroup(false);
                composeScopeUpdate = composer.endRestartGroup();
                if (composeScopeUpdate != null) {
                    restart = new SearchResultsRestart(query, searchResults, showFeedResults, feedItems, feedEnabled, onOpenClipboardHistory, revealedItemIds, multiSelect, highlightedId, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf, onEditCategory, onToggleOcrVisibility, onShare, onToggleClipboardTracking,
                            compactItems, emptyModifier, changed, 1);
                    composeScopeUpdate.restartBlock = restart;
                    return;
                }
                return;
            }
            // An empty group keeps the slot layout on this path aligned with the hint branch.
            composer.startReplaceGroup(-1006263114);
            composer.endGroup(false);
            SharedPreferences sharedPreferences = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b))
                    .getSharedPreferences("theclipboard_prefs", 0);
            String string = sharedPreferences.getString("gesture_swipe_left", "none");
            String swipeLeftKey = string == null ? "none" : string;
            GestureAction swipeLeftAction = GestureActions.fromKey(swipeLeftKey);
            String string2 = sharedPreferences.getString("gesture_swipe_right", "none");
            GestureAction swipeRightAction = GestureActions.fromKey(string2 != null ? string2 : "none");
            String string3 = sharedPreferences.getString("gesture_click", "view");
            GestureAction clickAction = GestureActions.fromKey(string3 != null ? string3 : "view");
            boolean empty = searchResults.isEmpty();
            // A feed only counts when it is enabled and has items.
            boolean hasFeed = feedEnabled && !feedItems.isEmpty();
            // "No results" shows when the search list is empty and either feed results are not
            // requested, or the feed is enabled but empty. For example, empty results with
            // showFeedResults true and feedEnabled false falls through to the list.
            boolean showNoResults = empty && (!showFeedResults || feedEnabled && !hasFeed);
            GestureAction none = GestureAction.NONE;
            boolean gesturesDisabled;
            // When all three gestures map to NONE, the no-results screen also shows the surface
            // bound to onToggleClipboardTracking. The same flag is also handed to the list
            // content.
            if (swipeLeftAction == none && swipeRightAction == none && clickAction == none) {
                gesturesDisabled = true;
            } else {
                gesturesDisabled = false;
            }
            if (showNoResults) {
                composer.startReplaceGroup(-991365630);
                FillElement fillSize = androidx.compose.foundation.layout.c.c;
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                ModifierChain boxModifier = Modifiers.materialize(composer, fillSize);
                NodeFactory constructor = NodeUpdaters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeSetter setLocals = NodeUpdaters.setLocals;
                NodeUpdater.set(composer, setLocals, locals);
                NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), hashCode)) {
                    ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
                }
                NodeSetter setModifier = NodeUpdaters.setModifier;
                NodeUpdater.set(composer, setModifier, boxModifier);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnDefault, centerHorizontally, composer, 48);
                int columnHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                ModifierChain columnModifier = Modifiers.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composer, setLocals, columnLocals);
                if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), columnHashCode)) {
                    ComposeHelpers.applyKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, columnModifier);
                if (gesturesDisabled) {
                    composer.startReplaceGroup(-33200858);
                    // dirty1 >> 24 & 0xe moves the onToggleClipboardTracking slot to the first
                    // argument position of contentSurface.
                    contentSurface(onToggleClipboardTracking, composer, dirty1 >> 24 & 0xe);
                    SpacerViews.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 16.0F));
                } else {
                    composer.startReplaceGroup(-48279196);
                }
                composer.endGroup(false);
                String stringRes2 = StringResources.get(R.string.search_no_results, composer);
                TextAppearance messageStyle = ((TypeScale) composer.consume(TypeScaleLocals.current)).message;
                TextViews.text(stringRes2, null, ColorUtils.withAlpha(0.35F, ((AppColors) composer.consume(AppColorLocals.current)).content), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer,
                        0, 0, 131066);
                // Closes column, box and the replace group before the restart group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
                composeScopeUpdate = composer.endRestartGroup();
                if (composeScopeUpdate != null) {
                    restart = new SearchResultsRestart(query, searchResults, showFeedResults, feedItems, feedEnabled, onOpenClipboardHistory, revealedItemIds, multiSelect, highlightedId, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf, onEditCategory, onToggleOcrVisibility, onShare, onToggleClipboardTracking,
                            compactItems, emptyModifier, changed, 2);
                    composeScopeUpdate.restartBlock = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1006263114);
            composer.endGroup(false);
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            PaddingSpec padding = androidx.compose.foundation.layout.b.b(16.0F);
            // The remembered list content is rebuilt when any captured argument reports "changed"
            // in its slot, when the gesture enums change ordinal, or when one of the collections
            // is a new instance. Any new value captured by SearchResultsContent must be added
            // here, or the list keeps showing stale data.
            boolean invalid = (dirty & 0x1c00000) == 8388608 | (composer.changedBoolean(gesturesDisabled) | (dirty1 & 0xe000000) == 67108864 | composer.changedInstance(searchResults) | composer.changedInstance(revealedItemIds))
                    | (dirty & 0xe000000) == 67108864 | composer.changedInt(swipeLeftAction.ordinal()) | composer.changedInt(swipeRightAction.ordinal()) | composer.changedInt(clickAction.ordinal())
                    | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                    | (0x380000 & dirty1) == 1048576 | (dirty1 & 0x1c00000) == 8388608 | (dirty1 & 0x70000000) == 536870912
                    | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072 | composer.changedInstance(feedItems);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposeMarkers.EMPTY) {
                SearchResultsContent listContent = new SearchResultsContent(gesturesDisabled, searchResults, showFeedResults, feedEnabled, feedItems, onToggleClipboardTracking, revealedItemIds, multiSelect, highlightedId, swipeLeftAction, swipeRightAction, clickAction, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf,
                        onEditCategory, onToggleOcrVisibility, onShare, compactItems, onOpenClipboardHistory);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // The list fills its parent with 16 of padding on every side.
            ComposeSupport.lazyColumn(384, 506, null, null, null, composer, null, (ClickCallback) content, null, fillSize, padding, false);
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart; after a full run the
            // empty modifier is recorded instead.
            restartModifier = modifier;
        }

        composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate == null) {
            return;
        }
        restart = new SearchResultsRestart(query, searchResults, showFeedResults, feedItems, feedEnabled, onOpenClipboardHistory, revealedItemIds, multiSelect, highlightedId, onToggleShelf, onDelete, onEditOcrText, onToggleFavorite, onSelect, onCopyShelf, onEditCategory, onToggleOcrVisibility, onShare, onToggleClipboardTracking, compactItems, restartModifier, changed,
                0);
        composeScopeUpdate.restartBlock = restart;
    }

    public static final void showToolbar(final GestureCallback onBack, final GestureCallback title, ComposeContext composer, final int changed) {
        composer.startRestartGroup(-1153404610);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DialogViews.alertDialog(title, ComposableLambdas.rememberLambda(1027492742, new CallbackContent(onBack, 16), composer), null,
                    ComposableLambdas.rememberLambda(-694509944, new CallbackContent(title, 17), composer),
                    CategoryScreenSingletons.secondDialogIcon, CategoryScreenSingletons.secondDialogTitle, null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new DialogRestart(onBack, title, changed, 1);
        }
    }

    public static final void headerSurface(final GestureCallback content, final GestureCallback title, ComposeContext composer, final int changed) {
        composer.startRestartGroup(243257414);
        // Both slots are always compared here; changed only contributes its own bits through the
        // OR.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed | (composer.changedInstance(title) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long colorValue = ((AppColors) composer.consume(AppColorLocals.current)).headerBackground;
            SurfaceViews.surface(androidx.compose.foundation.layout.c.a, null, colorValue, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(1131654475, new HeaderSurfaceLambda(content, title), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new HeaderSurfaceLambda(content, title, changed);
        }
    }

    public static final void lockedCategoryNotice(final GestureCallback onUnlock, ComposeContext composer, final int changed) {
        composer.startRestartGroup(-455475826);
        int dirty = changed | (composer.changedInstance(onUnlock) ? 4 : 2);
        // Skips only when onUnlock is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillSize = androidx.compose.foundation.layout.c.c;
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierChain boxModifier = Modifiers.materialize(composer, fillSize);
            NodeFactory constructor = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = NodeUpdaters.setModifier;
            NodeUpdater.set(composer, setModifier, boxModifier);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Column children are spaced 12 apart and centred horizontally.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(1)), centerHorizontally, composer, 54);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ModifierChain columnModifier = Modifiers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ComposeSupport.isSameValue(composer.rememberedValue(), columnHashCode)) {
                ComposeHelpers.applyKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnModifier);
            VectorIcon icon = AppIcons.lockIcon();
            ModifierChain iconModifier = androidx.compose.foundation.layout.c.j(emptyModifier, 56.0F);
            LocalKey colorsLocal = AppColorLocals.current;
            IconViews.icon(icon, null, iconModifier, ((AppColors) composer.consume(colorsLocal)).accent, composer, 432, 0);
            String title = StringResources.get(R.string.locked_category_title, composer);
            LocalKey typeScaleLocal = TypeScaleLocals.current;
            TextViews.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typeScaleLocal)).headline, composer, 0, 0, 131070);
            String description = StringResources.get(R.string.locked_category_description, composer);
            TextAppearance bodyStyle = ((TypeScale) composer.consume(typeScaleLocal)).body;
            TextViews.text(description, null, ((AppColors) composer.consume(colorsLocal)).mutedContent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            SpacerViews.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 4.0F));
            // dirty & 0xe passes the onUnlock slot straight through, since it already sits at the
            // first argument position.
            ButtonViews.button(onUnlock, null, false, null, null, null, null, null, CategoryScreenSingletons.unlockButtonContent, composer, dirty & 0xe | 0x30000000, 510);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new CallbackContent(onUnlock, changed, 12);
        }
    }

    public static final void coloredSurface(final boolean coloredHeader, final GestureCallback content, final GestureCallback title, ComposeContext composer, final int changed) {
        composer.startRestartGroup(1170446151);
        int dirty = changed | (composer.changedBoolean(coloredHeader) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16)
                | (composer.changedInstance(title) ? 256 : 128);

        // 0x93 keeps bit 0 and the three "same" bits. 146 (128 + 16 + 2) means all three arguments
        // are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long colorValue = ((AppColors) composer.consume(AppColorLocals.current)).highlight;
            SurfaceViews.surface(androidx.compose.foundation.layout.c.a, null, colorValue, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(1480201570, new ColoredSurfaceLambda(coloredHeader, content, title), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new ColoredSurfaceLambda(coloredHeader, content, title, changed, 1);
        }
    }
}
