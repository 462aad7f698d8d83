/*
 * Compose UI for the upgrade offer: a card in a highlighted or plain style, a dialog listing the
 * upgrade features, and a mapping from Feature ordinals to title string resources. The dialog puts
 * the feature that opened it first in the list and builds its title and body as remembered
 * composable lambdas. Both composables fold argument changes into a dirty mask, skip their body
 * when shouldExecute says so, and register a block that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.pasteboard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class UpgradeComposables {
    /**
     * Default display order of the six feature strings; entries are compared by resource id when
     * the dialog reorders them.
     */
    public static final List upgradeFeatures = java.util.Arrays.asList(new Integer[]{R.string.upgrade_dialog_feature_global_search,
            R.string.upgrade_dialog_feature_unlimited, R.string.upgrade_dialog_feature_private_vault,
            R.string.upgrade_dialog_feature_ime_keyboard, R.string.upgrade_dialog_feature_cloud_backup,
            R.string.upgrade_dialog_feature_ocr});

    public static final void UpgradeCard(int iconRes, int changed, UiComposer composer, boolean highlight) {
        composer.startRestartGroup(-340901686);
        // Each argument contributes 4 or 2 and 32 or 16 for changed or unchanged; with both
        // unchanged and changed 0, dirty is 18, which equals dirty & 0x13, so the second
        // shouldExecute argument is false.
        int dirty = (composer.changed(iconRes) ? 4 : 2) | changed | (composer.changed(highlight) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object shape = RoundedShapes.ofDp(8.0F);
            long containerColor;
            if (highlight) {
                // The highlighted card takes primaryContainer and the plain one surfaceVariant,
                // each read inside its own replace group.
                composer.startReplaceGroup(-1188997158);
                containerColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1188994728);
                containerColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceVariant;
                composer.end(false);
            }
            CardPalette toolTip = CardStyles.colors(containerColor, composer);
            UiModifier modifier = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            UiModifier highlightModifier;
            if (highlight) {
                composer.startReplaceGroup(-1188986227);
                long borderColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary;
                SolidColorBrush brush = new SolidColorBrush(borderColor);
                // Highlighting adds a 1.5 wide border in the primary color on the same 8 rounded
                // shape, tagged upgrade_card_highlighted for tests.
                highlightModifier = androidx.compose.ui.platform.TestTagKt.testTag(new BorderModifierNodeElement(1.5F, brush, shape),
                        "upgrade_card_highlighted");
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1188984430);
                composer.end(false);
                highlightModifier = EmptyModifier.INSTANCE;
            }
            CardWidget.card(modifier.then(highlightModifier), shape, toolTip, null,
                    ComposableLambda.rememberComposableLambda(-618865988, new UpgradeCardContent(iconRes, highlight), composer),
                    composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the composer rerun this card with the same icon, flags and highlight when its
            // scope is invalidated.
            endRestartGroup.updateBlock = new UpgradeCardRecompose(iconRes, changed, highlight);
        }
    }

    public static final void UpgradeDialogContent(Feature feature, String userEmail, Function0 onUpgrade, Function0 onMaybeLater, Function0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(1102217508);
        int dirty = changed | (composer.changed(feature.ordinal()) ? 4 : 2) | (composer.changed(userEmail) ? 32 : 16)
                | (composer.changedInstance(onUpgrade) ? 256 : 128) | (composer.changedInstance(onMaybeLater) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low pair of each argument's bits; 9362 is 2+16+128+1024+8192,
        // the value when all five arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Integer titleRes = featureTitleRes(feature);
            Integer highlightedRes = featureTitleRes(feature);
            List featuresToShow = UpgradeComposables.upgradeFeatures;
            // For example ordinal 4 gives cloud backup first, then search, unlimited, vault,
            // keyboard and OCR; ordinals 6 and 8 have no title and keep the default order.
            if (highlightedRes != null) {
                // The highlighted feature goes first, followed by the remaining ones
                List first = java.util.Collections.singletonList(highlightedRes);
                ArrayList rest = new ArrayList<>();
                Iterator iterator = featuresToShow.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Number) next).intValue() != highlightedRes.intValue()) {
                        rest.add(next);
                    }
                }
                featuresToShow = kotlin.collections.CollectionsKt.plus(first, rest);
            }
            ComposableContent titleLambda = ComposableLambda.rememberComposableLambda(-1215175824, new ComposableBlock(23, feature), composer);
            ComposableContent composableLambda = ComposableLambda.rememberComposableLambda(-1180351887,
                    new UpgradeDialogBody(featuresToShow, onUpgrade, onDismiss, onMaybeLater, titleRes, userEmail), composer);
            // dirty >> 12 & 0xe moves the onDismiss bits, 8192 or 16384, down to 2 or 4, the slot
            // of the dialog's first parameter, which is onDismiss.
            SettingsDialogKt.alertDialog(onDismiss, DialogSlots.confirmSlot, null, DialogSlots.dismissSlot, titleLambda, composableLambda, null,
                    0L, 0L, 0L, 0L, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new UpgradeDialogRecompose(feature, userEmail, onUpgrade, onMaybeLater, onDismiss, changed, 6);
        }
    }

    public static final Integer featureTitleRes(Feature feature) {
        // Depends on Feature's declaration order: ordinals 3 and 7 share the keyboard title, 6 and
        // 8 have none and return null, and any ordinal past 8 throws NoWhenBranchMatchedException.
        switch (feature.ordinal()) {
            case 0:
                return R.string.upgrade_dialog_feature_global_search;
            case 1:
                return R.string.upgrade_dialog_feature_unlimited;
            case 2:
                return R.string.upgrade_dialog_feature_private_vault;
            case 3:
            case 7:
                return R.string.upgrade_dialog_feature_ime_keyboard;
            case 4:
                return R.string.upgrade_dialog_feature_cloud_backup;
            case 5:
                return R.string.upgrade_dialog_feature_ocr;
            case 6:
            case 8:
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return null;
    }
}
