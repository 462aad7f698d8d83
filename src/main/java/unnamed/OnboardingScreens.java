/*
 * Builds the onboarding UI pieces as composable functions: a slide per page, capture step cards, a
 * Free-versus-Pro comparison table with feature pills, a call-to-action block, fixed content cards
 * and a dialog host. Every method follows one shape: it opens a restart group, folds the caller's
 * flags with its own change checks into a dirty value, then either emits its nodes or skips to the
 * group end, and finally registers a restart block that re-invokes the same method with the same
 * arguments. Layout nodes are emitted in a fixed order of startNode, create or reuse, set measure
 * policy, set locals, set key hash, set modifier, children, then end(true). ProHeader nests
 * PlanComparison and FeaturePillRows, FeaturePillRows nests FeaturePill, and CaptureSteps nests
 * CaptureStep. DialogHost keeps a remembered step counter and boolean flag that its effect, result
 * callback and dialog content all share.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class OnboardingScreens {
    /**
     * A zero-length array has no elements to change, so this single instance can be handed to any
     * caller that needs an empty trace.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * One step card. headerRes and descriptionRes are string resource ids passed on to the card
     * content, and symbol is the leading symbol. changed holds the caller's change flags.
     */
    public static final void CaptureStep(String symbol, int headerRes, int descriptionRes, UiComposer composer, int changed) {
        // The integer key names this call site's group; each startRestartGroup here is matched by
        // the endRestartGroup below on both the run and the skip path, so the group structure
        // stays balanced.
        composer.startRestartGroup(-945730199);
        // Change flags use two bits per parameter: headerRes takes bits 4-5 and descriptionRes
        // takes bits 7-8. For each, the "changed" value is set when it differs from the last
        // composition and the "same" value is set when it doesn't.
        int dirty = (composer.changed(headerRes) ? 32 : 16) | changed | (composer.changed(descriptionRes) ? 256 : 128);
        // The body runs unless every flag in mask 0x93 reads "unchanged" (146 = 0x02|0x10|0x80).
        // Bit 0 forces a run. symbol is never compared here, so it relies on the caller's bits in
        // changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Starts from the shared full-width element and adds padding of 0 and 4 through the
            // padding helper, so each step card spans the row with a small gap on one axis.
            UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 0.0F, 4.0F, 1);
            // Reading the color scheme through consume ties this card to the theme local, so a
            // theme change recomposes it with the new surface container color.
            CardPalette colors = CardStyles.colors(((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer, composer);
            // The card draws on the theme's card background, with 12dp rounded corners. The content
            // lambda captures headerRes, descriptionRes and symbol, so a new lambda is built on
            // every run of this body.
            CardWidget.card(modifier, RoundedShapes.ofDp(12.0F), colors, null,
                    ComposableLambda.rememberComposableLambda(637256631, new CaptureStepContent(headerRes, descriptionRes, symbol), composer), composer, 196614, 24);
        } else {
            // When skipped, the composer jumps past the card's stored slots so the next sibling
            // still lines up with its old slot position.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group can trigger a recomposition on its own, so no
        // restart block has to be stored.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the original arguments and the caller's own flags, so a
            // restart reruns CaptureStep exactly as the parent called it.
            scopeUpdate.updateBlock = new CaptureStepRestart(symbol, headerRes, descriptionRes, changed);
        }
    }

    /**
     * Row with a 20sp heading (symbol), an 8dp gap, and then text in the muted secondary style.
     * Only text is change-tracked, in bits 1-2.
     */
    public static final void TitleAndBody(String text, String symbol, UiComposer composer, int changed) {
        // Group key for this row; it is closed by endRestartGroup below whether or not the body
        // runs.
        composer.startRestartGroup(-713689495);
        int dirty;
        // If the caller already supplied text's flags in the low bits (mask 6), they are used as
        // given instead of being compared again.
        if ((changed & 6) == 0) {
            // Example: with changed = 0 and text unchanged, dirty = 2 and 2 & 0x13 = 2, so the
            // body still runs; skipping also needs the caller to pass 0x10 in changed.
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipped only when the flags under mask 0x13 equal 18 (0x02|0x10): text is unchanged and
        // the second slot reads "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object centerVertically = RowLayouts.centerVertically;
            // Row that starts its children at the leading edge and centers them vertically, so the
            // symbol and text share a baseline area.
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(RowLayouts.start, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its halves; for a
            // key of 0x1_0000_0002 this gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKey);
            // Captures the current composition locals so the new node sees the same theme and
            // context values as its parent.
            LocalValues localMap = composer.currentLocals();
            UiModifier empty = EmptyModifier.INSTANCE;
            // Resolves the modifier chain against the composer before it is written to the node.
            UiModifier modifier = ModifierLayout.materialize(composer, empty);
            Function0 constructor = ComposeNodeKt.constructor;
            // Opens the node group; on first composition a node is created from the constructor,
            // afterwards the existing node is reused so its state survives.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy and locals are written before the modifier, matching the order used
            // by every node in this class.
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            // The key hash is only rewritten when inserting or when the stored value differs,
            // which avoids a redundant write on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            // Leading symbol drawn at 20sp with default color and style; the symbol is never
            // change-checked, so this text is redrawn each time the body runs.
            TextKt.Text(symbol, null, 0L, TextUnits.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(empty, 8.0F));
            // Body style comes from the app theme local, and the color below from the scheme's
            // on-surface-variant entry.
            TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
            // dirty & 0xe forwards text's change flags so the text call can skip when text is
            // unchanged.
            TextKt.Text(text, null, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0,
                    131066);
            // Closes the row node opened by startNode; removing it would leave the text children
            // attached to the wrong parent.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        // Null again means no part of this row can invalidate itself, so no restart block is kept.
        if (scopeUpdate != null) {
            // The restart block passes back the caller's original flags (changed), not the computed
            // dirty.
            scopeUpdate.updateBlock = new TwoStringRestart(text, symbol, changed, 6);
        }
    }

    /**
     * Hosts the onboarding dialog: remembers a step index and a boolean flag, runs an effect keyed
     * on the step, registers a result launcher whose callback receives both states, and hands
     * launcher, states and onComplete to the dialog content; onComplete is its only tracked
     * parameter.
     */
    public static final void DialogHost(Function0 onComplete, UiComposer composer, int changed) {
        composer.startRestartGroup(-1911665577);
        // onComplete is compared by instance into bits 1-2, and 0x30 presets the next slot;
        // example: onComplete unchanged and changed = 0 give 2 | 0x30 = 0x32, and 0x32 & 0x13 =
        // 18, so the body is skipped.
        int dirty = (composer.changedInstance(onComplete) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are read in a fixed order on every run, so the step, flag, effect,
            // callback and dismiss values must keep this order or they would read each other's
            // slots.
            Object rememberedStep = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedStep == empty) {
                // The step counter starts at 0 and is created only on the first composition; later
                // runs get the same instance back.
                rememberedStep = new MutableIntValue(0);
                composer.updateRememberedValue(rememberedStep);
            }
            MutableIntValue stepState = (MutableIntValue) rememberedStep;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // The shared flag starts false and, like the step, is stored once and then reused.
                rememberedFlag = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValue flagState = (MutableValue) rememberedFlag;
            // Boxed step value used as the effect key, so the effect restarts each time stepState
            // holds a new value.
            Integer currentStep = stepState.getIntValue();
            // The effect lambda captures the context, so it is rebuilt whenever the context
            // instance changes; otherwise the stored lambda is reused.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            if (contextChanged || rememberedEffect == empty) {
                // Captures context, step and flag so the running effect can read and update both
                // shared states.
                rememberedEffect = new ClipTaskContinuation(context, stepState, flagState, null, 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Re-runs whenever the current step changes
            Effects.launched(composer, (Function2) rememberedEffect, currentStep);
            // A new contract object is built on each run of the body and passed to the launcher
            // helper below.
            ResultContracts contract = new ResultContracts(4);
            // The result callback also captures the context and is rebuilt under the same rule as
            // the effect lambda.
            boolean contextChangedForResult = composer.changedInstance(context);
            Object rememberedCallback = composer.rememberedValue();
            if (contextChangedForResult || rememberedCallback == empty) {
                // Captures the flag and the step so an activity result can update them, which in
                // turn restarts the effect through the step key.
                rememberedCallback = new ResultCallback(context, flagState, stepState, 10);
                composer.updateRememberedValue(rememberedCallback);
            }
            // The launcher is remembered by the helper and passed into the dialog content, which
            // is where a launch can start.
            ResultLauncher launcher = Launchers.remember(contract, (Function1) rememberedCallback, composer, 0);
            // The dismiss callback has no captured state, so it is built on the first composition
            // and stored for all later runs.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new NoopCallback(1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The dialog content lambda captures launcher, both states and onComplete, so the
            // content can move the step forward and call onComplete.
            Dialogs.dialog((Function0) rememberedDismiss, new DialogOptions(false, false, false),
                    ComposableLambda.rememberComposableLambda(1921926560, new DialogContent(launcher, stepState, flagState, onComplete, 0), composer), composer, 438, 0);
        } else {
            // Skipping leaves the remembered states in place, so the step and flag keep their
            // values across skipped runs.
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reuses onComplete and the caller's flags so a restart rebuilds the
            // same dialog.
            scopeUpdate.updateBlock = new CallbackRestart(onComplete, changed, 26);
        }
    }

    /**
     * Two rows of two equally weighted feature pills, with 8dp spacing both between rows and
     * within each row. changed is only the change/force flag.
     */
    public static final void FeaturePillRows(int changed, UiComposer composer) {
        // Group key for the pill grid; the body below opens three nodes, a column and two rows.
        composer.startRestartGroup(579159862);
        // With no parameters, the body can be skipped only when changed is 0. Any set bit forces it
        // to run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Outer column spacing its two rows 8dp apart and aligning them to the start edge.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)), Alignments.START, composer, 6);
            // Each node below computes its own key hash from the compound key at its own position,
            // so the column and both rows get distinct hashes.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, EmptyModifier.INSTANCE);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setter functions are read once here and reused for both row nodes below.
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, modifier);
            // The first row gets its own 8dp spaced arrangement; the second row builds a new one
            // in the same way.
            SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, new SpacedAlignment(1));
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Rows align children to the top, so pills with wrapped labels of different length
            // stay top-aligned.
            Object top = CenterAlignments.top;
            LayoutPolicy firstRowPolicy = RowLayouts.measurePolicy(rowArrangement, top, composer, 6);
            int firstRowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues firstRowLocalMap = composer.currentLocals();
            // Each row fills the full width so the weighted pills split that width.
            UiModifier firstRowModifier = ModifierLayout.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, firstRowPolicy);
            ComposerSetter.set(composer, setLocalMap, firstRowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), firstRowKeyHash)) {
                ComposerReconcile.updateKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, firstRowModifier);
            // Each label joins a fixed symbol prefix with a localized string; weight 1 with fill
            // true on both pills in a row gives each one half of the row minus the 8dp gap.
            FeaturePill(ComposerReconcile.concat("\ud83d\udd0d ", StringResources.stringResource(R.string.onboarding_pro_pill_global_search, composer)),
                    new LayoutWeightElement(1.0F, true), composer, 0);
            FeaturePill(ComposerReconcile.concat("\ud83d\udcf7 ", StringResources.stringResource(R.string.onboarding_pro_pill_ocr, composer)), new LayoutWeightElement(1.0F, true),
                    composer, 0);
            // Closes the first row before the second row node is opened.
            composer.end(true);
            // Second row set up the same way as the first, with its own policy, locals and
            // modifier.
            LayoutPolicy secondRowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, new SpacedAlignment(1)), top, composer, 6);
            int secondRowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues secondRowLocalMap = composer.currentLocals();
            UiModifier secondRowModifier = ModifierLayout.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, secondRowPolicy);
            ComposerSetter.set(composer, setLocalMap, secondRowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondRowKeyHash)) {
                ComposerReconcile.updateKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, secondRowModifier);
            // Passing 0 as changed lets each pill decide skipping from its own label and modifier
            // checks.
            FeaturePill(ComposerReconcile.concat("\ud83d\udc46 ", StringResources.stringResource(R.string.onboarding_pro_pill_gestures, composer)),
                    new LayoutWeightElement(1.0F, true), composer, 0);
            FeaturePill(ComposerReconcile.concat("\ud83d\uddd1\ufe0f ", StringResources.stringResource(R.string.onboarding_pro_pill_trash, composer)),
                    new LayoutWeightElement(1.0F, true), composer, 0);
            // Closes the second row; the next end closes the outer column, so the three node ends
            // match the three startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores only the caller's flag value, since the grid has no other
            // inputs.
            scopeUpdate.updateBlock = new IntRestart(changed, 12);
        }
    }

    /**
     * Builds a two-column Free-versus-Pro table: a header row with two labels, then one row per
     * resource pair with the free value on the left and the pro value on the right; changed is
     * only the force flag.
     */
    public static final void PlanComparison(int changed, UiComposer composer) {
        // The content-types resource is used as both values of the second pair, so that row shows
        // the same text in both columns.
        Integer contentTypes = R.string.onboarding_pro_content_types;
        Object boxCenter = CenterAlignments.center;
        Object top = CenterAlignments.top;
        composer.startRestartGroup(-2054157660);
        // The body can be skipped only when changed is 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Outer column stacks the header row and the value rows from the top, aligned to the
            // start edge.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, modifier);
            Object rowStart = RowLayouts.start;
            // Header row uses start arrangement and top alignment; its two label boxes are
            // separated by a 2dp spacer.
            LayoutPolicy headerPolicy = RowLayouts.measurePolicy(rowStart, top, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues headerLocalMap = composer.currentLocals();
            UiModifier headerModifier = ModifierLayout.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, headerPolicy);
            ComposerSetter.set(composer, setLocalMap, headerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposerReconcile.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, headerModifier);
            // Weight 1 with fill true on both header boxes gives the two labels equal widths.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            LocalKey paletteKey = ColorSchemeLocals.localColorScheme;
            // The free header draws the surface container color in a shape rounded by 14 percent,
            // then pads by 0 and 6 through the padding helper; background comes before padding, so
            // the padding sits inside the colored area.
            UiModifier freeHeaderModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(element, ((ThemeColorScheme) composer.consume(paletteKey)).surfaceContainer,
                    RoundedShapes.ofPercent(14)), 0.0F, 6.0F, 1);
            // Box policy centering its single label.
            LayoutPolicy freeHeaderPolicy = BoxLayout.measurePolicy(boxCenter, false);
            int freeHeaderKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues freeHeaderLocalMap = composer.currentLocals();
            UiModifier freeHeaderMaterialized = ModifierLayout.materialize(composer, freeHeaderModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, freeHeaderPolicy);
            ComposerSetter.set(composer, setLocalMap, freeHeaderLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), freeHeaderKeyHash)) {
                ComposerReconcile.updateKeyHash(freeHeaderKeyHash, composer, freeHeaderKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, freeHeaderMaterialized);
            String freeLabel = StringResources.stringResource(R.string.onboarding_pro_free_label, composer);
            LocalKey themeKey = LocalAppTheme.local;
            TextStyle freeLabelStyle = ((AppTheme) composer.consume(themeKey)).labelSmall;
            TextWeight semiBold = FontWeights.semiBold;
            // Free label uses the on-surface-variant color; the pro label below uses primary,
            // which sets the two columns apart.
            TextKt.Text(freeLabel, null, ((ThemeColorScheme) composer.consume(paletteKey)).onSurfaceVariant, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, freeLabelStyle, composer, 1572864, 0, 131002);
            composer.end(true);
            UiModifier empty = EmptyModifier.INSTANCE;
            // 2dp gap between the free and pro header boxes.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(empty, 2.0F));
            // The pro header repeats the free header's build with a 13 percent corner shape.
            UiModifier proHeaderModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(new LayoutWeightElement(1.0F,
                    true), ((ThemeColorScheme) composer.consume(paletteKey)).surfaceContainer, RoundedShapes.ofPercent(13)), 0.0F, 6.0F, 1);
            LayoutPolicy proHeaderPolicy = BoxLayout.measurePolicy(boxCenter, false);
            int proHeaderKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues proHeaderLocalMap = composer.currentLocals();
            UiModifier proHeaderMaterialized = ModifierLayout.materialize(composer, proHeaderModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, proHeaderPolicy);
            ComposerSetter.set(composer, setLocalMap, proHeaderLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), proHeaderKeyHash)) {
                ComposerReconcile.updateKeyHash(proHeaderKeyHash, composer, proHeaderKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, proHeaderMaterialized);
            String proLabel = StringResources.stringResource(R.string.onboarding_pro_pro_label, composer);
            TextStyle proLabelStyle = ((AppTheme) composer.consume(themeKey)).labelSmall;
            TextKt.Text(proLabel, null, ((ThemeColorScheme) composer.consume(paletteKey)).primary, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, proLabelStyle, composer, 1572864, 0, 131002);
            composer.end(true);
            // The first end closes the pro box and the second closes the header row; the spacer
            // below then belongs to the outer column.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 2.0F));
            // A replace group wraps the loop so all value rows sit in one group; it is closed by
            // end(false) after the loop.
            composer.startReplaceGroup(90443824);
            // Each pair is (free plan text, pro plan text)
            for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(R.string.onboarding_pro_free_clips,
                    R.string.onboarding_pro_unlimited), new Pair(contentTypes, contentTypes),
                    new Pair(R.string.onboarding_pro_free_backup, R.string.onboarding_pro_cloud_backup),
                    new Pair(R.string.onboarding_pro_free_keyboard, R.string.onboarding_pro_pro_keyboard)})) {
                // Both ids are read from the pair as Number and unboxed to int before being used
                // as string resource ids.
                int freeText = ((Number) pair.getFirst()).intValue();
                int proText = ((Number) pair.getSecond()).intValue();
                // Applies the intrinsic height helper to the full-width element, so each row gets
                // a bounded height that its fill-height cells can stretch to.
                UiModifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
                LayoutPolicy rowPolicy = RowLayouts.measurePolicy(rowStart, top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues rowLocalMap = composer.currentLocals();
                UiModifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
                Function0 rowConstructor = ComposeNodeKt.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Function2 rowSetMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
                ComposerSetter.set(composer, rowSetMeasurePolicy, rowPolicy);
                Function2 rowSetLocalMap = ComposeNodeKt.setCompositionLocalMap;
                ComposerSetter.set(composer, rowSetLocalMap, rowLocalMap);
                Function2 rowSetKeyHash = ComposeNodeKt.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerReconcile.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                Function2 rowSetModifier = ComposeNodeKt.setModifier;
                ComposerSetter.set(composer, rowSetModifier, rowMaterialized);
                UiModifier cellWeight = new LayoutWeightElement(1.0F, true);
                FillElement fillHeight = androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight;
                // Weight first, then fill height, so each cell takes half the row width and the
                // full row height.
                UiModifier freeCell = cellWeight.then(fillHeight);
                LocalKey rowPaletteKey = ColorSchemeLocals.localColorScheme;
                long cardBackground = ((ThemeColorScheme) composer.consume(rowPaletteKey)).surfaceContainer;
                Object cellShape = CommonShapes.cell;
                // Background in the shared cell shape, with padding of 8 and 8 inside the colored
                // area.
                UiModifier freeCellModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(freeCell, cardBackground, cellShape), 8.0F,
                        8.0F);
                LayoutPolicy freeCellPolicy = BoxLayout.measurePolicy(boxCenter, false);
                int freeCellKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues freeCellLocalMap = composer.currentLocals();
                UiModifier freeCellMaterialized = ModifierLayout.materialize(composer, freeCellModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, rowSetMeasurePolicy, freeCellPolicy);
                ComposerSetter.set(composer, rowSetLocalMap, freeCellLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), freeCellKeyHash)) {
                    ComposerReconcile.updateKeyHash(freeCellKeyHash, composer, freeCellKeyHash, rowSetKeyHash);
                }
                ComposerSetter.set(composer, rowSetModifier, freeCellMaterialized);
                // The free value is looked up from its resource id on every run of the body.
                String freeValue = StringResources.stringResource(freeText, composer);
                LocalKey rowThemeKey = LocalAppTheme.local;
                TextStyle freeStyle = ((AppTheme) composer.consume(rowThemeKey)).bodyLarge;
                TextKt.Text(freeValue, null, ((ThemeColorScheme) composer.consume(rowPaletteKey)).onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, freeStyle, composer, 0, 0,
                        130042);
                composer.end(true);
                // 2dp gap between the free and pro cells of a row.
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(empty, 2.0F));
                // The pro cell repeats the free cell's modifier build with a freshly created
                // weight element.
                UiModifier proCellModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(new LayoutWeightElement(1.0F,
                        true).then(fillHeight), ((ThemeColorScheme) composer.consume(rowPaletteKey)).surfaceContainer, cellShape), 8.0F, 8.0F);
                LayoutPolicy proCellPolicy = BoxLayout.measurePolicy(boxCenter, false);
                int proCellKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues proCellLocalMap = composer.currentLocals();
                UiModifier proCellMaterialized = ModifierLayout.materialize(composer, proCellModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, rowSetMeasurePolicy, proCellPolicy);
                ComposerSetter.set(composer, rowSetLocalMap, proCellLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), proCellKeyHash)) {
                    ComposerReconcile.updateKeyHash(proCellKeyHash, composer, proCellKeyHash, rowSetKeyHash);
                }
                ComposerSetter.set(composer, rowSetModifier, proCellMaterialized);
                String proValue = StringResources.stringResource(proText, composer);
                TextStyle proStyle = ((AppTheme) composer.consume(rowThemeKey)).bodyLarge;
                TextWeight rowSemiBold = FontWeights.semiBold;
                // Pro values use the primary color in semi-bold, matching the pro header label.
                TextKt.Text(proValue, null, ((ThemeColorScheme) composer.consume(rowPaletteKey)).primary, 0L, rowSemiBold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, proStyle, composer, 1572864, 0,
                        129978);
                // The first end closes the pro cell, the second closes the row node.
                composer.end(true);
                composer.end(true);
                // A 2dp gap follows every row, the last row included.
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 2.0F));
            }
            // Closes the replace group around the loop; the following end closes the outer column.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores only the caller's flag value, since the table has no inputs.
            scopeUpdate.updateBlock = new IntRestart(changed, 11);
        }
    }

    /**
     * Draws one feature pill: the caller's modifier gets a rounded 8dp background and then padding
     * of 10 and 8, and a box centers the label in primary semi-bold; the caller's weight is kept
     * because the background is layered on top of the passed modifier.
     */
    public static final void FeaturePill(String label, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(358592757);
        // label and modifier are tracked in bits 1-2 and 4-5. Skipping needs both to be unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Example: label and modifier both unchanged with changed = 0 give 2 | 16 = 18, and 18 &
        // 0x13 = 18, so the pill is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalKey paletteKey = ColorSchemeLocals.localColorScheme;
            UiModifier pillModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(modifier, ((ThemeColorScheme) composer.consume(paletteKey)).surfaceContainer,
                    RoundedShapes.ofDp(8.0F)), 10.0F, 8.0F);
            // Box policy that centers its one child, the label.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(CenterAlignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier materialized = ModifierLayout.materialize(composer, pillModifier);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
            TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
            TextWeight semiBold = FontWeights.semiBold;
            // & binds tighter than |, so the flags are (dirty & 0xe) | 0x180000, forwarding
            // label's bits together with fixed bits for the other arguments.
            TextKt.Text(label, null, ((ThemeColorScheme) composer.consume(paletteKey)).primary, 0L, semiBold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x180000, 0, 129978);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the label and modifier, so a restart draws the same pill
            // with the same weight.
            scopeUpdate.updateBlock = new TextModifierRestart(label, modifier, changed, 13);
        }
    }

    /**
     * Stacks three capture step cards in a full-width column with children centered horizontally;
     * changed is only the force flag.
     */
    public static final void CaptureSteps(int changed, UiComposer composer) {
        composer.startRestartGroup(-276605167);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object centerHorizontally = CenterAlignments.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Column arranged from the top with horizontally centered children.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            // Passing 6 sets bits 1-2 of CaptureStep's changed for the literal symbol; with both
            // ids unchanged, dirty = 6 | 16 | 128 = 150 and 150 & 0x93 = 146, so the card is
            // skipped.
            CaptureStep("\ud83d\udce4", R.string.onboarding_capture_share_header, R.string.onboarding_capture_share_desc, composer, 6);
            CaptureStep("\ud83d\udccb", R.string.onboarding_capture_open_header, R.string.onboarding_capture_open_desc, composer, 6);
            CaptureStep("\u26a1", R.string.onboarding_capture_auto_header, R.string.onboarding_capture_auto_desc, composer, 6);
            // Closes the column node after the third step card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores only the caller's flag value for a restart.
            scopeUpdate.updateBlock = new IntRestart(changed, 7);
        }
    }

    /**
     * Full-width card whose content is a fixed divider composable. changed is only the force flag.
     */
    public static final void SectionDivider(int changed, UiComposer composer) {
        composer.startRestartGroup(-954667743);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The card content is a fixed lambda, so nothing inside depends on parameters and a
            // rerun only picks up theme changes.
            CardWidget.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, CardStyles.colors(((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer, composer), null,
                    OnboardingContents.categories, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores only the caller's flag value for a restart.
            scopeUpdate.updateBlock = new IntRestart(changed, 6);
        }
    }

    /**
     * Full-width card in the surface container color whose content is the fixed OCR card lambda;
     * changed is only the force flag.
     */
    public static final void SpacerLine(int changed, UiComposer composer) {
        composer.startRestartGroup(1902183554);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Only the card color depends on the theme; the content lambda is the same object on
            // every run.
            CardWidget.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, CardStyles.colors(((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer, composer), null,
                    OnboardingContents.ocrCard, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores only the caller's flag value for a restart.
            scopeUpdate.updateBlock = new IntRestart(changed, 10);
        }
    }

    /**
     * One onboarding slide chosen by page. Index 0 and any unknown index fall back to the first
     * slide's emoji, title and body. Only index 5 shows the Pro badge next to the title.
     */
    public static final void OnboardingSlide(int page, int changed, UiComposer composer) {
        // body is a boxed Integer so case 3 can set it to null and suppress the body text.
        Integer body = R.string.onboarding_slide1_body;
        composer.startRestartGroup(-697702582);
        // Example: page unchanged with changed = 0 gives dirty = 2, and 2 & 3 = 2, so the slide is
        // skipped.
        int dirty = changed | (composer.changed(page) ? 4 : 2);
        // The only parameter is page (bits 1-2). The body is skipped when it is unchanged (3 → 2).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Defaults used by page 0 and any page not matched below; only title and emoji are set
            // here, overline is set in every branch.
            int title = R.string.onboarding_slide1_title;
            String emoji = "\ud83d\udccb";
            Integer overline;
            // Slide 3 shows an overline instead of an emoji and has no body
            switch (page) {
                case 1:
                    body = R.string.onboarding_slide_capture_subtitle;
                    emoji = "\ud83d\udce5";
                    title = R.string.onboarding_slide_capture_title;
                    overline = null;
                    break;
                case 2:
                    body = R.string.onboarding_slide2_body;
                    emoji = "\ud83d\uddc2\ufe0f";
                    title = R.string.onboarding_slide2_title;
                    overline = null;
                    break;
                // Page 3 reads the slide4 resources and page 4 reads the slide3 resources, so page
                // numbers and resource names do not line up.
                case 3:
                    overline = R.string.onboarding_slide4_overline;
                    title = R.string.onboarding_slide4_title;
                    emoji = null;
                    body = null;
                    break;
                case 4:
                    body = R.string.onboarding_slide3_body;
                    emoji = "\u2328\ufe0f";
                    title = R.string.onboarding_slide3_title;
                    overline = null;
                    break;
                case 5:
                    body = R.string.onboarding_slide5_body;
                    emoji = "\ud83d\udcf7";
                    title = R.string.onboarding_slide5_title;
                    overline = null;
                    break;
                default:
                    overline = null;
                    break;
            }
            // The badge decision is taken from page directly, not from the chosen resources.
            boolean showBadge = page == 5;
            Object centerHorizontally = CenterAlignments.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Column from the top with horizontally centered children, filling the full width.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKt.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeKt.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeKt.setModifier;
            ComposerSetter.set(composer, setModifier, modifier);
            UiModifier empty = EmptyModifier.INSTANCE;
            // Each optional part sits in its own replace group with a distinct key, so switching
            // between pages that do and do not show it replaces that part instead of reusing the
            // wrong slots.
            if (emoji != null) {
                composer.startReplaceGroup(1607881495);
                // The emoji is drawn at 56sp with default style, followed by a 12dp gap.
                TextKt.Text(emoji, null, 0L, TextUnits.sp(56), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 12.0F));
            } else {
                // The empty branch still opens a group so the end(false) below always has a group
                // to close.
                composer.startReplaceGroup(1595929538);
            }
            composer.end(false);
            if (overline != null) {
                composer.startReplaceGroup(1608029427);
                // Locale.ROOT makes the uppercasing independent of the device locale, so letters
                // such as i map the same way in every language.
                String overlineText = StringResources.stringResource(overline, composer).toUpperCase(Locale.ROOT);
                TextStyle overlineStyle = ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall;
                TextWeight semiBold = FontWeights.semiBold;
                // Overline uses primary color, semi-bold weight and 2sp letter spacing, then a 4dp
                // gap follows.
                TextKt.Text(overlineText, null, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary, 0L, semiBold, TextUnits.sp(2), null, 0L, 0, false, 0, 0, null, overlineStyle, composer, 102236160,
                        0, 130746);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 4.0F));
            } else {
                composer.startReplaceGroup(1595929538);
            }
            composer.end(false);
            Object centerVertically = RowLayouts.centerVertically;
            // Title row spreads its children with space between and centers them vertically, so a
            // badge ends up at the trailing edge.
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(CenterAlignments.spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValues rowLocalMap = composer.currentLocals();
            UiModifier rowModifier = ModifierLayout.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerReconcile.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, rowModifier);
            String titleText = StringResources.stringResource(title, composer);
            // Weight 1 with fill false lets the title take the free width without being forced to
            // fill it.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            LocalKey themeKey = LocalAppTheme.local;
            TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).titleSmall;
            // The title is bold in the small title style and uses the theme's default color.
            TextKt.Text(titleText, element, 0L, 0L, FontWeights.bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129980);
            if (showBadge) {
                composer.startReplaceGroup(-370472666);
                // An 8dp gap separates the title from the badge.
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(empty, 8.0F));
                ProBadge.show(null, composer, 0);
            } else {
                composer.startReplaceGroup(-383441826);
            }
            composer.end(false);
            // Closes the title row; the body text below is added to the outer column.
            composer.end(true);
            if (body != null) {
                composer.startReplaceGroup(1609063928);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 8.0F));
                String bodyText = StringResources.stringResource(body, composer);
                TextStyle bodyStyle = ((AppTheme) composer.consume(themeKey)).bodyLarge;
                // The body uses the on-surface color at 70 percent alpha with an 8dp gap above it.
                TextKt.Text(bodyText, null, ColorUtils.withAlpha(0.7F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 130042);
            } else {
                composer.startReplaceGroup(1595929538);
            }
            composer.end(false);
            // Closes the outer column node started at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores page and the caller's flags, so a restart draws the same
            // slide.
            scopeUpdate.updateBlock = new IntPairRestart(page, changed, 2);
        }
    }

    /**
     * Call-to-action section with an image and a primary button. When keyboardEnabled is true, a
     * filled button with a no-op click replaces the outlined button that calls onContinue, and the
     * "later" text is hidden.
     */
    public static final void OnboardingCta(boolean keyboardEnabled, Function0 onContinue, Function0 secondaryAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-322347718);
        // Only keyboardEnabled and onContinue are change-tracked. secondaryAction never takes part
        // in the skip decision.
        int dirty = changed | (composer.changedBoolean(keyboardEnabled) ? 4 : 2) | (composer.changedInstance(onContinue) ? 32 : 16);
        // Example: keyboardEnabled unchanged (2) and onContinue unchanged (16) with changed = 0
        // give 18, and 18 & 0x13 = 18, so the block is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object centerHorizontally = CenterAlignments.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Column from the top with horizontally centered children across the full width.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            // Bundled raw resource addressed through the app's own package
            MediaImage.show(ComposerReconcile.concat3("android.resource://", ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getPackageName(),
                    "/2131689474"), null, androidx.compose.foundation.layout.SizeKt.height(fillWidth, 144.0F), ContentScales.fit, composer, 1573296);
            // The image above is 144dp tall across the full width and scaled to fit; a 12dp gap
            // follows it.
            UiModifier empty = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 12.0F));
            if (keyboardEnabled) {
                composer.startReplaceGroup(1568979770);
                // The filled button's click handler is built on the first composition and then
                // reused.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new NoopCallback(1);
                    composer.updateRememberedValue(remembered);
                }
                // The filled button takes the full width and shows the fixed already-enabled
                // content lambda.
                Buttons.filled((Function0) remembered, fillWidth, false, null, null, null, null, OnboardingContents.alreadyEnabled, composer, 805306806, 504);
                composer.end(false);
            } else {
                // Example: if onContinue changed, dirty holds 32; 32 >> 3 = 4, and 4 & 0xe = 4,
                // which marks the button's first parameter as changed.
                composer.startReplaceGroup(1569241131);
                // dirty >> 3 & 0xe moves onContinue's change bits into the first-parameter slot
                // expected by the button.
                Buttons.outlined(onContinue, fillWidth, false, null, null, null, null, null, OnboardingContents.enableKeyboard, composer, dirty >> 3 & 0xe | 0x30000030, 508);
                composer.end(false);
            }
            // The later text has its own replace group, separate from the button group above, so
            // each part can switch on its own.
            if (!keyboardEnabled) {
                composer.startReplaceGroup(1569448831);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(empty, 6.0F));
                String laterText = StringResources.stringResource(R.string.onboarding_cta_later, composer);
                TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.local)).bodyLarge;
                // The later text uses the on-surface color at 50 percent alpha with a 6dp gap
                // above it.
                TextKt.Text(laterText, null, ColorUtils.withAlpha(0.5F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 130042);
            } else {
                composer.startReplaceGroup(1552818974);
            }
            composer.end(false);
            // Closes the column node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps all three arguments, secondaryAction included, so a restart
            // passes them back unchanged.
            scopeUpdate.updateBlock = new CtaRestart(keyboardEnabled, onContinue, secondaryAction, changed, 2);
        }
    }

    /**
     * Full-width card with fixed background content. changed is only the force flag.
     */
    public static final void ScreenBackground(int changed, UiComposer composer) {
        composer.startRestartGroup(111330109);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Only the card color depends on the theme; the mock clips content lambda is the same
            // object on every run.
            CardWidget.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null, CardStyles.colors(((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer, composer), null,
                    OnboardingContents.mockClips, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores only the caller's flag value for a restart.
            scopeUpdate.updateBlock = new IntRestart(changed, 9);
        }
    }

    /**
     * Stacks the plan comparison table, a small caption and the feature pill grid in a full-width
     * column spaced 12dp apart; changed is only the force flag.
     */
    public static final void ProHeader(int changed, UiComposer composer) {
        composer.startRestartGroup(2054811724);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The 12dp spaced arrangement sets the gap between all three children, so no spacers
            // are needed.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacedAlignment(1)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier modifier = ModifierLayout.materialize(composer, fillWidth);
            Function0 constructor = ComposeNodeKt.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeNodeKt.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, modifier);
            // Passing 0 lets the table skip on later runs, since it reruns only when its own flag
            // is non-zero.
            PlanComparison(0, composer);
            String exclusiveText = StringResources.stringResource(R.string.onboarding_pro_exclusive, composer);
            TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.local)).labelSmall;
            // The caption uses the on-surface color at 60 percent alpha in the small label style,
            // in semi-bold.
            long color = ColorUtils.withAlpha(0.6F, ((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurface);
            TextWeight semiBold = FontWeights.semiBold;
            // Pads the caption by 2dp through the last side argument of the padding helper,
            // leaving the other sides at zero.
            TextKt.Text(exclusiveText, androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 2.0F, 7), color, 0L, semiBold, 0L, null, 0L,
                    0, false, 0, 0, null, style, composer, 1572912, 0, 131000);
            // Passing 0 lets the pill grid skip in the same way as the table.
            FeaturePillRows(0, composer);
            // Closes the column node after its three children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores only the caller's flag value for a restart.
            scopeUpdate.updateBlock = new IntRestart(changed, 8);
        }
    }
}
