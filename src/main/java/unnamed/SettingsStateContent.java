/*
 * Renders settings content, picked by variant, from one MutableValue given at construction.
 * Variants 9 and 10 show an icon button whose click callback wraps that state. Variant 11 shows
 * the display label of the stored language code. Any other variant throws IllegalStateException
 * when invoked. Click callbacks are created on the first run and kept in the composer's remembered
 * slot, so later runs reuse the same object.
 */
package unnamed;

import app.pasteboard.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings icon buttons and a label driven by one shared MutableValue, chosen by variant. Variant 1
 * instead computes an overlap pivot from two rects.
 */
public final class SettingsStateContent implements Function2 {
    public final int variant;
    /**
     * Read directly by variant 11 on every run. Variants 9 and 10 only hand it to the callback
     * they create on their first run.
     */
    public final MutableValue state;

    public SettingsStateContent(MutableValue state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        MutableValue stateValue = this.state;
        switch (this.variant) {
            case 9:
                UiComposer composer9 = (UiComposer) composerArg;
                if (composer9.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    // The remembered slot holds EMPTY until the first run, which builds a
                    // StateCallback over this state and stores it. Later runs get that stored
                    // callback back, still bound to the MutableValue it was built with.
                    Object remembered9 = composer9.rememberedValue();
                    if (remembered9 == ComposerConstants.EMPTY) {
                        remembered9 = new StateCallback(stateValue, 0);
                        composer9.updateRememberedValue(remembered9);
                    }
                    ContentSurface.show((Function0) remembered9, null, false, null, null, null, ScreenIcons.firstIcon, composer9, 805306374, 510);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                UiComposer composer10 = (UiComposer) composerArg;
                if (composer10.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    Object remembered10 = composer10.rememberedValue();
                    if (remembered10 == ComposerConstants.EMPTY) {
                        // Same pattern as variant 9, but the callback is built with 2 instead of 0
                        // and the button shows the second icon.
                        remembered10 = new StateCallback(stateValue, 2);
                        composer10.updateRememberedValue(remembered10);
                    }
                    ContentSurface.show((Function0) remembered10, null, false, null, null, null, ScreenIcons.secondIcon, composer10, 805306374, 510);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                UiComposer composer11 = (UiComposer) composerArg;
                if (composer11.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    String label;
                    // Intrinsics.areEqual accepts null, so a null value does not count as
                    // "system". It goes through the scan below, matches no code and ends on the
                    // system label via the fallback.
                    if (Intrinsics.areEqual((String) stateValue.getValue(), "system")) {
                        label = ComposerReconcile.stringResource(composer11, -1036203405, R.string.settings_language_system, composer11, false);
                    } else {
                        composer11.startReplaceGroup(-1036098470);
                        // Linear scan for the first option whose code equals the stored value.
                        // With duplicate codes the earliest entry wins, and an empty list or no
                        // match leaves candidate null.
                        Iterator it = MainScreens.languages.iterator();
                        Object candidate;
                        while (true) {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                            if (((LanguageOption) candidate).code.equals((String) stateValue.getValue())) {
                                break;
                            }
                        }
                        LanguageOption language = (LanguageOption) candidate;
                        label = language != null ? language.label : null;
                        // A missing option and an option with a null label both fall back to the
                        // system-language string, under a different group key from the "system"
                        // branch.
                        if (label == null) {
                            label = ComposerReconcile.stringResource(composer11, -726155649, R.string.settings_language_system, composer11, false);
                        } else {
                            // Opens and at once closes an empty group keyed -726158408, the
                            // counterpart of the key -726155649 passed to stringResource in the
                            // fallback branch.
                            composer11.startReplaceGroup(-726158408);
                            composer11.end(false);
                        }
                        // Closes the replace group opened before the scan, after both the matched
                        // and fallback outcomes.
                        composer11.end(false);
                    }
                    // label is non-null here whichever branch ran, and it is shown with flags 0.
                    TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Only 9, 10 and 11 are handled. Constructing with another number succeeds, and the
            // failure appears only when the content is invoked.
            default:
                // The other variants are in SettingsStateContentKinds.java, out of the build.
                throw new IllegalStateException("SettingsStateContent variant " + this.variant + " is not built");
        }
    }
}
