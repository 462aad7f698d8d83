/*
 * Renders one row of a lazily built clipboard list for a given index. It reads the clip, works out
 * selection and highlight, and lays the row out as a column node. It then wraps each per-item
 * callback in a remembered zero-argument action, draws the swipeable item and, between unselected
 * neighbours, a thin divider. The constructor captures all list data and callbacks; the composer
 * calls invoke once per index with a scope, the index, itself and change bits. Both switch
 * branches run the same steps and differ only in group keys and action tags.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ClipListContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value takes the default
     * one.
     */
    public final int mode;

    /**
     * Supplies the row's clip through get(index), so index must be in range for this list. The
     * next neighbour and the last-row test read itemList, not this list.
     */
    public final List items;
    /**
     * Holds clip ids; membership marks this row and the next one as selected.
     */
    public final Set selectedIds;
    public final List itemList;
    public final boolean isSelectionMode;
    /**
     * Compared with the clip's own id; null means no row is highlighted.
     */
    public final Long categoryId;
    public final GestureAction gestureLeft;
    public final GestureAction gestureRight;
    public final GestureAction gestureCenter;
    public final Function1 onCopy;
    public final Function1 onToggleSelection;
    public final Function1 onLongPress;
    public final Function1 onView;
    public final Function1 onPin;
    public final Function1 onDelete;
    public final Function1 onShare;
    public final Function1 onMove;
    public final Function1 onEdit;
    public final Function0 onItemClick;
    public final boolean showHint;

    /**
     * Stores every argument as given, with no checks. mode is passed last but read first in
     * invoke.
     */
    public ClipListContent(List items, Set selectedIds, List itemList, boolean isSelectionMode, Long categoryId, GestureAction gestureLeft, GestureAction gestureRight, GestureAction gestureCenter, Function1 onCopy, Function1 onToggleSelection, Function1 onLongPress, Function1 onView, Function1 onPin, Function1 onDelete, Function1 onShare, Function1 onMove, Function1 onEdit, Function0 onItemClick, boolean showHint, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIds = selectedIds;
        this.itemList = itemList;
        this.isSelectionMode = isSelectionMode;
        this.categoryId = categoryId;
        this.gestureLeft = gestureLeft;
        this.gestureRight = gestureRight;
        this.gestureCenter = gestureCenter;
        this.onCopy = onCopy;
        this.onToggleSelection = onToggleSelection;
        this.onLongPress = onLongPress;
        this.onView = onView;
        this.onPin = onPin;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onMove = onMove;
        this.onEdit = onEdit;
        this.onItemClick = onItemClick;
        this.showHint = showHint;
    }

    /**
     * Arguments arrive untyped: indexArg and changedArg must be Numbers and composerArg a
     * UiComposer, or a ClassCastException follows. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        // The composer's empty marker. A remembered slot equal to it has never been filled, which
        // forces a new action to be built below.
        Object emptyState = ComposerConstants.EMPTY;
        Set selectedIds = this.selectedIds;
        List itemList = this.itemList;
        Function1 onCopy = this.onCopy;
        Function1 onToggleSelection = this.onToggleSelection;
        Function1 onLongPress = this.onLongPress;
        Function1 onView = this.onView;
        Function1 onPin = this.onPin;
        Function1 onDelete = this.onDelete;
        Function1 onShare = this.onShare;
        Function1 onMove = this.onMove;
        Function1 onEdit = this.onEdit;
        final UiComposer composer;
        int groupedDirty;
        switch (mode) {
            case 0: {
                int dirty;
                Object itemScope = scopeArg;
                int index = ((Number) indexArg).intValue();
                composer = (UiComposer) composerArg;
                dirty = ((Number) changedArg).intValue();

                    // Bits 1–2 (mask 6) carry the scope's change state. When the caller left them
                    // zero, the composer is asked, and 4 is recorded for changed or 2 for
                    // unchanged.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // Bits 4–5 (mask 48) do the same for the index: 32 if changed, 16 if
                    // unchanged.
                    if ((dirty & 48) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Passes the low bit and whether dirty & 147 differs from 146. Example:
                    // changedArg 0 with scope and index both unchanged gives 2 | 16 = 18; 18 & 147
                    // = 18, which is not 146, so the second argument is true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                        // An index out of range for items throws here, before any group has been
                        // started.
                        ClipEntity item = (ClipEntity) items.get(index);
                        // Opens the row's replace group, which the last of the three end calls
                        // closes.
                        composer.startReplaceGroup(-950611445);
                        boolean isSelected = selectedIds.contains(item.id);
                        Iterable selectedIdsIterable = selectedIds;
                        // getOrNull yields null past the end, so the last row looks up null in the
                        // set. That lookup is false unless the set holds null.
                        ClipEntity nextItem = (ClipEntity) CollectionsKt.getOrNull(itemList, index + 1);
                        boolean nextIsSelected = CollectionsKt.contains(selectedIdsIterable, nextItem != null ? Long.valueOf(nextItem.id) : null);
                        // A top-arranged, start-aligned column policy that becomes the node's
                        // measure policy below.
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalValues localMap = composer.currentLocals();
                        UiModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier chain = ModifierLayout.materialize(composer, modifier);
                        Objects.requireNonNull(ComposeNodeKt.INSTANCE);
                        Function0 factory = ComposeNodeKt.constructor;
                        // Order matters here: the node is started, then created while inserting or
                        // reused otherwise, and only then do the setters apply policy, locals, key
                        // hash and modifier to it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        // Writes the key hash on first insertion, or when the remembered value no
                        // longer equals it. This avoids a write on every recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposerReconcile.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, chain);
                        // Example: a categoryId of 7 and an item.id of 7 give true; a null
                        // categoryId always gives false.
                        boolean isHighlighted = categoryId != null && categoryId.longValue() == item.id;
                        // The non-short-circuit | runs both changed calls every time. This keeps
                        // the composer's slot reads in the same order whether or not the first one
                        // reports a change.
                        boolean changedCopy = composer.changed(onCopy) | composer.changed(item);
                        // Each of the nine actions uses the next remembered slot in turn, so
                        // adding, removing or reordering one shifts every later slot.
                        Object cachedCopy = composer.rememberedValue();
                        if (changedCopy || cachedCopy == emptyState) {
                            // The tag goes to ClipItemAction with the callback and the item. This
                            // branch uses tags 0 to 8 in order, and the default branch uses 9 to
                            // 17.
                            Object newCopy = new ClipItemAction(onCopy, item, 0);
                            composer.updateRememberedValue(newCopy);
                            cachedCopy = newCopy;
                        }
                        Function0 copyAction = (Function0) cachedCopy;
                        boolean changedToggleSelection = composer.changed(onToggleSelection) | composer.changed(item);
                        Object cachedToggleSelection = composer.rememberedValue();
                        if (changedToggleSelection || cachedToggleSelection == emptyState) {
                            Object newToggleSelection = new ClipItemAction(onToggleSelection, item, 1);
                            composer.updateRememberedValue(newToggleSelection);
                            cachedToggleSelection = newToggleSelection;
                        }
                        Function0 toggleSelectionAction = (Function0) cachedToggleSelection;
                        boolean changedLongPress = composer.changed(onLongPress) | composer.changed(item);
                        Object cachedLongPress = composer.rememberedValue();
                        if (changedLongPress || cachedLongPress == emptyState) {
                            Object newLongPress = new ClipItemAction(onLongPress, item, 2);
                            composer.updateRememberedValue(newLongPress);
                            cachedLongPress = newLongPress;
                        }
                        Function0 longPressAction = (Function0) cachedLongPress;
                        boolean changedView = composer.changed(onView) | composer.changed(item);
                        Object cachedView = composer.rememberedValue();
                        if (changedView || cachedView == emptyState) {
                            Object newView = new ClipItemAction(onView, item, 3);
                            composer.updateRememberedValue(newView);
                            cachedView = newView;
                        }
                        Function0 viewAction = (Function0) cachedView;
                        boolean changedPin = composer.changed(onPin) | composer.changed(item);
                        Object cachedPin = composer.rememberedValue();
                        if (changedPin || cachedPin == emptyState) {
                            Object newPin = new ClipItemAction(onPin, item, 4);
                            composer.updateRememberedValue(newPin);
                            cachedPin = newPin;
                        }
                        Function0 pinAction = (Function0) cachedPin;
                        boolean changedDelete = composer.changed(onDelete) | composer.changed(item);
                        Object cachedDelete = composer.rememberedValue();
                        if (changedDelete || cachedDelete == emptyState) {
                            Object newDelete = new ClipItemAction(onDelete, item, 5);
                            composer.updateRememberedValue(newDelete);
                            cachedDelete = newDelete;
                        }
                        Function0 deleteAction = (Function0) cachedDelete;
                        boolean changedShare = composer.changed(onShare) | composer.changed(item);
                        Object cachedShare = composer.rememberedValue();
                        if (changedShare || cachedShare == emptyState) {
                            Object newShare = new ClipItemAction(onShare, item, 6);
                            composer.updateRememberedValue(newShare);
                            cachedShare = newShare;
                        }
                        Function0 shareAction = (Function0) cachedShare;
                        boolean changedMove = composer.changed(onMove) | composer.changed(item);
                        Object cachedMove = composer.rememberedValue();
                        if (changedMove || cachedMove == emptyState) {
                            Object newMove = new ClipItemAction(onMove, item, 7);
                            composer.updateRememberedValue(newMove);
                            cachedMove = newMove;
                        }
                        Function0 moveAction = (Function0) cachedMove;
                        boolean changedEdit = composer.changed(onEdit) | composer.changed(item);
                        Object cachedEdit = composer.rememberedValue();
                        if (changedEdit || cachedEdit == emptyState) {
                            Object newEdit = new ClipItemAction(onEdit, item, 8);
                            composer.updateRememberedValue(newEdit);
                            cachedEdit = newEdit;
                        }
                        // Only the nine per-item callbacks are wrapped; onItemClick and showHint
                        // are handed over unchanged.
                        ClipboardItemUi.SwipeableClipboardItem(item, isSelected, isSelectionMode, isHighlighted, gestureLeft, gestureRight, gestureCenter, copyAction, toggleSelectionAction, longPressAction, viewAction, pinAction, deleteAction, shareAction, moveAction, (Function0) cachedEdit, onItemClick, showHint, null, composer, 0);
                        // A divider follows only when a later row exists in itemList and neither
                        // this row nor the next is selected. Example: with size 3 and index 2, 2 <
                        // 2 is false, so the last row gets none.
                        if (index < itemList.size() - 1 && !isSelected && !nextIsSelected) {
                            // The two branches use distinct group keys, so the composer does not
                            // match a divider slot against an empty one when the condition flips.
                            composer.startReplaceGroup(-1740211123);
                            // The divider is indented 16 on the start side and drawn in the
                            // theme's onSurface colour at 0.08 alpha.
                            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorUtils.withAlpha(0.08f, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-1758170291);
                        }
                        // Closes the divider group, then the column node (true), then the row's
                        // replace group, in reverse of the order they were opened.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // When shouldExecute returns false, the group's earlier content is skipped
                        // over unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
            // Taken for every mode other than 0. It matches case 0 step for step, apart from its
            // group keys and action tags 9 to 17, so edits must be kept in step across both
            // branches.
            default: {
                Object itemScope = scopeArg;
                int index = ((Number) indexArg).intValue();
                composer = (UiComposer) composerArg;
                groupedDirty = ((Number) changedArg).intValue();

                    if ((groupedDirty & 6) == 0) {
                        groupedDirty |= composer.changed(itemScope) ? 4 : 2;
                    }
                    if ((groupedDirty & 48) == 0) {
                        groupedDirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(groupedDirty & 1, (groupedDirty & 147) != 146)) {
                        ClipEntity item = (ClipEntity) items.get(index);
                        // Its own group key keeps this branch's slots apart from those of case 0.
                        composer.startReplaceGroup(-18292071);
                        boolean isSelected = selectedIds.contains(item.id);
                        Iterable selectedIdsIterable = selectedIds;
                        ClipEntity nextItem = (ClipEntity) CollectionsKt.getOrNull(itemList, index + 1);
                        boolean nextIsSelected = CollectionsKt.contains(selectedIdsIterable, nextItem != null ? Long.valueOf(nextItem.id) : null);
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalValues localMap = composer.currentLocals();
                        UiModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier chain = ModifierLayout.materialize(composer, modifier);
                        Objects.requireNonNull(ComposeNodeKt.INSTANCE);
                        Function0 factory = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposerReconcile.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, chain);
                        boolean isHighlighted = categoryId != null && categoryId.longValue() == item.id;
                        boolean changedCopy = composer.changed(onCopy) | composer.changed(item);
                        Object cachedCopy = composer.rememberedValue();
                        if (changedCopy || cachedCopy == emptyState) {
                            // Tags start at 9 here and rise by one per action, up to 17 for edit.
                            Object newCopy = new ClipItemAction(onCopy, item, 9);
                            composer.updateRememberedValue(newCopy);
                            cachedCopy = newCopy;
                        }
                        Function0 copyAction = (Function0) cachedCopy;
                        boolean changedToggleSelection = composer.changed(onToggleSelection) | composer.changed(item);
                        Object cachedToggleSelection = composer.rememberedValue();
                        if (changedToggleSelection || cachedToggleSelection == emptyState) {
                            Object newToggleSelection = new ClipItemAction(onToggleSelection, item, 10);
                            composer.updateRememberedValue(newToggleSelection);
                            cachedToggleSelection = newToggleSelection;
                        }
                        Function0 toggleSelectionAction = (Function0) cachedToggleSelection;
                        boolean changedLongPress = composer.changed(onLongPress) | composer.changed(item);
                        Object cachedLongPress = composer.rememberedValue();
                        if (changedLongPress || cachedLongPress == emptyState) {
                            Object newLongPress = new ClipItemAction(onLongPress, item, 11);
                            composer.updateRememberedValue(newLongPress);
                            cachedLongPress = newLongPress;
                        }
                        Function0 longPressAction = (Function0) cachedLongPress;
                        boolean changedView = composer.changed(onView) | composer.changed(item);
                        Object cachedView = composer.rememberedValue();
                        if (changedView || cachedView == emptyState) {
                            Object newView = new ClipItemAction(onView, item, 12);
                            composer.updateRememberedValue(newView);
                            cachedView = newView;
                        }
                        Function0 viewAction = (Function0) cachedView;
                        boolean changedPin = composer.changed(onPin) | composer.changed(item);
                        Object cachedPin = composer.rememberedValue();
                        if (changedPin || cachedPin == emptyState) {
                            Object newPin = new ClipItemAction(onPin, item, 13);
                            composer.updateRememberedValue(newPin);
                            cachedPin = newPin;
                        }
                        Function0 pinAction = (Function0) cachedPin;
                        boolean changedDelete = composer.changed(onDelete) | composer.changed(item);
                        Object cachedDelete = composer.rememberedValue();
                        if (changedDelete || cachedDelete == emptyState) {
                            Object newDelete = new ClipItemAction(onDelete, item, 14);
                            composer.updateRememberedValue(newDelete);
                            cachedDelete = newDelete;
                        }
                        Function0 deleteAction = (Function0) cachedDelete;
                        boolean changedShare = composer.changed(onShare) | composer.changed(item);
                        Object cachedShare = composer.rememberedValue();
                        if (changedShare || cachedShare == emptyState) {
                            Object newShare = new ClipItemAction(onShare, item, 15);
                            composer.updateRememberedValue(newShare);
                            cachedShare = newShare;
                        }
                        Function0 shareAction = (Function0) cachedShare;
                        boolean changedMove = composer.changed(onMove) | composer.changed(item);
                        Object cachedMove = composer.rememberedValue();
                        if (changedMove || cachedMove == emptyState) {
                            Object newMove = new ClipItemAction(onMove, item, 16);
                            composer.updateRememberedValue(newMove);
                            cachedMove = newMove;
                        }
                        Function0 moveAction = (Function0) cachedMove;
                        boolean changedEdit = composer.changed(onEdit) | composer.changed(item);
                        Object cachedEdit = composer.rememberedValue();
                        if (changedEdit || cachedEdit == emptyState) {
                            Object newEdit = new ClipItemAction(onEdit, item, 17);
                            composer.updateRememberedValue(newEdit);
                            cachedEdit = newEdit;
                        }
                        ClipboardItemUi.SwipeableClipboardItem(item, isSelected, isSelectionMode, isHighlighted, gestureLeft, gestureRight, gestureCenter, copyAction, toggleSelectionAction, longPressAction, viewAction, pinAction, deleteAction, shareAction, moveAction, (Function0) cachedEdit, onItemClick, showHint, null, composer, 0);
                        if (index < itemList.size() - 1 && !isSelected && !nextIsSelected) {
                            composer.startReplaceGroup(-848160613);
                            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorUtils.withAlpha(0.08f, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-871117725);
                        }
                        // Same closing order as case 0: divider group, then node, then row group.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        }
    }
}
