/*
 * Composable settings screen for the input-method options. It loads each option once from the
 * "theclipboard_prefs" SharedPreferences into remembered state. It then passes all of that state
 * to an ImeSettingsContent lambda inside a scaffold, next to a ScreenLambda over onBack. Dialog
 * visibility flags are not read from preferences and start false on a fresh composition.
 * rememberedValue takes no key, so each remembered value is matched to its slot purely by call
 * order; adding, removing or reordering a remember step shifts every later one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public abstract class ImeSettingsScreen {

    public static final void ImeSettings(Function0 onBack, UiComposer composer, int changed) {
        Objects.requireNonNull(onBack);
        composer.startRestartGroup(-869518508);
        // onBack's slot in bits 1 to 3 gets 4 when changedInstance reports a change and 2
        // otherwise; the caller's bits are ORed in as given.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        boolean backEnabled = true;
        // The second argument is false only when dirty's low two bits are exactly 2, i.e. onBack
        // reported unchanged with bit 0 clear; when shouldExecute returns false, the else branch
        // skips to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object prefsValue = composer.rememberedValue();
            ComposerConstants empty = ComposerConstants.EMPTY;
            // The ComposerConstants.EMPTY sentinel marks a slot never filled, so preferences are
            // looked up on the first composition and the same object is reused afterwards.
            if (prefsValue == empty) {
                // The same file name must be used wherever these keys are read.
                prefsValue = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) prefsValue;
            Object switchBackValue = composer.rememberedValue();
            if (switchBackValue == empty) {
                // Initial values are read only when the slot is empty. Defaults are: switch-back
                // false, theme "system", columns 2, card height 152, haptics false, tap action
                // "paste", enter action "newline".
                switchBackValue = StateFactory.mutableOf(Boolean.valueOf(PrefsUtil.getBoolean(sharedPreferences, "switch_back_after_paste", false)));
                composer.updateRememberedValue(switchBackValue);
            }
            MutableValue switchBack = (MutableValue) switchBackValue;
            Object themeValue = composer.rememberedValue();
            if (themeValue == empty) {
                String theme = sharedPreferences.getString("ime_theme", "system");
                // A null from getString is mapped to the same "system" default, so the state never
                // holds null.
                themeValue = StateFactory.mutableOf(theme != null ? theme : "system");
                composer.updateRememberedValue(themeValue);
            }
            MutableValue imeTheme = (MutableValue) themeValue;
            Object columnsValue = composer.rememberedValue();
            if (columnsValue == empty) {
                // Integer options use ParcelableIntState instead of StateFactory.mutableOf;
                // columns start at 2 when the key is absent.
                columnsValue = new ParcelableIntState(sharedPreferences.getInt("ime_columns", 2));
                composer.updateRememberedValue(columnsValue);
            }
            ParcelableIntState columns = (ParcelableIntState) columnsValue;
            Object columnsDialogValue = composer.rememberedValue();
            if (columnsDialogValue == empty) {
                // Dialog flags start false, so no dialog is open on the first composition.
                columnsDialogValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(columnsDialogValue);
            }
            MutableValue columnsDialogVisible = (MutableValue) columnsDialogValue;
            Object cardHeightValue = composer.rememberedValue();
            if (cardHeightValue == empty) {
                cardHeightValue = new ParcelableIntState(sharedPreferences.getInt("ime_card_height", 152));
                composer.updateRememberedValue(cardHeightValue);
            }
            ParcelableIntState cardHeight = (ParcelableIntState) cardHeightValue;
            Object cardHeightDialogValue = composer.rememberedValue();
            if (cardHeightDialogValue == empty) {
                cardHeightDialogValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(cardHeightDialogValue);
            }
            MutableValue cardHeightDialogVisible = (MutableValue) cardHeightDialogValue;
            Object hapticValue = composer.rememberedValue();
            if (hapticValue == empty) {
                hapticValue = StateFactory.mutableOf(Boolean.valueOf(PrefsUtil.getBoolean(sharedPreferences, "ime_haptic_feedback", false)));
                composer.updateRememberedValue(hapticValue);
            }
            MutableValue hapticFeedback = (MutableValue) hapticValue;
            Object tapActionValue = composer.rememberedValue();
            if (tapActionValue == empty) {
                String tapAction = sharedPreferences.getString("ime_tap_action", "paste");
                tapActionValue = StateFactory.mutableOf(tapAction != null ? tapAction : "paste");
                composer.updateRememberedValue(tapActionValue);
            }
            MutableValue tapAction = (MutableValue) tapActionValue;
            Object tapActionDialogValue = composer.rememberedValue();
            if (tapActionDialogValue == empty) {
                tapActionDialogValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(tapActionDialogValue);
            }
            MutableValue tapActionDialogVisible = (MutableValue) tapActionDialogValue;
            Object enterActionValue = composer.rememberedValue();
            if (enterActionValue == empty) {
                String enterAction = sharedPreferences.getString("ime_enter_action", "newline");
                enterActionValue = StateFactory.mutableOf(enterAction != null ? enterAction : "newline");
                composer.updateRememberedValue(enterActionValue);
            }
            MutableValue enterAction = (MutableValue) enterActionValue;
            Object enterActionDialogValue = composer.rememberedValue();
            if (enterActionDialogValue == empty) {
                enterActionDialogValue = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(enterActionDialogValue);
            }
            // The back handler below reads all four dialog flags and passes dirty << 3 & 0x70.
            // That moves onBack's bits 1 to 3 (mask 0xE) into bits 4 to 6, the slot of
            // backHandler's second argument.
            MutableValue enterActionDialogVisible = (MutableValue) enterActionDialogValue;
            // Back navigation is only handled here while no dialog is open.
            BackHandling.backHandler(((Boolean) columnsDialogVisible.getValue()).booleanValue() || ((Boolean) cardHeightDialogVisible.getValue()).booleanValue()
                    || ((Boolean) enterActionDialogVisible.getValue()).booleanValue() || ((Boolean) tapActionDialogVisible.getValue()).booleanValue() ? false
                    : backEnabled, onBack, composer, dirty << 3 & 0x70);
            // The content lambda receives the preferences and every remembered state above, so it
            // works on the same state objects this function keeps.
            ScaffoldLayout.scaffold(null, ComposableLambda.rememberComposableLambda(-1926126320, new ScreenLambda(onBack, 21), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambda.rememberComposableLambda(-1954888155, new ImeSettingsContent(sharedPreferences, switchBack, imeTheme, columnsDialogVisible, columns, cardHeight, cardHeightDialogVisible, hapticFeedback, enterAction, enterActionDialogVisible, tapAction, tapActionDialogVisible), composer), composer,
                    805306416, 509);
        } else {
            // Skipping leaves every remembered state as it was.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope keeps onBack and the caller's original changed value, not dirty, for
            // rerunning this function.
            restartScope.updateBlock = new ScreenLambda(onBack, changed, 22);
        }
    }
}
