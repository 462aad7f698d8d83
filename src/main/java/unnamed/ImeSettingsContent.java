package unnamed;

import android.content.SharedPreferences;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the keyboard settings scaffold: a column of rows over the states the screen remembered
 * (switch back after paste, theme, columns, card height, haptic feedback, tap and enter action),
 * then the choice dialogs that are open. Every change is stored at once.
 */
public final class ImeSettingsContent implements Function3 {
    public final SharedPreferences prefs;
    public final MutableValue switchBack;
    public final MutableValue imeTheme;
    public final MutableValue columnsDialog;
    public final ParcelableIntState columns;
    public final ParcelableIntState cardHeight;
    public final MutableValue cardHeightDialog;
    public final MutableValue haptic;
    public final MutableValue enterAction;
    public final MutableValue enterActionDialog;
    public final MutableValue tapAction;
    public final MutableValue tapActionDialog;

    public ImeSettingsContent(SharedPreferences prefs, MutableValue switchBack, MutableValue imeTheme, MutableValue columnsDialog,
            ParcelableIntState columns, ParcelableIntState cardHeight, MutableValue cardHeightDialog, MutableValue haptic,
            MutableValue enterAction, MutableValue enterActionDialog, MutableValue tapAction, MutableValue tapActionDialog) {
        this.prefs = prefs;
        this.switchBack = switchBack;
        this.imeTheme = imeTheme;
        this.columnsDialog = columnsDialog;
        this.columns = columns;
        this.cardHeight = cardHeight;
        this.cardHeightDialog = cardHeightDialog;
        this.haptic = haptic;
        this.enterAction = enterAction;
        this.enterActionDialog = enterActionDialog;
        this.tapAction = tapAction;
        this.tapActionDialog = tapActionDialog;
    }

    /** The label of a stored choice (theme, tap action or enter action). */
    public static int choiceLabel(Object value) {
        // Any value not matched here, null included, gets the newline label.
        if ("light".equals(value)) {
            return R.string.settings_theme_light;
        } else if ("dark".equals(value)) {
            return R.string.settings_theme_dark;
        } else if ("system".equals(value)) {
            return R.string.settings_theme_system;
        } else if ("copy".equals(value)) {
            return R.string.settings_ime_tap_action_copy;
        } else if ("paste".equals(value)) {
            return R.string.settings_ime_tap_action_paste;
        } else if ("action".equals(value)) {
            return R.string.settings_ime_enter_action_action;
        }
        return R.string.settings_ime_enter_action_newline;
    }

    @Override
    public final Object invoke(Object padding, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            // The theme dialog's open state lives here, not in a field: it starts closed and
            // survives recomposition, but not the content leaving the composition.
            Object themeDialogValue = composer.rememberedValue();
            if (themeDialogValue == ComposerConstants.EMPTY) {
                themeDialogValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(themeDialogValue);
            }
            MutableValue themeDialog = (MutableValue) themeDialogValue;
            // The column node is built inline: created or reused, given its measure policy,
            // locals, key hash and modifier, and closed by composer.end(true) below.
            LayoutPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeKt.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, measurePolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            // The key hash is written only on insertion or when it differs from the one
            // remembered.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerReconcile.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeNodeKt.setCompositeKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            row(R.string.settings_ime_switch_back_title, R.string.settings_ime_switch_back_subtitle,
                    new PrefsCallback(this.prefs, this.switchBack, 0), new PrefsContent(this.prefs, this.switchBack, 0), composer);
            // The summary is the label of the current choice; there is no trailing content.
            row(R.string.settings_ime_theme_title, choiceLabel(this.imeTheme.getValue()), new ValueAction(themeDialog, 23), null, composer);
            // A summary of 0 means the row shows none.
            row(R.string.settings_ime_columns_title, 0, new ValueAction(this.columnsDialog, 23),
                    new SettingsPreferenceContent(this.columnsDialog, this.columns, this.prefs), composer);
            row(R.string.settings_ime_keyboard_height_title, 0, new ValueAction(this.cardHeightDialog, 23),
                    new SettingsPreferenceContent(this.cardHeight, this.cardHeightDialog, this.prefs), composer);
            row(R.string.settings_ime_haptic_title, R.string.settings_ime_haptic_subtitle, new PrefsCallback(this.prefs, this.haptic, 1),
                    new PrefsContent(this.prefs, this.haptic, 1), composer);
            row(R.string.settings_ime_tap_action_title, choiceLabel(this.tapAction.getValue()), new ValueAction(this.tapActionDialog, 23),
                    null, composer);
            row(R.string.settings_ime_enter_action_title, choiceLabel(this.enterAction.getValue()),
                    new ValueAction(this.enterActionDialog, 23), null, composer);
            // Closes the column node, so the dialogs after it sit outside the column.
            composer.end(true);
            // Modes match ImeChoiceContent: 2 theme, 1 tap action, 0 enter action.
            dialog(themeDialog, R.string.settings_ime_theme_title, this.imeTheme, 2, composer);
            dialog(this.tapActionDialog, R.string.settings_ime_tap_action_title, this.tapAction, 1, composer);
            dialog(this.enterActionDialog, R.string.settings_ime_enter_action_title, this.enterAction, 0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A clickable list item: title, the summary when there is one, and trailing content. */
    private static void row(int titleRes, int summaryRes, Function0 onClick, Function2 trailing, UiComposer composer) {
        SettingsItemKt.settingsItem(
                ComposableLambda.rememberComposableLambda(1460218813, new TextRow(StringResources.stringResource(titleRes, composer), 0), composer),
                androidx.compose.foundation.ClickableKt.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15),
                summaryRes == 0 ? null : ComposableLambda.rememberComposableLambda(-1021353156,
                        new TextRow(StringResources.stringResource(summaryRes, composer), 0), composer),
                null, trailing == null ? null : ComposableLambda.rememberComposableLambda(-302914711, trailing, composer), null,
                composer, 6, 468);
    }

    /** The choice dialog of a mode (ImeChoiceContent) while its state is true. */
    private void dialog(MutableValue visible, int titleRes, MutableValue choice, int mode, UiComposer composer) {
        // visible must hold a Boolean; a null fails here.
        if (((Boolean) visible.getValue()).booleanValue()) {
            // Shown and hidden use different group keys, so switching replaces the group; adding
            // mode keeps the three dialogs' groups apart.
            composer.startReplaceGroup(-1410270151 + mode);
            SettingsDialogKt.alertDialog(new ValueAction(visible, 24),
                    ComposableLambda.rememberComposableLambda(1394128755, new ImeChoiceContent(this.prefs, choice, visible, null, mode, 1), composer),
                    null, null,
                    ComposableLambda.rememberComposableLambda(-1746512876, new TextRow(StringResources.stringResource(titleRes, composer), 0), composer),
                    ComposableLambda.rememberComposableLambda(1722245397, new ImeChoiceContent(this.prefs, choice, visible, null, mode, 0), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 0, 16276);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1410170151 + mode);
            composer.end(false);
        }
    }
}
