/*
 * Implements one three-argument function object whose behaviour is chosen by the integer given to
 * its constructor, so a single class serves as many separate composable content blocks. Each
 * invoke call casts its second argument to a UiComposer and its third to an Integer of changed
 * flags, then runs the same gate. When shouldExecute asks for work, the branch emits UI through
 * the composer; otherwise it calls skipToGroupEnd. Most ids emit one localized label through
 * StringResources and TextKt.Text, while ids 7, 25 and 26 and every id outside 0 to 28 build a
 * column or row layout node and emit several children into it. Every path returns Unit.INSTANCE,
 * and the composer passed in is the only state the branches share.
 */
package unnamed;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Function3 type, so callers pass and receive plain Object. The argument types
 * are checked only by the casts inside each branch, not by the compiler at the call site.
 */
public final class ComposeLambda implements Function3 {

    /**
     * Read only by the switch in invoke. It is final and set once, so a given instance draws the
     * same block on every call, and two instances with equal ids behave identically.
     */
    public final int $id;

    /**
     * Any int is accepted without a check. Ids 0 to 28 select their own case, and anything else,
     * for example 40 or -1, silently falls through to the default column layout.
     */
    public ComposeLambda(int id) {
        this.$id = id;
    }

    /**
     * This renders the label for id 28 and follows the same skip test as the inline cases. It was
     * split out of the switch but must keep the same argument order: composerArg is the composer
     * and changedArg the changed flags.
     */
    private final Object renderOnboardingSlide3Cta(Object scope, Object composerArg, Object changedArg) {
        // composerArg must be a UiComposer, or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) composerArg;
        // changedArg must be a non-null Integer. A null throws NullPointerException on unboxing.
        int changed = (Integer) changedArg;
        // Worked gate: the first argument is the low bit of changed, and the second is true unless
        // the 0x11 bits equal exactly 16. So changed = 0 gives (0, true), changed = 16 gives (0,
        // false) and changed = 17 gives (1, true).
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Only the label and the composer vary. All other arguments are the same literal
            // values used by the inline label branches, so a styling change made here affects id
            // 28 alone.
            TextKt.Text(StringResources.stringResource(R.string.onboarding_slide3_cta, composer), null, 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            // On the non-executing path nothing is emitted, and skipToGroupEnd moves the composer
            // past this group's content before the shared Unit result is returned.
            composer.skipToGroupEnd();
        }
        // Returns the same Unit.INSTANCE object as the inline branches, so callers cannot tell
        // whether the helper or a case body ran.
        return Unit.INSTANCE;
    }

