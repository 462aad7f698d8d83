package unnamed;

import java.util.List;
import java.util.Set;

public final class ClipListContent implements mw0 {
    public final int mode;

    public final List items;
    public final Set selectedIds;
    public final List itemList;
    public final boolean isSelectionMode;
    public final Long categoryId;
    public final dx0 gestureLeft;
    public final dx0 gestureRight;
    public final dx0 gestureCenter;
    public final gw0 onAction1;
    public final gw0 onAction2;
    public final gw0 onAction3;
    public final gw0 onAction4;
    public final gw0 onAction5;
    public final gw0 onAction6;
    public final gw0 onAction7;
    public final gw0 onAction8;
    public final gw0 onAction9;
    public final vv0 onItemClick;
    public final boolean showHint;

    public ClipListContent(List items, Set selectedIds, List itemList, boolean isSelectionMode, Long categoryId, dx0 gestureLeft, dx0 gestureRight, dx0 gestureCenter, gw0 onAction1, gw0 onAction2, gw0 onAction3, gw0 onAction4, gw0 onAction5, gw0 onAction6, gw0 onAction7, gw0 onAction8, gw0 onAction9, vv0 onItemClick, boolean showHint, int mode) {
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
    public final Object n(Object originalList, Object selectedCategoryId, Object isSelectionModeActive, Object isExpanded) {
        int i = this.mode;
        n25 obj = k40.a;
        Set selectedIds = this.selectedIds;
        List itemList = this.itemList;
        gw0 onAction1 = this.onAction1;
        gw0 onAction2 = this.onAction2;
        gw0 onAction3 = this.onAction3;
        gw0 onAction4 = this.onAction4;
        gw0 onAction5 = this.onAction5;
        gw0 onAction6 = this.onAction6;
        gw0 onAction7 = this.onAction7;
        gw0 onAction8 = this.onAction8;
        gw0 onAction9 = this.onAction9;
        final r40 composer;
        int iIntValue;
        switch (i) {
            case 0: {
                int iIntValue2;
                bi1 item = (bi1) originalList;
                int index = ((Number) selectedCategoryId).intValue();
                composer = (r40) isSelectionModeActive;
                iIntValue2 = ((Number) isExpanded).intValue();

                    if ((iIntValue2 & 6) == 0) {
                        iIntValue2 |= composer.f(item) ? 4 : 2;
                    }
                    if ((iIntValue2 & 48) == 0) {
                        iIntValue2 |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                        ClipItem2 item2 = (ClipItem2) items.get(index);
                        composer.a0(-950611445);
                        boolean isSelected = selectedIds.contains(item2.id);
                        Iterable $this$contains = selectedIds;
                        ClipItem2 clipItem2 = (ClipItem2) i00.w(index + 1, itemList);
                        boolean nextIsSelected = i00.q($this$contains, clipItem2 != null ? Long.valueOf(clipItem2.id) : null);
                        g10 modifierChain$iv = e10.a(yi.c, lz.s, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        a92 collectionItem = composer.l();
                        tv1 focusProperties = tv1.f;
                        wv1 modifierChain$iv2 = g35.c(composer, focusProperties);
                        h40.c.getClass();
                        d50 factory$iv$iv = g40.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory$iv$iv);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, g40.f, modifierChain$iv);
                        j35.b(composer, g40.e, collectionItem);
                        wd block$iv$iv = g40.g;
                        if (composer.S || !zb1.b(composer.O(), hashCode)) {
                            q52.v(hashCode, composer, hashCode, block$iv$iv);
                        }
                        j35.b(composer, g40.d, modifierChain$iv2);
                        boolean isPinned = categoryId != null && categoryId.longValue() == item2.id;
                        boolean changed$iv2 = composer.f(onAction1) | composer.f(item2);
                        Object $this$onDraw$iv = composer.O();
                        if (changed$iv2 || $this$onDraw$iv == obj) {
                            Object function10 = new y01(onAction1, item2, 0);
                            composer.l0(function10);
                            $this$onDraw$iv = function10;
                        }
                        vv0 onItemClick2 = (vv0) $this$onDraw$iv;
                        boolean changed$iv3 = composer.f(onAction2) | composer.f(item2);
                        Object $this$onDraw$iv2 = composer.O();
                        if (changed$iv3 || $this$onDraw$iv2 == obj) {
                            Object function11 = new y01(onAction2, item2, 1);
                            composer.l0(function11);
                            $this$onDraw$iv2 = function11;
                        }
                        vv0 onPin = (vv0) $this$onDraw$iv2;
                        boolean changed$iv4 = composer.f(onAction3) | composer.f(item2);
                        Object $this$onDraw$iv3 = composer.O();
                        if (changed$iv4 || $this$onDraw$iv3 == obj) {
                            Object function12 = new y01(onAction3, item2, 2);
                            composer.l0(function12);
                            $this$onDraw$iv3 = function12;
                        }
                        vv0 onDelete = (vv0) $this$onDraw$iv3;
                        boolean changed$iv5 = composer.f(onAction4) | composer.f(item2);
                        Object $this$onDraw$iv4 = composer.O();
                        if (changed$iv5 || $this$onDraw$iv4 == obj) {
                            Object function13 = new y01(onAction4, item2, 3);
                            composer.l0(function13);
                            $this$onDraw$iv4 = function13;
                        }
                        vv0 onLongPress = (vv0) $this$onDraw$iv4;
                        boolean changed$iv6 = composer.f(onAction5) | composer.f(item2);
                        Object $this$onDraw$iv5 = composer.O();
                        if (changed$iv6 || $this$onDraw$iv5 == obj) {
                            Object function14 = new y01(onAction5, item2, 4);
                            composer.l0(function14);
                            $this$onDraw$iv5 = function14;
                        }
                        vv0 onArchive = (vv0) $this$onDraw$iv5;
                        boolean changed$iv7 = composer.f(onAction6) | composer.f(item2);
                        Object $this$onDraw$iv6 = composer.O();
                        if (changed$iv7 || $this$onDraw$iv6 == obj) {
                            Object function15 = new y01(onAction6, item2, 5);
                            composer.l0(function15);
                            $this$onDraw$iv6 = function15;
                        }
                        vv0 onUnpin2 = (vv0) $this$onDraw$iv6;
                        boolean changed$iv8 = composer.f(onAction7) | composer.f(item2);
                        Object $this$onDraw$iv7 = composer.O();
                        if (changed$iv8 || $this$onDraw$iv7 == obj) {
                            Object function16 = new y01(onAction7, item2, 6);
                            composer.l0(function16);
                            $this$onDraw$iv7 = function16;
                        }
                        vv0 onCopy2 = (vv0) $this$onDraw$iv7;
                        boolean changed$iv9 = composer.f(onAction8) | composer.f(item2);
                        Object $this$onDraw$iv8 = composer.O();
                        if (changed$iv9 || $this$onDraw$iv8 == obj) {
                            Object function17 = new y01(onAction8, item2, 7);
                            composer.l0(function17);
                            $this$onDraw$iv8 = function17;
                        }
                        vv0 onRename = (vv0) $this$onDraw$iv8;
                        boolean changed$iv10 = composer.f(onAction9) | composer.f(item2);
                        Object $this$onDraw$iv9 = composer.O();
                        if (changed$iv10 || $this$onDraw$iv9 == obj) {
                            Object function18 = new y01(onAction9, item2, 8);
                            composer.l0(function18);
                            $this$onDraw$iv9 = function18;
                        }
                        ClipboardItemUi.ClipboardItemRow(item2, isSelected, isSelectionMode, isPinned, gestureLeft, gestureRight, gestureCenter, onItemClick2, onPin, onDelete, onLongPress, onArchive, onUnpin2, onCopy2, onRename, (vv0) $this$onDraw$iv9, onItemClick, showHint, null, composer, 0);
                        if (index < itemList.size() - 1 && !isSelected && !nextIsSelected) {
                            composer.a0(-1740211123);
                            s55.a(androidx.compose.foundation.layout.b.m(focusProperties, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, p00.b(0.08f, ((v00) composer.j(x00.a)).q), composer, 6, 2);
                        } else {
                            composer.a0(-1758170291);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return ld3.a;
            }
            default: {
                bi1 item3 = (bi1) originalList;
                int index2 = ((Number) selectedCategoryId).intValue();
                composer = (r40) isSelectionModeActive;
                iIntValue = ((Number) isExpanded).intValue();

                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.f(item3) ? 4 : 2;
                    }
                    if ((iIntValue & 48) == 0) {
                        iIntValue |= composer.d(index2) ? 32 : 16;
                    }
                    if (composer.R(iIntValue & 1, (iIntValue & 147) != 146)) {
                        ClipItem2 item4 = (ClipItem2) items.get(index2);
                        composer.a0(-18292071);
                        boolean isSelected2 = selectedIds.contains(item4.id);
                        Iterable $this$contains2 = selectedIds;
                        ClipItem2 clipItem22 = (ClipItem2) i00.w(index2 + 1, itemList);
                        boolean nextIsSelected2 = i00.q($this$contains2, clipItem22 != null ? Long.valueOf(clipItem22.id) : null);
                        g10 modifierChain$iv3 = e10.a(yi.c, lz.s, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        a92 collectionItem2 = composer.l();
                        tv1 focusProperties2 = tv1.f;
                        wv1 modifierChain$iv4 = g35.c(composer, focusProperties2);
                        h40.c.getClass();
                        d50 factory$iv$iv2 = g40.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory$iv$iv2);
                        } else {
                            composer.o0();
                        }
                        j35.b(composer, g40.f, modifierChain$iv3);
                        j35.b(composer, g40.e, collectionItem2);
                        wd block$iv$iv2 = g40.g;
                        if (composer.S || !zb1.b(composer.O(), hashCode2)) {
                            q52.v(hashCode2, composer, hashCode2, block$iv$iv2);
                        }
                        j35.b(composer, g40.d, modifierChain$iv4);
                        boolean isPinned2 = categoryId != null && categoryId.longValue() == item4.id;
                        boolean changed$iv11 = composer.f(onAction1) | composer.f(item4);
                        Object $this$onDraw$iv11 = composer.O();
                        if (changed$iv11 || $this$onDraw$iv11 == obj) {
                            Object function19 = new y01(onAction1, item4, 9);
                            composer.l0(function19);
                            $this$onDraw$iv11 = function19;
                        }
                        vv0 onItemClick3 = (vv0) $this$onDraw$iv11;
                        boolean changed$iv12 = composer.f(onAction2) | composer.f(item4);
                        Object $this$onDraw$iv12 = composer.O();
                        if (changed$iv12 || $this$onDraw$iv12 == obj) {
                            Object function110 = new y01(onAction2, item4, 10);
                            composer.l0(function110);
                            $this$onDraw$iv12 = function110;
                        }
                        vv0 onPin2 = (vv0) $this$onDraw$iv12;
                        boolean changed$iv13 = composer.f(onAction3) | composer.f(item4);
                        Object $this$onDraw$iv13 = composer.O();
                        if (changed$iv13 || $this$onDraw$iv13 == obj) {
                            Object function111 = new y01(onAction3, item4, 11);
                            composer.l0(function111);
                            $this$onDraw$iv13 = function111;
                        }
                        vv0 onDelete2 = (vv0) $this$onDraw$iv13;
                        boolean changed$iv14 = composer.f(onAction4) | composer.f(item4);
                        Object $this$onDraw$iv14 = composer.O();
                        if (changed$iv14 || $this$onDraw$iv14 == obj) {
                            Object function112 = new y01(onAction4, item4, 12);
                            composer.l0(function112);
                            $this$onDraw$iv14 = function112;
                        }
                        vv0 onLongPress2 = (vv0) $this$onDraw$iv14;
                        boolean changed$iv15 = composer.f(onAction5) | composer.f(item4);
                        Object $this$onDraw$iv15 = composer.O();
                        if (changed$iv15 || $this$onDraw$iv15 == obj) {
                            Object function113 = new y01(onAction5, item4, 13);
                            composer.l0(function113);
                            $this$onDraw$iv15 = function113;
                        }
                        vv0 onArchive2 = (vv0) $this$onDraw$iv15;
                        boolean changed$iv16 = composer.f(onAction6) | composer.f(item4);
                        Object $this$onDraw$iv16 = composer.O();
                        if (changed$iv16 || $this$onDraw$iv16 == obj) {
                            Object function114 = new y01(onAction6, item4, 14);
                            composer.l0(function114);
                            $this$onDraw$iv16 = function114;
                        }
                        vv0 onUnpin3 = (vv0) $this$onDraw$iv16;
                        boolean changed$iv17 = composer.f(onAction7) | composer.f(item4);
                        Object $this$onDraw$iv17 = composer.O();
                        if (changed$iv17 || $this$onDraw$iv17 == obj) {
                            Object function115 = new y01(onAction7, item4, 15);
                            composer.l0(function115);
                            $this$onDraw$iv17 = function115;
                        }
                        vv0 onCopy3 = (vv0) $this$onDraw$iv17;
                        boolean changed$iv18 = composer.f(onAction8) | composer.f(item4);
                        Object $this$onDraw$iv18 = composer.O();
                        if (changed$iv18 || $this$onDraw$iv18 == obj) {
                            Object function116 = new y01(onAction8, item4, 16);
                            composer.l0(function116);
                            $this$onDraw$iv18 = function116;
                        }
                        vv0 onRename2 = (vv0) $this$onDraw$iv18;
                        boolean changed$iv19 = composer.f(onAction9) | composer.f(item4);
                        Object $this$onDraw$iv19 = composer.O();
                        if (changed$iv19 || $this$onDraw$iv19 == obj) {
                            Object function117 = new y01(onAction9, item4, 17);
                            composer.l0(function117);
                            $this$onDraw$iv19 = function117;
                        }
                        ClipboardItemUi.ClipboardItemRow(item4, isSelected2, isSelectionMode, isPinned2, gestureLeft, gestureRight, gestureCenter, onItemClick3, onPin2, onDelete2, onLongPress2, onArchive2, onUnpin3, onCopy3, onRename2, (vv0) $this$onDraw$iv19, onItemClick, showHint, null, composer, 0);
                        if (index2 < itemList.size() - 1 && !isSelected2 && !nextIsSelected2) {
                            composer.a0(-848160613);
                            s55.a(androidx.compose.foundation.layout.b.m(focusProperties2, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, p00.b(0.08f, ((v00) composer.j(x00.a)).q), composer, 6, 2);
                        } else {
                            composer.a0(-871117725);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return ld3.a;
            }
        }
    }
}
