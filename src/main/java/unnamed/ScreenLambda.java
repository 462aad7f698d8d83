package unnamed;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The keyboard settings screen's lambdas: kind 21 its top bar, 22 its restart, 23 the bar's back
 * button, 24 the back button's icon.
 */
public final class ScreenLambda implements Function2, Function3 {
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    /**
     * Kinds 23 and 24 are built with no change bits, so they start from 0.
     */
    public ScreenLambda(Function0 onBack, int kind) {
        this(onBack, 0, kind);
    }

    public ScreenLambda(Function0 onBack, int changed, int kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        switch (this.kind) {
            case 21:
                // Runs unless the change bits are 2 and the composer allows skipping. Bit 0 forces
                // a run.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TopAppBars.topAppBar(ComposableLambda.rememberComposableLambda(-1592460186,
                            new TextRow(StringResources.stringResource(R.string.ime_settings_title, composer), 0), composer), null,
                            ComposableLambda.rememberComposableLambda(-1260127640, new ScreenLambda(this.onBack, 23), composer), null,
                            composer, 390, 10);
                } else {
                    // Skipping keeps what this group emitted last time, so the bar is not rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // The screen is restarted with the bits it was first called with, plus bit 0 set
                // so that it runs.
                ImeSettingsScreen.ImeSettings(this.onBack, composer, this.changed | 1);
                return Unit.INSTANCE;
            default:
                // Every other kind lands here, so a new two-argument kind needs its own case. The
                // back button calls onBack when clicked.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentSurface.show(this.onBack, null, false, null, null, null,
                            ComposableLambda.rememberComposableLambda(1513385934, new ScreenLambda(this.onBack, 24), composer), composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // The three-argument form tests bits 0 and 4 (0x11). A value of 16 means nothing changed.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IconComposable.Icon(ArrowBackIcon.get(), StringResources.stringResource(R.string.cd_back, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
