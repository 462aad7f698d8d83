package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's Material theme: the light or the dark colour scheme for the content.
 */
public abstract class AppThemes {

    public static final void AppTheme(boolean darkTheme, boolean dynamicColor, Function2 content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1237351546);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
            ThemeColorScheme colorScheme = darkTheme ? ColorSchemes.darkColorScheme() : ColorSchemes.lightColorScheme();
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, changed << 3 & 0x1c00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }
}
