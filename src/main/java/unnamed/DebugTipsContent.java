/*
 * Renders one label inside a composable slot, picked once by the variant number. Twenty-five
 * variants emit a fixed English string. Variants 0, 7 and 18, and every unlisted variant, show a
 * localized string resource. Variant 28 draws a padded, theme-coloured experimental badge. Each
 * invoke takes a composer and an Integer of changed flags, asks the composer whether the body must
 * run, and then either emits the Text or skips the group. The variant is the only state the
 * instance holds, so every run of the same instance takes the same branch.
 */
package unnamed;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implemented as a raw Function2, so both arguments arrive as Object and are cast inside invoke.
 * Passing anything but a UiComposer and an Integer fails with ClassCastException. A null flags
 * argument fails with NullPointerException when it is unboxed for the bit masks.
 */
public final class DebugTipsContent implements Function2 {
    /**
     * Final and set only by the constructor. Values 0 to 28 have their own case, and anything else
     * falls to the default branch, negative numbers included.
     */
    public final int variant;

    public DebugTipsContent(int variant) {
        this.variant = variant;
    }

    /**
     * Always returns Unit.INSTANCE, whether it emitted Text or skipped, so its only visible effect
     * is what it does to the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case has the same shape: cast the composer, gate on the changed flags, then emit
        // one Text or skip the group, then return Unit. Only the text source, the flag arguments
        // to Text and, in case 28, the styling differ. A new label needs a new case before default
        // with this same shape.
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // Two values derived from changed go to the composer: its lowest bit, and whether
                // its low two bits are anything other than binary 10. For changed = 6 that gives 0
                // and false, since 6 & 3 = 2. For changed = 3 it gives 1 and true.
                if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // The text is a string resource looked up through the composer, so it follows
                    // the current locale. This call passes 0 in the flags slot where the literal
                    // cases pass 6. The trailing 262142 has every bit set except the lowest,
                    // matching a call that supplies only the text and passes null or 0 for the
                    // rest.
                    TextKt.Text(ComposeResourceStrings.getStringRes(R.string.settings_debug_trigger_auto_backup, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // When the body need not run, the composer is still advanced by
                    // skipToGroupEnd. Every case pairs its Text with this call in the other
                    // branch.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) composerArg;
                if (composer2.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Literal labels from here on pass 6 as the flags argument, while the
                    // resource-backed cases 0, 7, 18 and default pass 0. A literal moved into a
                    // string resource would follow the resource cases' pattern.
                    TextKt.Text("Force IME reminder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) composerArg;
                if (composer3.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Debug: Force Pro", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) composerArg;
                if (composer4.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Show IME setup banner and suppress hints", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) composerArg;
                if (composer5.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Force accessibility reminder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) composerArg;
                if (composer6.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Show accessibility setup banner and suppress hints", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                UiComposer composer7 = (UiComposer) composerArg;
                if (composer7.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Clear forced reminders", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                UiComposer composer8 = (UiComposer) composerArg;
                if (composer8.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Resource-backed like case 0. Case 18 uses the matching subtitle resource,
                    // and all of these pass flags 0.
                    TextKt.Text(ComposeResourceStrings.getStringRes(R.string.settings_clipboard_monitoring_title, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                UiComposer composer9 = (UiComposer) composerArg;
                if (composer9.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Re-enable normal reminder checks after using force/reset", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                UiComposer composer10 = (UiComposer) composerArg;
                if (composer10.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Reset all tips", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                UiComposer composer11 = (UiComposer) composerArg;
                if (composer11.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Mark all tips as unseen to replay them", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                UiComposer composer12 = (UiComposer) composerArg;
                if (composer12.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Reset tip daily limit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                UiComposer composer13 = (UiComposer) composerArg;
                if (composer13.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Clear daily count and cooldown timer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                UiComposer composer14 = (UiComposer) composerArg;
                if (composer14.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Trigger specific tip", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                UiComposer composer15 = (UiComposer) composerArg;
                if (composer15.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Override Pro status for testing", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                UiComposer composer16 = (UiComposer) composerArg;
                if (composer16.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Force-show a particular tip next time", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                UiComposer composer17 = (UiComposer) composerArg;
                if (composer17.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Cases 16 and 17 only set short display text. Nothing in this class ties them
                    // to any gesture or sharing behaviour.
                    TextKt.Text("Long-press", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                UiComposer composer18 = (UiComposer) composerArg;
                if (composer18.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Share", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                UiComposer composer19 = (UiComposer) composerArg;
                if (composer19.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Subtitle counterpart to the title resource in case 7, looked up the same
                    // way.
                    TextKt.Text(ComposeResourceStrings.getStringRes(R.string.settings_clipboard_monitoring_subtitle, composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                UiComposer composer20 = (UiComposer) composerArg;
                if (composer20.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Cases 19 through 25 emit short section names, each a plain literal with
                    // flags 6 like the other literal cases.
                    TextKt.Text("Categories", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                UiComposer composer21 = (UiComposer) composerArg;
                if (composer21.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("IME Keyboard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                UiComposer composer22 = (UiComposer) composerArg;
                if (composer22.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Gestures", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                UiComposer composer23 = (UiComposer) composerArg;
                if (composer23.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Search", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                UiComposer composer24 = (UiComposer) composerArg;
                if (composer24.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Trash", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                UiComposer composer25 = (UiComposer) composerArg;
                if (composer25.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Backup", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                UiComposer composer26 = (UiComposer) composerArg;
                if (composer26.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("OCR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                UiComposer composer27 = (UiComposer) composerArg;
                if (composer27.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Shown whenever this variant is invoked, because nothing in this class checks
                    // a build type before emitting it.
                    TextKt.Text("Debug: Test Billing", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                UiComposer composer28 = (UiComposer) composerArg;
                if (composer28.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    TextKt.Text("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                UiComposer composer29 = (UiComposer) composerArg;
                if (composer29.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // The badge text is localized through the resource lookup, unlike the
                    // neighbouring literal labels.
                    String badge = ComposeResourceStrings.getStringRes(R.string.experimental_badge, composer29);
                    // Pads the empty modifier by 6 horizontally and 2 vertically, so the badge
                    // gets more room on its sides than above and below.
                    UiModifier padded = androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 6.0f, 2.0f);
                    // Reads the small label style from the theme local via consume, so the badge
                    // follows whatever theme the composition provides.
                    TextStyle style = ((AppTheme) composer29.consume(LocalAppTheme.local)).labelSmall;
                    // Only this call supplies a modifier, the primary colour and a style, so its
                    // flags become 48 and its mask becomes 131064. 262142 has every bit but bit 0
                    // set. 131064 also clears bits 1, 2 and 17, matching the three extra
                    // arguments.
                    TextKt.Text(badge, padded, ((ThemeColorScheme) composer29.consume(ColorSchemeLocals.localColorScheme)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer29, 48, 0, 131064);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer30 = (UiComposer) composerArg;
                if (composer30.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    // Any variant not listed above, such as 29 or -1, lands here and shows the
                    // about-dialog title resource with flags 0.
                    TextKt.Text(ComposeResourceStrings.getStringRes(R.string.settings_about_dialog_title, composer30), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
