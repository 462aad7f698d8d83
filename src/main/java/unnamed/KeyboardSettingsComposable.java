/*
 * Composable content for the keyboard settings activity, with kind selecting one of two bodies.
 * Kind 0 reads the saved theme mode from the activity's private preferences, settles whether to
 * use a dark theme, and wraps everything in AppTheme whose content is a kind 1 instance. Kind 1
 * shows ImeSettings with a back action kept in the composer's remembered slot across
 * recompositions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.pasteboard.ime.KeyboardSettingsActivity;

public final class KeyboardSettingsComposable implements Function2 {
    public final int kind;
    public final KeyboardSettingsActivity activity;

    public KeyboardSettingsComposable(KeyboardSettingsActivity keyboardSettingsActivity, int kind) {
        this.kind = kind;
        this.activity = keyboardSettingsActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        KeyboardSettingsActivity keyboardSettingsActivity = this.activity;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                // shouldExecute decides from the changed bits whether the body runs; when it does
                // not, skipToGroupEnd is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SharedPreferences sharedPreferences = keyboardSettingsActivity.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                    String themeMode = "system";
                    String string = sharedPreferences.getString("theme_mode", "system");
                    if (string == null) {
                        string = "system";
                    }
                    // A stored value outside system, light and dark, as well as a missing one,
                    // falls back to system.
                    if (SetsKt.setOf(new String[]{"system", "light", "dark"}).contains(string)) {
                        themeMode = string;
                    }
                    boolean darkTheme;
                    // Each branch opens its own replace group with a distinct key so the
                    // composition can tell the branches apart; only the system branch reads from
                    // the composer inside its group.
                    if (themeMode.equals("light")) {
                        composer.startReplaceGroup(1892597441);
                        composer.end(false);
                        darkTheme = false;
                    } else if (themeMode.equals("dark")) {
                        composer.startReplaceGroup(1892629148);
                        composer.end(false);
                        darkTheme = true;
                    } else {
                        composer.startReplaceGroup(1723621444);
                        darkTheme = IsDarkTheme.isSystemInDarkTheme(composer);
                        composer.end(false);
                    }
                    AppThemes.AppTheme(darkTheme, false,
                            ComposableLambda.rememberComposableLambda(-223206312, new KeyboardSettingsComposable(keyboardSettingsActivity, 1), composer),
                            composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean activityChanged = composer.changedInstance(keyboardSettingsActivity);
                    Object onBack = composer.rememberedValue();
                    // The back action is rebuilt only when the activity instance changed or
                    // nothing has been remembered yet, so the same ActivityAction is reused
                    // otherwise.
                    if (activityChanged || onBack == ComposerConstants.EMPTY) {
                        onBack = new ActivityAction(17, keyboardSettingsActivity);
                        composer.updateRememberedValue(onBack);
                    }
                    ImeSettingsScreen.ImeSettings((Function0) onBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
