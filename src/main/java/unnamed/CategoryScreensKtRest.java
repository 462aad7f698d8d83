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

// The parts of CategoryScreensKt that nothing calls, moved here from CategoryScreensKt.java; out of
// the build.
abstract class CategoryScreensKtRest {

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
            ModifierChain heightModifier = androidx.compose.foundation.layout.SizeKt.height(modifier, 48.0F);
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
            ModifierChain clickModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.o(
                    androidx.compose.foundation.ClickableKt.combinedClickable(heightModifier, (GestureCallback) longClick, onClick), 0.0F, 2), 8.0F, 0.0F, 2);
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
                ModifierChain iconModifier = androidx.compose.foundation.layout.SizeKt.size(androidx.compose.foundation.layout.PaddingKt.padding(modifier, 4.0F, 0.0F,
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

    public static final void headerSurface(final GestureCallback content, final GestureCallback title, ComposeContext composer, final int changed) {
        composer.startRestartGroup(243257414);
        // Both slots are always compared here; changed only contributes its own bits through the
        // OR.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed | (composer.changedInstance(title) ? 32 : 16);

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long colorValue = ((AppColors) composer.consume(AppColorLocals.current)).headerBackground;
            SurfaceViews.surface(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, colorValue, 0L, 0.0F, 0.0F,
                    ComposableLambdas.rememberLambda(1131654475, new HeaderSurfaceLambda(content, title), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate composeScopeUpdate = composer.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.restartBlock = new HeaderSurfaceLambda(content, title, changed);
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
            SurfaceViews.surface(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, colorValue, 0L, 0.0F, 0.0F,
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