    /**
     * The first argument is never read by any branch. Only composerArg (the composer) and
     * changedArg (the changed flags) matter.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // These values are fetched on every call whatever the id. Only case 7 and the default
        // branch read center, only the layout branches read modifier, and unit is the value each
        // inline branch returns.
        Object center = CenterAlignments.center;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object unit = Unit.INSTANCE;
        // Cases 0, 1, 3, 5, 9, 12, 15, 19 and 21 produce identical output, the cancel label. Cases
        // 2 and 6 share the move label and cases 8 and 10 the save label, so editing one of them
        // leaves its twins unchanged.
        switch (this.$id) {
            case 0:
                {
                    // The casts run before the gate, so a composer of the wrong type or a null
                    // flags Integer throws even on a pass that would only skip.
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same gate as the helper: it draws when shouldExecute returns true and
                    // otherwise skips to the group end. Both paths then return unit.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Each label branch ends with the same return, so the switch never falls
                    // through into the next case.
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_move, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_duplicate, composer), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_move, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Case 7 is the first branch that builds its own layout node rather than a
                    // single text, and it is the only one that uses both center and
                    // centerHorizontally to centre its children.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object horizontal = CenterAlignments.centerHorizontally;
                        // The column gets 32 units of padding on every side, applied to the empty
                        // modifier fetched before the switch.
                        UiModifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 32.0F);
                        // The measure policy is obtained through the composer, so it is computed
                        // inside this composition pass rather than stored on the instance.
                        LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(center, horizontal, composer, 48);
                        // keyHash is taken from the composer's compoundKey before the node is
                        // started, and it is later compared with the composer's remembered value
                        // to decide whether the node's key hash must be rewritten.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        // materialize resolves the padded modifier against the composer. The
                        // result, not the raw padded modifier, is what setModifier stores on the
                        // node.
                        UiModifier materialized = ModifierLayout.materialize(composer, padded);
                        Function0 constructor = ComposeNodeKt.constructor;
                        // emit the column node and apply its policy, locals, key hash and modifier
                        composer.startNode();
                        // When the composer is inserting, a fresh node is built with the
                        // constructor function. Otherwise the existing node is reused, so the
                        // setters below update whichever node is current.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node's properties are applied in a fixed order: measure policy,
                        // composition locals, key hash, then modifier. All of them come after the
                        // create-or-reuse step that makes the node current.
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs. For example, a reused node whose remembered value already
                        // equals keyHash skips updateKeyHash entirely.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // The node's children are emitted here in order: a progress indicator with
                        // all its default arguments, a spacer 16 units tall, then the processing
                        // label.
                        ShapeModifiers.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 16.0F));
                        TextKt.Text(StringResources.stringResource(R.string.ocr_processing, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // end(true) closes the node opened by startNode and must pair with it. It
                        // is reached only on the executing path, because the skip path never
                        // starts a node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Same save label as case 10; only the id that selects it differs.
                        TextKt.Text(StringResources.stringResource(R.string.action_save, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_save, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The discard, upgrade, not-now, delete, unlock, restore and
                        // backup-confirm labels below each appear in exactly one case. Changing
                        // one resource id here affects a single id.
                        TextKt.Text(StringResources.stringResource(R.string.action_discard, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_upgrade, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_not_now, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_delete, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.ime_unlock_button, composer), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_restore, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.local_backup_private_warning_confirm, composer),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 22 to 24 and 27 read onboarding navigation and status strings.
                        // They use the same plain label recipe as the action buttons.
                        TextKt.Text(StringResources.stringResource(R.string.onboarding_previous, composer), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.onboarding_next, composer), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.onboarding_get_started, composer), null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Case 25 lays out a column padded by 12 with 8 units between children,
                        // aligned to the start edge rather than centred.
                        UiModifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 12.0F);
                        LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)),
                                Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierLayout.materialize(composer, padded);
                        Function0 constructor = ComposeNodeKt.constructor;
                        // Same create-or-reuse and setter sequence as case 7; only the measure
                        // policy and the modifier differ.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // Three TitleAndBody rows are emitted into the column in order. The first
                        // and third take localized resource text, while the middle one takes a
                        // fixed literal string; each also receives a fixed second string.
                        OnboardingScreens.TitleAndBody(StringResources.stringResource(R.string.onboarding_mock_clip_text, composer), "\ud83d\udcdd",
                                composer, 48);
                        OnboardingScreens.TitleAndBody("https://example.com/link", "\ud83d\udd17", composer, 54);
                        OnboardingScreens.TitleAndBody(StringResources.stringResource(R.string.onboarding_mock_clip_image, composer),
                                "\ud83d\uddbc\ufe0f", composer, 48);
                        // Closes the column node started above. The three rows must stay between
                        // startNode and this call to be emitted into it.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Case 26 builds a row padded by 12 horizontally and 8 vertically, with 8
                        // units between chips and the chips centred vertically.
                        UiModifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 12.0F, 8.0F);
                        LayoutPolicy policy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)),
                                RowLayouts.centerVertically, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierLayout.materialize(composer, padded);
                        Function0 constructor = ComposeNodeKt.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // The three chip labels are rebuilt on each executing pass: the default
                        // category name, the work category name, and the private category name
                        // joined after a fixed prefix string by ComposerReconcile.concat.
                        Iterable categories = CollectionsKt.listOf(new String[]{
                                StringResources.stringResource(R.string.default_category_name, composer),
                                StringResources.stringResource(R.string.onboarding_category_work, composer),
                                ComposerReconcile.concat("\ud83d\udd12 ",
                                        StringResources.stringResource(R.string.add_category_private, composer))});
                        // A replace group wraps the whole loop so its content has a group of its
                        // own. It is closed by the end(false) after the loop, before end(true)
                        // closes the row node.
                        composer.startReplaceGroup(2057403987);
                        int index = 0;
                        for (Object item : categories) {
                            // nextIndex is computed before the guard. The guard throws only if the
                            // counter has wrapped below zero, which the three-item list here
                            // cannot reach.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String category = (String) item;
                            // The label style is read from the theme composition local once for
                            // each chip, so every chip uses the theme's labelMedium.
                            TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.local)).labelMedium;
                            // the first chip is highlighted, the others use the neutral colours
                            long textColor;
                            // The first chip is highlighted. Each colour branch sits in its own
                            // replace group with a distinct key, so the composer can tell the two
                            // paths apart when a chip changes position.
                            if (index == 0) {
                                composer.startReplaceGroup(-896147868);
                                textColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-896145203);
                                textColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant;
                                composer.end(false);
                            }
                            // The chip is clipped to a rounded shape of radius 8 before the fill,
                            // so the background takes the rounded outline.
                            UiModifier clipped = ShapeModifiers.clip(modifier, RoundedShapes.ofDp(8.0F));
                            long backgroundColor;
                            // Background follows the same split as the text colour. For this list,
                            // chip 0 is primary on primaryContainer, and chips 1 and 2 are
                            // onSurfaceVariant on surface.
                            if (index == 0) {
                                composer.startReplaceGroup(-896138131);
                                backgroundColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primaryContainer;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-896135708);
                                backgroundColor = ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surface;
                                composer.end(false);
                            }
                            // Padding comes after background in the modifier chain, so the fill
                            // also covers the 12 by 6 padding around the text. The colour and
                            // style computed above are passed in place of the defaults used by the
                            // plain label calls.
                            TextKt.Text(category, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(clipped,
                                    backgroundColor, ShapeModifiers.rectangle), 12.0F, 6.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, null, style, composer, 0, 0, 131064);
                            // index advances only after the chip is drawn, so the index == 0 tests
                            // above see the chip's own position.
                            index = nextIndex;
                        }
                        // Groups close in reverse order of opening: the loop's replace group
                        // first, then the row node with end(true).
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextKt.Text(StringResources.stringResource(R.string.onboarding_already_enabled, composer), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                // Id 28 is handled by the helper with the same three arguments in the same order,
                // and its result is returned unchanged.
                return renderOnboardingSlide3Cta(scope, composerArg, changedArg);
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Every id outside 0 to 28 lands here. It uses the same centred column
                        // recipe as case 7, but with 16 units of padding instead of 32.
                        UiModifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0F);
                        LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(center, CenterAlignments.centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierLayout.materialize(composer, padded);
                        Function0 constructor = ComposeNodeKt.constructor;
                        // Same node sequence as the other layout branches: start, create or reuse,
                        // set the policy, locals, key hash and modifier, emit the children, then
                        // end(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, policy);
                        ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, locals);
                        Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
                        // The headline is a fixed string literal at 32 sp rather than a string
                        // resource, so unlike the other texts it does not change with the app's
                        // string resources.
                        TextKt.Text("\ud83d\uddbc\ufe0f \u2192 \ud83d\udcdd", null, 0L, TextUnits.sp(32), null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24582, 0, 262126);
                        // An 8-unit spacer separates the headline from the body text inside the
                        // column.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 8.0F));
                        String body = StringResources.stringResource(R.string.onboarding_ocr_card_body, composer);
                        // The body's style and colour are read from the theme and colour-scheme
                        // composition locals on this pass, together with a TextAlignment built
                        // from an integer.
                        TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.local)).bodySmall;
                        TextKt.Text(body, null, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant, 0L, null,
                                0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
                        // Closes the default column node. Nothing else is emitted after it before
                        // unit is returned.
                        composer.end(true);
                    } else {
                        // On the skip path no node was started, so there is no matching end(true)
                        // call here.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
