package unnamed;

import android.content.SharedPreferences;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The keyboard settings' choice dialogs, by mode: 0 the enter action, 1 the tap action, 2 the
 * theme. Kind 0 is the dialog's list of options, one radio row each; 1 its Cancel button; 2 an
 * option's radio button; 3 the choice of a theme, stored under ime_theme (the actions are stored
 * by ImeActionSaver).
 */
public final class ImeChoiceContent implements Function2, Function0 {
    public final SharedPreferences preferences;
    public final MutableValue choice;
    public final MutableValue dialogState;
    public final String value;
    public final int mode;
    public final int kind;

    public ImeChoiceContent(SharedPreferences preferences, MutableValue choice, MutableValue dialogState, String value, int mode,
            int kind) {
        this.preferences = preferences;
        this.choice = choice;
        this.dialogState = dialogState;
        this.value = value;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // When the changed bits allow skipping and the composer can skip, nothing is composed.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0: {
                // These strings are both what is stored and what choiceLabel turns into a label.
                String[] values = this.mode == 0 ? new String[]{"newline", "action"}
                        : this.mode == 1 ? new String[]{"paste", "copy"} : new String[]{"system", "light", "dark"};
                for (String option : values) {
                    // The theme is saved by this class's own invoke() (kind 3); the tap and enter
                    // actions go through ImeActionSaver.
                    Function0 choose = this.mode == 2 ? new ImeChoiceContent(this.preferences, this.choice, this.dialogState, option, 2, 3)
                            : new ImeActionSaver(option, this.preferences, this.choice, this.dialogState, this.mode);
                    // The whole row is clickable and makes the choice; its radio button has no
                    // click handler of its own.
                    SettingsItemKt.settingsItem(
                            ComposableLambda.rememberComposableLambda(-574108232,
                                    new TextRow(StringResources.stringResource(ImeSettingsContent.choiceLabel(option), composer), 0), composer),
                            androidx.compose.foundation.ClickableKt.clickable(EmptyModifier.INSTANCE, false, null, choose, 15), null,
                            ComposableLambda.rememberComposableLambda(1069541879,
                                    new ImeChoiceContent(this.preferences, this.choice, this.dialogState, option, this.mode, 2), composer),
                            null, null, composer, 3078, 468);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ContentSurface.show(new ValueAction(this.dialogState, 24), null, false, null, null, null,
                        ComposableLambda.rememberComposableLambda(-2020541270,
                                new TextRow(StringResources.stringResource(R.string.action_cancel, composer), 2), composer),
                        composer, 805306368, 510);
                return Unit.INSTANCE;
            default:
                // Needs a non-null value: only kind 2, built with an option, comes here, while
                // kinds 0 and 1 are built with null.
                RadioButtonKt.RadioButton(this.value.equals(this.choice.getValue()), null, null, false, null, null, composer, 48, 60);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        // The shown choice is set first, then stored under ime_theme, then the dialog closes.
        this.choice.setValue(this.value);
        this.preferences.edit().putString("ime_theme", this.value).apply();
        this.dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
