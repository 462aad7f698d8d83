package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ClipListContent implements Function4 {
    public final int mode;

    public final List items;
    public final Set selectedIds;
    public final List itemList;
    public final boolean isSelectionMode;
    public final Long categoryId;
    public final GestureAction gestureLeft;
    public final GestureAction gestureRight;
    public final GestureAction gestureCenter;
    public final Function1 onAction1;
    public final Function1 onAction2;
    public final Function1 onAction3;
    public final Function1 onAction4;
    public final Function1 onAction5;
    public final Function1 onAction6;
    public final Function1 onAction7;
    public final Function1 onAction8;
    public final Function1 onAction9;
    public final Function0 onItemClick;
    public final boolean showHint;

    public ClipListContent(List items, Set selectedIds, List itemList, boolean isSelectionMode, Long categoryId, GestureAction gestureLeft, GestureAction gestureRight, GestureAction gestureCenter, Function1 onAction1, Function1 onAction2, Function1 onAction3, Function1 onAction4, Function1 onAction5, Function1 onAction6, Function1 onAction7, Function1 onAction8, Function1 onAction9, Function0 onItemClick, boolean showHint, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIds = selectedIds;
        this.itemList = itemList;
        this.isSelectionMode = isSelectionMode;
        this.categoryId = categoryId;
        this.gestureLeft = gestureLeft;
        this.gestureRight = gestureRight;
        this.gestureCenter = gestureCenter;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onItemClick = onItemClick;
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object originalList, Object selectedCategoryId, Object isSelectionModeActive, Object isExpanded) {
        int i = this.mode;
        Object obj = ComposerConstants.EMPTY;
        Set selectedIds = this.selectedIds;
        List itemList = this.itemList;
        Function1 onAction1 = this.onAction1;
        Function1 onAction2 = this.onAction2;
        Function1 onAction3 = this.onAction3;
        Function1 onAction4 = this.onAction4;
        Function1 onAction5 = this.onAction5;
        Function1 onAction6 = this.onAction6;
        Function1 onAction7 = this.onAction7;
        Function1 onAction8 = this.onAction8;
        Function1 onAction9 = this.onAction9;
        final UiComposer composer;
        int iIntValue;
        switch (i) {
            case 0: {
                int iIntValue2;
                Object item = (Object) originalList;
                int index = ((Number) selectedCategoryId).intValue();
                composer = (UiComposer) isSelectionModeActive;
                iIntValue2 = ((Number) isExpanded).intValue();

                    if ((iIntValue2 & 6) == 0) {
                        iIntValue2 |= composer.changed(item) ? 4 : 2;
                    }
                    if ((iIntValue2 & 48) == 0) {
                        iIntValue2 |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                        ClipEntity item2 = (ClipEntity) items.get(index);
                        composer.startReplaceGroup(-950611445);
                        boolean isSelected = selectedIds.contains(item2.id);
                        Iterable $this$contains = selectedIds;
                        ClipEntity clipItem2 = (ClipEntity) CollectionsKt.getOrNull(itemList, index + 1);
                        boolean nextIsSelected = CollectionsKt.contains($this$contains, clipItem2 != null ? Long.valueOf(clipItem2.id) : null);
                        LayoutPolicy modifierChain$iv = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalValues collectionItem = composer.currentLocals();
                        UiModifier focusProperties = EmptyModifier.INSTANCE;
                        UiModifier modifierChain$iv2 = ModifierLayout.materialize(composer, focusProperties);
                        ComposeNodeKt.INSTANCE.getClass();
                        Function0 factory$iv$iv = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory$iv$iv);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, modifierChain$iv);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, collectionItem);
                        Function2 block$iv$iv = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposerReconcile.updateKeyHash(hashCode, composer, hashCode, block$iv$iv);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifierChain$iv2);
                        boolean isPinned = categoryId != null && categoryId.longValue() == item2.id;
                        boolean changed$iv2 = composer.changed(onAction1) | composer.changed(item2);
                        Object $this$onDraw$iv = composer.rememberedValue();
                        if (changed$iv2 || $this$onDraw$iv == obj) {
                            Object function10 = new ClipItemAction(onAction1, item2, 0);
                            composer.updateRememberedValue(function10);
                            $this$onDraw$iv = function10;
                        }
                        Function0 onItemClick2 = (Function0) $this$onDraw$iv;
                        boolean changed$iv3 = composer.changed(onAction2) | composer.changed(item2);
                        Object $this$onDraw$iv2 = composer.rememberedValue();
                        if (changed$iv3 || $this$onDraw$iv2 == obj) {
                            Object function11 = new ClipItemAction(onAction2, item2, 1);
                            composer.updateRememberedValue(function11);
                            $this$onDraw$iv2 = function11;
                        }
                        Function0 onPin = (Function0) $this$onDraw$iv2;
                        boolean changed$iv4 = composer.changed(onAction3) | composer.changed(item2);
                        Object $this$onDraw$iv3 = composer.rememberedValue();
                        if (changed$iv4 || $this$onDraw$iv3 == obj) {
                            Object function12 = new ClipItemAction(onAction3, item2, 2);
                            composer.updateRememberedValue(function12);
                            $this$onDraw$iv3 = function12;
                        }
                        Function0 onDelete = (Function0) $this$onDraw$iv3;
                        boolean changed$iv5 = composer.changed(onAction4) | composer.changed(item2);
                        Object $this$onDraw$iv4 = composer.rememberedValue();
                        if (changed$iv5 || $this$onDraw$iv4 == obj) {
                            Object function13 = new ClipItemAction(onAction4, item2, 3);
                            composer.updateRememberedValue(function13);
                            $this$onDraw$iv4 = function13;
                        }
                        Function0 onLongPress = (Function0) $this$onDraw$iv4;
                        boolean changed$iv6 = composer.changed(onAction5) | composer.changed(item2);
                        Object $this$onDraw$iv5 = composer.rememberedValue();
                        if (changed$iv6 || $this$onDraw$iv5 == obj) {
                            Object function14 = new ClipItemAction(onAction5, item2, 4);
                            composer.updateRememberedValue(function14);
                            $this$onDraw$iv5 = function14;
                        }
                        Function0 onArchive = (Function0) $this$onDraw$iv5;
                        boolean changed$iv7 = composer.changed(onAction6) | composer.changed(item2);
                        Object $this$onDraw$iv6 = composer.rememberedValue();
                        if (changed$iv7 || $this$onDraw$iv6 == obj) {
                            Object function15 = new ClipItemAction(onAction6, item2, 5);
                            composer.updateRememberedValue(function15);
                            $this$onDraw$iv6 = function15;
                        }
                        Function0 onUnpin2 = (Function0) $this$onDraw$iv6;
                        boolean changed$iv8 = composer.changed(onAction7) | composer.changed(item2);
                        Object $this$onDraw$iv7 = composer.rememberedValue();
                        if (changed$iv8 || $this$onDraw$iv7 == obj) {
                            Object function16 = new ClipItemAction(onAction7, item2, 6);
                            composer.updateRememberedValue(function16);
                            $this$onDraw$iv7 = function16;
                        }
                        Function0 onCopy2 = (Function0) $this$onDraw$iv7;
                        boolean changed$iv9 = composer.changed(onAction8) | composer.changed(item2);
                        Object $this$onDraw$iv8 = composer.rememberedValue();
                        if (changed$iv9 || $this$onDraw$iv8 == obj) {
                            Object function17 = new ClipItemAction(onAction8, item2, 7);
                            composer.updateRememberedValue(function17);
                            $this$onDraw$iv8 = function17;
                        }
                        Function0 onRename = (Function0) $this$onDraw$iv8;
                        boolean changed$iv10 = composer.changed(onAction9) | composer.changed(item2);
                        Object $this$onDraw$iv9 = composer.rememberedValue();
                        if (changed$iv10 || $this$onDraw$iv9 == obj) {
                            Object function18 = new ClipItemAction(onAction9, item2, 8);
                            composer.updateRememberedValue(function18);
                            $this$onDraw$iv9 = function18;
                        }
                        ClipboardItemUi.SwipeableClipboardItem(item2, isSelected, isSelectionMode, isPinned, gestureLeft, gestureRight, gestureCenter, onItemClick2, onPin, onDelete, onLongPress, onArchive, onUnpin2, onCopy2, onRename, (Function0) $this$onDraw$iv9, onItemClick, showHint, null, composer, 0);
                        if (index < itemList.size() - 1 && !isSelected && !nextIsSelected) {
                            composer.startReplaceGroup(-1740211123);
                            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(focusProperties, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorUtils.withAlpha(0.08f, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-1758170291);
                        }
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
            default: {
                Object item3 = (Object) originalList;
                int index2 = ((Number) selectedCategoryId).intValue();
                composer = (UiComposer) isSelectionModeActive;
                iIntValue = ((Number) isExpanded).intValue();

                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.changed(item3) ? 4 : 2;
                    }
                    if ((iIntValue & 48) == 0) {
                        iIntValue |= composer.changed(index2) ? 32 : 16;
                    }
                    if (composer.shouldExecute(iIntValue & 1, (iIntValue & 147) != 146)) {
                        ClipEntity item4 = (ClipEntity) items.get(index2);
                        composer.startReplaceGroup(-18292071);
                        boolean isSelected2 = selectedIds.contains(item4.id);
                        Iterable $this$contains2 = selectedIds;
                        ClipEntity clipItem22 = (ClipEntity) CollectionsKt.getOrNull(itemList, index2 + 1);
                        boolean nextIsSelected2 = CollectionsKt.contains($this$contains2, clipItem22 != null ? Long.valueOf(clipItem22.id) : null);
                        LayoutPolicy modifierChain$iv3 = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKey);
                        LocalValues collectionItem2 = composer.currentLocals();
                        UiModifier focusProperties2 = EmptyModifier.INSTANCE;
                        UiModifier modifierChain$iv4 = ModifierLayout.materialize(composer, focusProperties2);
                        ComposeNodeKt.INSTANCE.getClass();
                        Function0 factory$iv$iv2 = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory$iv$iv2);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, modifierChain$iv3);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, collectionItem2);
                        Function2 block$iv$iv2 = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            ComposerReconcile.updateKeyHash(hashCode2, composer, hashCode2, block$iv$iv2);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifierChain$iv4);
                        boolean isPinned2 = categoryId != null && categoryId.longValue() == item4.id;
                        boolean changed$iv11 = composer.changed(onAction1) | composer.changed(item4);
                        Object $this$onDraw$iv11 = composer.rememberedValue();
                        if (changed$iv11 || $this$onDraw$iv11 == obj) {
                            Object function19 = new ClipItemAction(onAction1, item4, 9);
                            composer.updateRememberedValue(function19);
                            $this$onDraw$iv11 = function19;
                        }
                        Function0 onItemClick3 = (Function0) $this$onDraw$iv11;
                        boolean changed$iv12 = composer.changed(onAction2) | composer.changed(item4);
                        Object $this$onDraw$iv12 = composer.rememberedValue();
                        if (changed$iv12 || $this$onDraw$iv12 == obj) {
                            Object function110 = new ClipItemAction(onAction2, item4, 10);
                            composer.updateRememberedValue(function110);
                            $this$onDraw$iv12 = function110;
                        }
                        Function0 onPin2 = (Function0) $this$onDraw$iv12;
                        boolean changed$iv13 = composer.changed(onAction3) | composer.changed(item4);
                        Object $this$onDraw$iv13 = composer.rememberedValue();
                        if (changed$iv13 || $this$onDraw$iv13 == obj) {
                            Object function111 = new ClipItemAction(onAction3, item4, 11);
                            composer.updateRememberedValue(function111);
                            $this$onDraw$iv13 = function111;
                        }
                        Function0 onDelete2 = (Function0) $this$onDraw$iv13;
                        boolean changed$iv14 = composer.changed(onAction4) | composer.changed(item4);
                        Object $this$onDraw$iv14 = composer.rememberedValue();
                        if (changed$iv14 || $this$onDraw$iv14 == obj) {
                            Object function112 = new ClipItemAction(onAction4, item4, 12);
                            composer.updateRememberedValue(function112);
                            $this$onDraw$iv14 = function112;
                        }
                        Function0 onLongPress2 = (Function0) $this$onDraw$iv14;
                        boolean changed$iv15 = composer.changed(onAction5) | composer.changed(item4);
                        Object $this$onDraw$iv15 = composer.rememberedValue();
                        if (changed$iv15 || $this$onDraw$iv15 == obj) {
                            Object function113 = new ClipItemAction(onAction5, item4, 13);
                            composer.updateRememberedValue(function113);
                            $this$onDraw$iv15 = function113;
                        }
                        Function0 onArchive2 = (Function0) $this$onDraw$iv15;
                        boolean changed$iv16 = composer.changed(onAction6) | composer.changed(item4);
                        Object $this$onDraw$iv16 = composer.rememberedValue();
                        if (changed$iv16 || $this$onDraw$iv16 == obj) {
                            Object function114 = new ClipItemAction(onAction6, item4, 14);
                            composer.updateRememberedValue(function114);
                            $this$onDraw$iv16 = function114;
                        }
                        Function0 onUnpin3 = (Function0) $this$onDraw$iv16;
                        boolean changed$iv17 = composer.changed(onAction7) | composer.changed(item4);
                        Object $this$onDraw$iv17 = composer.rememberedValue();
                        if (changed$iv17 || $this$onDraw$iv17 == obj) {
                            Object function115 = new ClipItemAction(onAction7, item4, 15);
                            composer.updateRememberedValue(function115);
                            $this$onDraw$iv17 = function115;
                        }
                        Function0 onCopy3 = (Function0) $this$onDraw$iv17;
                        boolean changed$iv18 = composer.changed(onAction8) | composer.changed(item4);
                        Object $this$onDraw$iv18 = composer.rememberedValue();
                        if (changed$iv18 || $this$onDraw$iv18 == obj) {
                            Object function116 = new ClipItemAction(onAction8, item4, 16);
                            composer.updateRememberedValue(function116);
                            $this$onDraw$iv18 = function116;
                        }
                        Function0 onRename2 = (Function0) $this$onDraw$iv18;
                        boolean changed$iv19 = composer.changed(onAction9) | composer.changed(item4);
                        Object $this$onDraw$iv19 = composer.rememberedValue();
                        if (changed$iv19 || $this$onDraw$iv19 == obj) {
                            Object function117 = new ClipItemAction(onAction9, item4, 17);
                            composer.updateRememberedValue(function117);
                            $this$onDraw$iv19 = function117;
                        }
                        ClipboardItemUi.SwipeableClipboardItem(item4, isSelected2, isSelectionMode, isPinned2, gestureLeft, gestureRight, gestureCenter, onItemClick3, onPin2, onDelete2, onLongPress2, onArchive2, onUnpin3, onCopy3, onRename2, (Function0) $this$onDraw$iv19, onItemClick, showHint, null, composer, 0);
                        if (index2 < itemList.size() - 1 && !isSelected2 && !nextIsSelected2) {
                            composer.startReplaceGroup(-848160613);
                            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(focusProperties2, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorUtils.withAlpha(0.08f, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-871117725);
                        }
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
