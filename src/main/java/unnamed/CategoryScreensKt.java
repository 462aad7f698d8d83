package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Category composables. In the build so far: the category tabs with the add button; the rest is in
 * CategoryScreensKtRest.java, still out of the build.
 */
public abstract class CategoryScreensKt {

    public static final void categoryList(final List<Category> categories, final Long selectedId, final Function1 onSelect, final Function0 onAdd, final Function1 onMoveUp, final Function1 onMoveDown, final Function0 onScroll, UiComposer composer, final int changed) {
        composer.startRestartGroup(-419472993);
        int dirty = changed | (composer.changedInstance(categories) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onAdd) ? 2048 : 1024)
                | (composer.changedInstance(onMoveUp) ? 16384 : 8192) | (composer.changedInstance(onMoveDown) ? 131072 : 65536)
                | (composer.changedInstance(onScroll) ? 1048576 : 524288);

        // 0x92493 covers bit 0 and the "same" bits of all seven slots. 599186 is all seven
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The state starts as null and is remembered once for the life of this call site. It
            // is passed to every tab.
            Object objO = composer.rememberedValue();
            if (objO == ComposerConstants.EMPTY) {
                objO = StateFactory.mutableOf(null);
                composer.updateRememberedValue(objO);
            }
            MutableValue stateValue = (MutableValue) objO;
            Object centerVertically = RowLayouts.centerVertically;
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalValues locals = composer.currentLocals();
            UiModifier rowModifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                ComposerReconcile.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, rowModifier);
            // With an empty list no tab row is drawn. A weighted spacer of height 48 keeps the add
            // button pushed to the end of the row.
            if (!categories.isEmpty()) {
                composer.startReplaceGroup(983135882);
                Iterator<Category> it = categories.iterator();
                // Linear search for the tab whose id equals selectedId. A null selectedId never
                // matches, so the index falls through to -1.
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
                // No match, or no selection, selects the first tab.
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                // The movable group is keyed by list size, so a size change is treated as a
                // different group.
                Groups.startMovableGroup(composer, -661018363, categories.size());
                int lastIndex = categories.size() - 1;
                // The clamp is defensive: the search above can only yield an index within the
                // list, which is non-empty here. For example, 3 categories with a match at index 2
                // stay at 2.
                int tabIndex = selectedIndex > lastIndex ? lastIndex : selectedIndex;
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                ComposableContent tabs = ComposableLambda.rememberComposableLambda(893772045, new CategoryListLambda(categories, selectedId, onSelect, onMoveUp, onMoveDown, onScroll, stateValue), composer);
                TabRows.scrollableTabRow(tabIndex, element, 0L, 0L, 16.0F, null, CategoryScreenSingletons.tabDivider, tabs, composer, 14180352);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(984279131);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.e(new LayoutWeightElement(1.0F, true), 48.0F));
                composer.end(false);
            }

            // dirty >> 9 & 0xe moves the onAdd slot into the first argument slot of iconButton.
            int buttonFlags = dirty >> 9 & 0xe | 0x180000;
            IconButtons.iconButton(onAdd, null, false, null, null, CategoryScreenSingletons.addButtonContent, composer, buttonFlags, 62);
            // Closes the row that holds both the tabs (or spacer) and the add button.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.updateBlock = new CategoryListLambda(categories, selectedId, onSelect, onAdd, onMoveUp, onMoveDown, onScroll, changed);
        }
    }
}
