/*
 * Draws one part of the settings screen, picked by the integer given at construction, when the
 * composition runtime calls it as a two-argument function with a composer and an Integer of change
 * flags. Every branch casts both arguments and asks the composer through shouldExecute whether to
 * emit; if not, it calls skipToGroupEnd. Variants 2, 5, 10 and 20 open a row node and fill it with
 * a title, an 8-wide spacer and a badge. Every other variant emits one Text or one Icon. All paths
 * return Unit, so the work happens only through calls on the composer.
 */
package unnamed;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable content of the settings rows; the variant picks which row part is drawn.
public final class SettingsContentLambda implements Function2 {
    /**
     * Branch selector read by invoke: 0 to 28 each name one case, and every other value, negatives
     * included, lands in the default branch. Because it is final, it cannot change after
     * construction, so an instance draws the same part on every call.
     */
    public final int variant;

    /**
     * No range check happens here; an unknown value is only noticed in invoke, where it quietly
     * selects the default branch.
     */
    public SettingsContentLambda(int i) {
        variant = i;
    }

    /**
     * Expects a UiComposer first and a boxed Integer second. A wrong type throws
     * ClassCastException inside the chosen branch, and a null second argument throws
     * NullPointerException when unboxed. The class holds no state besides variant, so each call
     * repeats its branch from the start.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Arrangement handed to the row measure policy by the four row branches only; the
        // single-text branches never read it.
        Object arrangement = RowLayouts.start;
        // Base modifier used twice in the row branches: materialized as the row's own modifier and
        // narrowed with width 8 for the spacer. Nothing else is chained onto it in this class.
        UiModifier modifier = EmptyModifier.INSTANCE;
        // Every branch returns this Unit, since a Function2 used as composable content must still
        // return an object.
        Unit unit = Unit.INSTANCE;
        // Dispatch on the copied variant. Each case is a self-contained block that repeats the
        // cast, gate and skip steps, so one case can be edited without touching its neighbours.
        switch (variant) {
            case 0:
                {
                    // Because the cast happens inside each case rather than once at the top, a bad
                    // argument fails only when a branch runs, and it fails before anything is
                    // emitted.
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The gate gets the low bit of changed and whether its low two bits differ
                    // from 2: changed 2 gives (0, false), changed 3 gives (1, true) and changed 0
                    // gives (0, true). The keyboard title is emitted only when shouldExecute
                    // returns true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the text argument carries a value. The remaining positions are
                        // placeholders that every Text call in this class fills the same way,
                        // ending with changed 0 and the trailing 262142.
                        TextKt.Text(StringResources.stringResource(R.string.settings_keyboard_settings_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        // On the skip path no Text call is made, and skipToGroupEnd moves the
                        // composer past this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Subtitle counterpart of variant 0; the gate, skip and arguments match
                        // exactly, and only the string resource differs.
                        TextKt.Text(StringResources.stringResource(R.string.settings_keyboard_settings_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Inside this gate the measure policy is built first, from the start
                    // arrangement and vertical centering, so it is ready before startNode opens
                    // the node it will be stored on.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Row node holding the title, a spacer and the badge
                        LayoutPolicy policy = RowLayouts.measurePolicy(arrangement, RowLayouts.centerVertically, composer, 48);
                        // Folds the 64-bit compound key to an int: Long.hashCode XORs the upper
                        // and lower halves, so a key of 0x0000000100000002 yields 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        // Captures the locals in force at this point; the second setter below
                        // writes them onto the row node.
                        LocalValues locals = composer.currentLocals();
                        // Materializing happens before startNode because the last setter stores
                        // this finished modifier on the node.
                        UiModifier materialized = ModifierLayout.materialize(composer, modifier);
                        Function0 factory = ComposeNodeKt.constructor;
                        // startNode must come before both createNode and useNode. When the
                        // composer is inserting, a fresh node is built from the factory; otherwise
                        // the node already present is reused and only refreshed by the setters.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters store the policy, locals, key hash and modifier on the
                        // current node in that order, and the same order is repeated in all four
                        // row branches.
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                        // The key hash is written when a node is being inserted or when the
                        // remembered value differs from keyHash. The int is boxed for areEqual, so
                        // a stored Integer 3 skips the update, while a new hash of 4 triggers it.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // The title, spacer and badge come after the setters and before end(true),
                        // which places them inside this row as its children, in that order.
                        TextKt.Text(StringResources.stringResource(R.string.settings_gestures_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                        // The 8 passed to width is the value Compose's width modifier takes in dp,
                        // giving a fixed gap between the title and the badge.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        // The badge gets a null first argument and changed 0, and it is the last
                        // child before the node closes.
                        ProBadge.show(null, composer, 0);
                        // end(true) closes the node opened by startNode. It sits only on the
                        // executing path, so the skip path, which opens no node, needs no matching
                        // end.
                        composer.end(true);
                    } else {
                        // Skipping covers the whole row, title, spacer and badge alike, since none
                        // of them is emitted on this path.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Subtitle text for the gestures row built by variant 2; it is a plain
                        // Text, not part of that row node.
                        TextKt.Text(StringResources.stringResource(R.string.settings_gestures_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The trash title is a plain Text with no badge, unlike the trash cleanup
                        // title in variant 5.
                        TextKt.Text(StringResources.stringResource(R.string.settings_trash_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Row node holding the title, a spacer and the badge
                        LayoutPolicy policy = RowLayouts.measurePolicy(arrangement, RowLayouts.centerVertically, composer, 48);
                        // Same row build as variant 2, only with the trash cleanup title. A change
                        // to the row layout has to be repeated in variants 2, 5, 10 and 20, which
                        // share no helper.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierLayout.materialize(composer, modifier);
                        Function0 factory = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // The trash cleanup title is the first child, so it comes before the
                        // spacer and the badge.
                        TextKt.Text(StringResources.stringResource(R.string.settings_trash_cleanup_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        ProBadge.show(null, composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Subtitle paired with the trash cleanup row from variant 5.
                        TextKt.Text(StringResources.stringResource(R.string.settings_trash_cleanup_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Manual backup title as a lone Text; its subtitle is variant 9, not the
                        // adjacent variant 8.
                        TextKt.Text(StringResources.stringResource(R.string.settings_manual_backup_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Emits an Icon instead of Text: the cancel image, with the localized
                        // cancel string as the second argument. It passes changed 0 and a trailing
                        // 12, the same trailing value both seed icons pass.
                        IconComposable.Icon(CancelIcon.get(), StringResources.stringResource(R.string.action_cancel, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Manual backup subtitle, resolved from resources like the other
                        // subtitles.
                        TextKt.Text(StringResources.stringResource(R.string.settings_manual_backup_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Row node holding the title, a spacer and the badge
                        LayoutPolicy policy = RowLayouts.measurePolicy(arrangement, RowLayouts.centerVertically, composer, 48);
                        // Row variant for the cloud backup section heading. keyHash is recomputed
                        // from compoundKey on each executing call rather than stored in this
                        // object.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierLayout.materialize(composer, modifier);
                        Function0 factory = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // The cloud backup section text is the row's first child, followed by the
                        // same spacer and badge as the other rows.
                        TextKt.Text(StringResources.stringResource(R.string.settings_section_cloud_backup, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        ProBadge.show(null, composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Tutorial title; its subtitle is variant 12.
                        TextKt.Text(StringResources.stringResource(R.string.settings_tutorial_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextKt.Text(StringResources.stringResource(R.string.settings_tutorial_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Feedback title as a plain Text; its subtitle is variant 14.
                        TextKt.Text(StringResources.stringResource(R.string.settings_feedback_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextKt.Text(StringResources.stringResource(R.string.settings_feedback_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Unlike its neighbours, the theme title has no subtitle variant among
                        // these cases.
                        TextKt.Text(StringResources.stringResource(R.string.settings_theme_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Rate title, with its subtitle in variant 17.
                        TextKt.Text(StringResources.stringResource(R.string.settings_rate_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextKt.Text(StringResources.stringResource(R.string.settings_rate_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // About title; variant 19 holds its subtitle.
                        TextKt.Text(StringResources.stringResource(R.string.settings_about_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextKt.Text(StringResources.stringResource(R.string.settings_about_subtitle, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Row node holding the title, a spacer and the badge
                        LayoutPolicy policy = RowLayouts.measurePolicy(arrangement, RowLayouts.centerVertically, composer, 48);
                        // Fourth copy of the row build, this time for the pro title, so the badge
                        // appears beside it as in the other three rows.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierLayout.materialize(composer, modifier);
                        Function0 factory = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        TextKt.Text(StringResources.stringResource(R.string.settings_pro_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262142);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        ProBadge.show(null, composer, 0);
                        // As in the other rows, this closes only the node this branch opened.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Literal, untranslated text instead of a string resource. These literal
                        // calls pass changed 6, where the resource-backed calls pass 0.
                        TextKt.Text("Seed test data", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Literal description for the seed test data entry.
                        TextKt.Text("Insert sample categories and clips for testing", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Icon whose literal description matches variant 21's title, passing
                        // changed 48 and a trailing 12.
                        IconComposable.Icon(SeedIcon.get(), "Seed test data", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Literal label naming a fixed count of 500 clips. Changing the count
                        // means editing this label, the description in variant 25 and the icon
                        // text in variant 27.
                        TextKt.Text("Seed 500 clips", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextKt.Text("Insert 500 clips (1\u2026500) in Scrolling Test category", null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The language title falls among the seed entries by number, yet it is
                        // resource-backed with changed 0 like the other localized titles.
                        TextKt.Text(StringResources.stringResource(R.string.settings_language_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Reuses the seed image from variant 23, but with the 500-clip label as
                        // its description.
                        IconComposable.Icon(SeedIcon.get(), "Seed 500 clips", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The debug auto-backup title is resource-backed, while its description in
                        // the default branch is a literal.
                        TextKt.Text(StringResources.stringResource(R.string.settings_debug_trigger_auto_backup, composer), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for variant 29 and every value outside 0 to 28, including negatives,
                    // so an unknown variant draws this description rather than failing.
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Literal text with changed 6, like the other untranslated strings.
                        TextKt.Text("Run the same auto-backup path as the periodic job", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
