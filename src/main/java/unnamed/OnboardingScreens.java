package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import java.util.List;
import java.util.Locale;

/**
 * Composable screens for onboarding. Each method opens a restart group with a fixed key and must
 * close it with endRestartGroup on every path, or the composer's group stack is left unbalanced.
 */
public abstract class OnboardingScreens {
    /**
     * Shared zero-length array, so callers that need an empty stack trace don't each allocate one.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * One step card. i and i2 are string resource ids passed on to the card content, and str is
     * the leading symbol. i3 holds the caller's change flags.
     */
    public static final void CaptureStep(String str, int i, int i2, UiComposer composer, int i3) {
        composer.startRestartGroup(-945730199);
        // Change flags use two bits per parameter: i takes bits 4-5 and i2 takes bits 7-8. For
        // each, the "changed" value is set when it differs from the last composition and the
        // "same" value is set when it doesn't.
        int i4 = (composer.changedInt(i) ? 32 : 16) | i3 | (composer.changedInt(i2) ? 256 : 128);
        // The body runs unless every flag in mask 0x93 reads "unchanged" (146 = 0x02|0x10|0x80).
        // Bit 0 forces a run. str is never compared here, so it relies on the caller's bits in i3.
        if (composer.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            // Full width with 4dp of vertical padding.
            UiModifier modifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.a, 0.0F, 4.0F, 1);
            CardPalette colors = CardStyles.colors(((Palette) composer.consume(PaletteLocals.palette)).cardBackground, composer);
            // The card draws on the theme's card background, with 12dp rounded corners. The
            // content lambda captures i, i2 and str, so a new lambda is built on every run of this
            // body.
            CardWidget.card(modifier, RoundedShapes.ofDp(12.0F), colors, null,
                    ComposableLambdas.create(637256631, new CaptureStepContent(i, i2, str), composer), composer, 196614, 24);
        } else {
            // Nothing changed, so the previous output for this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The restart block
        // re-invokes with the same arguments and original flags.
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CaptureStepRestart(str, i, i2, i3);
        }
    }

    /**
     * Row with a 20sp heading (str2), an 8dp gap, and then str in the muted secondary style. Only
     * str is change-tracked, in bits 1-2.
     */
    public static final void TitleAndBody(String str, String str2, UiComposer composer, int i) {
        composer.startRestartGroup(-713689495);
        int i2;
        // If the caller already supplied str's flags in the low bits (mask 6), they are used as
        // given instead of being compared again.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Skipped only when the flags under mask 0x13 equal 18 (0x02|0x10): str is unchanged and
        // the second slot reads "same".
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measure(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            BaseModifier empty = BaseModifier.EMPTY;
            UiModifier modifier = ModifierMaterializer.materialize(composer, empty);
            ComposeNodeFields constructor = NodeOps.constructor;
            // This starts a reusable layout node. On first insertion the node is created, and
            // afterwards the existing one is reused. Measure policy, locals, key hash and modifier
            // are then applied in this fixed order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, NodeOps.setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered one. This avoids writing to the node on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, NodeOps.setModifier, modifier);
            TextWidget.text(str2, null, 0L, TextUnits.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.n(empty, 8.0F));
            TextStyleSpec style = ((AppTheme) composer.consume(ThemeLocals.theme)).secondaryStyle;
            // i2 & 0xe forwards str's change flags so the text call can skip when str is
            // unchanged.
            TextWidget.text(str, null, ((Palette) composer.consume(PaletteLocals.palette)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, i2 & 0xe, 0,
                    131066);
            // Closes the reusable node opened above. It must pair with startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block passes back the caller's original flags (i), not the computed i2.
            scopeUpdate.block = new TwoStringRestart(str, str2, i, 6);
        }
    }

    /**
     * Non-dismissable onboarding dialog that holds the current step and a boolean flag. These
     * survive recomposition through remembered slots. onComplete is passed through to the dialog
     * content.
     */
    public static final void DialogHost(GestureCallback onComplete, UiComposer composer, int i) {
        composer.startRestartGroup(-1911665577);
        // 0x30 is always OR-ed in, so the second flag slot is treated as "changed" and only
        // onComplete's comparison can lead to a skip.
        int i2 = (composer.changedInstance(onComplete) ? 4 : 2) | i | 0x30;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Object rememberedStep = composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            // The empty sentinel marks a slot that was never written. The step counter starts at 0
            // once and then persists across recompositions.
            if (rememberedStep == empty) {
                rememberedStep = new IntState(0);
                composer.updateRememberedValue(rememberedStep);
            }
            IntState stepState = (IntState) rememberedStep;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // The flag starts false and is created only once.
                rememberedFlag = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableBoolState flagState = (MutableBoolState) rememberedFlag;
            // The step is read here so the effect below is keyed on its current value.
            Integer currentStep = stepState.value();
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            // The effect object is rebuilt when the Context instance changes, so it never holds a
            // stale Context. Otherwise the remembered one is reused.
            if (contextChanged || rememberedEffect == empty) {
                rememberedEffect = new StepEffect(context, stepState, flagState, null, 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Re-runs whenever the current step changes
            LaunchedEffectKotlin.launch(composer, (SuspendBlock) rememberedEffect, currentStep);
            ResultContract contract = new ResultContract(4);
            boolean contextChangedForResult = composer.changedInstance(context);
            Object rememberedCallback = composer.rememberedValue();
            // The result callback is rebuilt on Context change for the same reason. It is given
            // both the flag and the step state so a result can update them.
            if (contextChangedForResult || rememberedCallback == empty) {
                rememberedCallback = new ResultCallback(context, flagState, stepState, 10);
                composer.updateRememberedValue(rememberedCallback);
            }
            // The launcher is remembered by the composer, so it stays the same object across
            // recompositions while the contract and callback are unchanged.
            ResultLauncher launcher = Launchers.remember(contract, (Callback1) rememberedCallback, composer, 0);
            Object rememberedDismiss = composer.rememberedValue();
            // Dismiss does nothing. Together with the all-false dialog options, this means the
            // dialog can only be left through its own content.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new NoopCallback(1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // Flags 438 mark the dismiss callback, the options and the content as stable for the
            // dialog call.
            DialogWidget.dialog((GestureCallback) rememberedDismiss, new DialogOptions(false, false, false),
                    ComposableLambdas.create(1921926560, new DialogContent(launcher, stepState, flagState, onComplete, 0), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CallbackRestart(onComplete, i, 26);
        }
    }

    /**
     * Two rows of two equally weighted feature pills, with 8dp spacing both between rows and
     * within each row. i is only the change/force flag.
     */
    public static final void FeaturePillRows(int i, UiComposer composer) {
        composer.startRestartGroup(579159862);
        // With no parameters, the body can be skipped only when i is 0. Any set bit forces it to
        // run.
        if (composer.shouldExecute(i & 1, i != 0)) {
            ColumnPolicy columnPolicy = ColumnPolicies.measure(new SpacedArrangement(8.0F, new SpacedAlignment(1)), Alignments.startAligned, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, BaseModifier.EMPTY);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = NodeOps.setModifier;
            ComposerSetter.set(composer, setModifier, modifier);
            SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, new SpacedAlignment(1));
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            VerticalAlign top = Alignments.topAligned;
            // Each row is full width and top-aligned. The pills use weight 1 with fill, so each
            // one takes exactly half the width after spacing.
            RowPolicy firstRowPolicy = RowPolicies.measure(rowArrangement, top, composer, 6);
            int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues firstRowLocalMap = composer.currentLocalMap();
            UiModifier firstRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, firstRowPolicy);
            ComposerSetter.set(composer, setLocalMap, firstRowLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), firstRowKeyHash)) {
                ComposerReconcile.applyKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, firstRowModifier);
            // Each label is a symbol plus a space, followed by the localized text. Only the text
            // part comes from resources.
            FeaturePill(ComposerReconcile.concat("\ud83d\udd0d ", StringLookup.resource(R.string.onboarding_pro_pill_global_search, composer)),
                    new LayoutWeightElement(1.0F, true), composer, 0);
            FeaturePill(ComposerReconcile.concat("\ud83d\udcf7 ", StringLookup.resource(R.string.onboarding_pro_pill_ocr, composer)), new LayoutWeightElement(1.0F, true),
                    composer, 0);
            // Closes the first row. The second row must be a sibling node, not a child, so this
            // has to come before the second row starts.
            composer.endGroup(true);
            RowPolicy secondRowPolicy = RowPolicies.measure(new SpacedArrangement(8.0F, new SpacedAlignment(1)), top, composer, 6);
            int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues secondRowLocalMap = composer.currentLocalMap();
            UiModifier secondRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, secondRowPolicy);
            ComposerSetter.set(composer, setLocalMap, secondRowLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), secondRowKeyHash)) {
                ComposerReconcile.applyKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, secondRowModifier);
            FeaturePill(ComposerReconcile.concat("\ud83d\udc46 ", StringLookup.resource(R.string.onboarding_pro_pill_gestures, composer)),
                    new LayoutWeightElement(1.0F, true), composer, 0);
            FeaturePill(ComposerReconcile.concat("\ud83d\uddd1\ufe0f ", StringLookup.resource(R.string.onboarding_pro_pill_trash, composer)),
                    new LayoutWeightElement(1.0F, true), composer, 0);
            // Closes the second row and then the outer column, in that order. Any other order
            // breaks node nesting.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 12);
        }
    }

    /**
     * Table with "free" and "pro" header boxes followed by one row for each (free, pro) pair of
     * string ids. Free cells use the card background and muted text. Pro cells use the highlight
     * colors and semi-bold text.
     */
    public static final void PlanComparison(int i, UiComposer composer) {
        Integer contentTypes = R.string.onboarding_pro_content_types;
        BoxAlign boxCenter = Alignments.boxCenter;
        VerticalAlign top = Alignments.topAligned;
        composer.startRestartGroup(-2054157660);
        // The body can be skipped only when i is 0.
        if (composer.shouldExecute(i & 1, i != 0)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.top, Alignments.startAligned, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = NodeOps.setModifier;
            ComposerSetter.set(composer, setModifier, modifier);
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy headerPolicy = RowPolicies.measure(rowStart, top, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocalMap = composer.currentLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, headerPolicy);
            ComposerSetter.set(composer, setLocalMap, headerLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposerReconcile.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, headerModifier);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            LocalKey paletteKey = PaletteLocals.palette;
            // The free header takes weight 1 and has a 14% rounded background, with 6dp vertical
            // padding applied outside it.
            UiModifier freeHeaderModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.a.a(element, ((Palette) composer.consume(paletteKey)).cardBackground,
                    RoundedShapes.ofPercent(14)), 0.0F, 6.0F, 1);
            BoxPolicy freeHeaderPolicy = BoxPolicies.measure(boxCenter, false);
            int freeHeaderKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues freeHeaderLocalMap = composer.currentLocalMap();
            UiModifier freeHeaderMaterialized = ModifierMaterializer.materialize(composer, freeHeaderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, freeHeaderPolicy);
            ComposerSetter.set(composer, setLocalMap, freeHeaderLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), freeHeaderKeyHash)) {
                ComposerReconcile.applyKeyHash(freeHeaderKeyHash, composer, freeHeaderKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, freeHeaderMaterialized);
            String freeLabel = StringLookup.resource(R.string.onboarding_pro_free_label, composer);
            LocalKey themeKey = ThemeLocals.theme;
            TextStyleSpec freeLabelStyle = ((AppTheme) composer.consume(themeKey)).labelStyle;
            FontWeightSpec semiBold = FontWeightSpec.semiBold;
            TextWidget.text(freeLabel, null, ((Palette) composer.consume(paletteKey)).mutedText, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, freeLabelStyle, composer, 1572864, 0, 131002);
            composer.endGroup(true);
            BaseModifier empty = BaseModifier.EMPTY;
            // A 2dp horizontal gap separates the two header boxes. The gap between rows below is
            // 2dp vertical.
            SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.n(empty, 2.0F));
            // The pro header also takes weight 1, so the two columns line up with the equally
            // weighted cells below.
            UiModifier proHeaderModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.a.a(new LayoutWeightElement(1.0F,
                    true), ((Palette) composer.consume(paletteKey)).highlightContainer, RoundedShapes.ofPercent(13)), 0.0F, 6.0F, 1);
            BoxPolicy proHeaderPolicy = BoxPolicies.measure(boxCenter, false);
            int proHeaderKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues proHeaderLocalMap = composer.currentLocalMap();
            UiModifier proHeaderMaterialized = ModifierMaterializer.materialize(composer, proHeaderModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, proHeaderPolicy);
            ComposerSetter.set(composer, setLocalMap, proHeaderLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), proHeaderKeyHash)) {
                ComposerReconcile.applyKeyHash(proHeaderKeyHash, composer, proHeaderKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, proHeaderMaterialized);
            String proLabel = StringLookup.resource(R.string.onboarding_pro_pro_label, composer);
            TextStyleSpec proLabelStyle = ((AppTheme) composer.consume(themeKey)).labelStyle;
            TextWidget.text(proLabel, null, ((Palette) composer.consume(paletteKey)).highlightContent, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, proLabelStyle, composer, 1572864, 0, 131002);
            composer.endGroup(true);
            composer.endGroup(true);
            SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 2.0F));
            // The replace group wraps the loop so the number of rows can differ between
            // compositions without disturbing the groups that follow. It is closed with
            // endGroup(false) after the loop.
            composer.startReplaceGroup(90443824);
            // Each pair is (free plan text, pro plan text)
            for (ValuePair pair : (List<ValuePair>) Lists.of(new ValuePair[]{new ValuePair(R.string.onboarding_pro_free_clips,
                    R.string.onboarding_pro_unlimited), new ValuePair(contentTypes, contentTypes),
                    new ValuePair(R.string.onboarding_pro_free_backup, R.string.onboarding_pro_cloud_backup),
                    new ValuePair(R.string.onboarding_pro_free_keyboard, R.string.onboarding_pro_pro_keyboard)})) {
                // Resource ids are stored boxed in the pair and unboxed here. Both values must be
                // numeric resource ids.
                int freeText = ((Number) pair.first).intValue();
                int proText = ((Number) pair.second).intValue();
                UiModifier rowModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.c.a);
                RowPolicy rowPolicy = RowPolicies.measure(rowStart, top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                ComposeNodeFields rowConstructor = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter rowSetMeasurePolicy = NodeOps.setMeasurePolicy;
                ComposerSetter.set(composer, rowSetMeasurePolicy, rowPolicy);
                ComposeNodeSetter rowSetLocalMap = NodeOps.setLocalMap;
                ComposerSetter.set(composer, rowSetLocalMap, rowLocalMap);
                ComposeNodeSetter rowSetKeyHash = NodeOps.setKeyHash;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerReconcile.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposeNodeSetter rowSetModifier = NodeOps.setModifier;
                ComposerSetter.set(composer, rowSetModifier, rowMaterialized);
                UiModifier cellWeight = new LayoutWeightElement(1.0F, true);
                FillElement fillHeight = androidx.compose.foundation.layout.c.b;
                // Weight plus fill-height makes both cells in a row as tall as the taller one when
                // its text wraps.
                UiModifier freeCell = cellWeight.then(fillHeight);
                LocalKey rowPaletteKey = PaletteLocals.palette;
                long cardBackground = ((Palette) composer.consume(rowPaletteKey)).cardBackground;
                ShapeValue cellShape = CommonShapes.cell;
                // 8dp padding on each axis is applied around the background.
                UiModifier freeCellModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.a(freeCell, cardBackground, cellShape), 8.0F,
                        8.0F);
                BoxPolicy freeCellPolicy = BoxPolicies.measure(boxCenter, false);
                int freeCellKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues freeCellLocalMap = composer.currentLocalMap();
                UiModifier freeCellMaterialized = ModifierMaterializer.materialize(composer, freeCellModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, rowSetMeasurePolicy, freeCellPolicy);
                ComposerSetter.set(composer, rowSetLocalMap, freeCellLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), freeCellKeyHash)) {
                    ComposerReconcile.applyKeyHash(freeCellKeyHash, composer, freeCellKeyHash, rowSetKeyHash);
                }
                ComposerSetter.set(composer, rowSetModifier, freeCellMaterialized);
                String freeValue = StringLookup.resource(freeText, composer);
                LocalKey rowThemeKey = ThemeLocals.theme;
                TextStyleSpec freeStyle = ((AppTheme) composer.consume(rowThemeKey)).bodyStyle;
                // TextAlignment(3) centers the text inside the cell.
                TextWidget.text(freeValue, null, ((Palette) composer.consume(rowPaletteKey)).mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, freeStyle, composer, 0, 0,
                        130042);
                composer.endGroup(true);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.n(empty, 2.0F));
                UiModifier proCellModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.a(new LayoutWeightElement(1.0F,
                        true).then(fillHeight), ((Palette) composer.consume(rowPaletteKey)).highlightContainer, cellShape), 8.0F, 8.0F);
                BoxPolicy proCellPolicy = BoxPolicies.measure(boxCenter, false);
                int proCellKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues proCellLocalMap = composer.currentLocalMap();
                UiModifier proCellMaterialized = ModifierMaterializer.materialize(composer, proCellModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, rowSetMeasurePolicy, proCellPolicy);
                ComposerSetter.set(composer, rowSetLocalMap, proCellLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), proCellKeyHash)) {
                    ComposerReconcile.applyKeyHash(proCellKeyHash, composer, proCellKeyHash, rowSetKeyHash);
                }
                ComposerSetter.set(composer, rowSetModifier, proCellMaterialized);
                String proValue = StringLookup.resource(proText, composer);
                TextStyleSpec proStyle = ((AppTheme) composer.consume(rowThemeKey)).bodyStyle;
                FontWeightSpec rowSemiBold = FontWeightSpec.semiBold;
                TextWidget.text(proValue, null, ((Palette) composer.consume(rowPaletteKey)).highlightContent, 0L, rowSemiBold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, proStyle, composer, 1572864, 0,
                        129978);
                composer.endGroup(true);
                // This closes the pro cell and then the row. One row node is left open per pair
                // until this point.
                composer.endGroup(true);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 2.0F));
            }
            // Closes the replace group around the loop, and then the outer column.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 11);
        }
    }

    /**
     * One pill: centered semi-bold text on the highlight color, with 8dp corners and 10dp×8dp
     * padding. The caller's modifier comes first, so weight from the row applies to the whole
     * pill.
     */
    public static final void FeaturePill(String str, UiModifier modifier, UiComposer composer, int i) {
        composer.startRestartGroup(358592757);
        // str and modifier are tracked in bits 1-2 and 4-5. Skipping needs both to be unchanged.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            LocalKey paletteKey = PaletteLocals.palette;
            UiModifier pillModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.a(modifier, ((Palette) composer.consume(paletteKey)).highlightContainer,
                    RoundedShapes.ofDp(8.0F)), 10.0F, 8.0F);
            BoxPolicy boxPolicy = BoxPolicies.measure(Alignments.boxCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, pillModifier);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, NodeOps.setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, NodeOps.setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, NodeOps.setModifier, materialized);
            TextStyleSpec style = ((AppTheme) composer.consume(ThemeLocals.theme)).bodyStyle;
            FontWeightSpec semiBold = FontWeightSpec.semiBold;
            TextWidget.text(str, null, ((Palette) composer.consume(paletteKey)).highlightContent, 0L, semiBold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer,
                    i2 & 0xe | 0x180000, 0, 129978);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextModifierRestart(str, modifier, i, 13);
        }
    }

    /**
     * Column of the three capture steps, in the order share, open, auto. The 6 passed to each step
     * is used as that step's flag word.
     */
    public static final void CaptureSteps(int i, UiComposer composer) {
        composer.startRestartGroup(-276605167);
        if (composer.shouldExecute(i & 1, i != 0)) {
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, NodeOps.setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, NodeOps.setModifier, modifier);
            CaptureStep("\ud83d\udce4", R.string.onboarding_capture_share_header, R.string.onboarding_capture_share_desc, composer, 6);
            CaptureStep("\ud83d\udccb", R.string.onboarding_capture_open_header, R.string.onboarding_capture_open_desc, composer, 6);
            CaptureStep("\u26a1", R.string.onboarding_capture_auto_header, R.string.onboarding_capture_auto_desc, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 7);
        }
    }

    /**
     * Full-width card whose content is a fixed divider composable. i is only the force flag.
     */
    public static final void SectionDivider(int i, UiComposer composer) {
        composer.startRestartGroup(-954667743);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CardWidget.card(androidx.compose.foundation.layout.c.a, null, CardStyles.colors(((Palette) composer.consume(PaletteLocals.palette)).cardBackground, composer), null,
                    ComposableContent.dividerContent, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 6);
        }
    }

    /**
     * Same structure as SectionDivider, with spacer content and a different restart tag.
     */
    public static final void SpacerLine(int i, UiComposer composer) {
        composer.startRestartGroup(1902183554);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CardWidget.card(androidx.compose.foundation.layout.c.a, null, CardStyles.colors(((Palette) composer.consume(PaletteLocals.palette)).cardBackground, composer), null,
                    ComposableContent.spacerContent, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 10);
        }
    }

    /**
     * One onboarding slide chosen by index i. Index 0 and any unknown index fall back to the first
     * slide's emoji, title and body. Only index 5 shows the Pro badge next to the title.
     */
    public static final void OnboardingSlide(int i, int i2, UiComposer composer) {
        Integer body = R.string.onboarding_slide1_body;
        composer.startRestartGroup(-697702582);
        int i3 = i2 | (composer.changedInt(i) ? 4 : 2);
        // The only parameter is i (bits 1-2). The body is skipped when it is unchanged (3 → 2).
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            int title = R.string.onboarding_slide1_title;
            String emoji = "\ud83d\udccb";
            Integer overline;
            // Slide 3 shows an overline instead of an emoji and has no body
            switch (i) {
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
            boolean showBadge = i == 5;
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposerSetter.set(composer, setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = NodeOps.setModifier;
            ComposerSetter.set(composer, setModifier, modifier);
            BaseModifier empty = BaseModifier.EMPTY;
            // Both branches open a replace group, with different keys. This keeps the group
            // structure consistent when the emoji appears or disappears between compositions. The
            // shared endGroup below closes whichever one was opened.
            if (emoji != null) {
                composer.startReplaceGroup(1607881495);
                TextWidget.text(emoji, null, 0L, TextUnits.sp(56), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 12.0F));
            } else {
                // This key is shared by every empty branch in this file. It marks an "absent"
                // group.
                composer.startReplaceGroup(1595929538);
            }
            composer.endGroup(false);
            if (overline != null) {
                composer.startReplaceGroup(1608029427);
                // Locale.ROOT makes the upper-casing independent of the device locale, so letters
                // such as 'i' don't map to locale-specific forms.
                String overlineText = StringLookup.resource(overline, composer).toUpperCase(Locale.ROOT);
                TextStyleSpec overlineStyle = ((AppTheme) composer.consume(ThemeLocals.theme)).overlineStyle;
                FontWeightSpec semiBold = FontWeightSpec.semiBold;
                // The overline gets 2sp letter spacing in the primary color.
                TextWidget.text(overlineText, null, ((Palette) composer.consume(PaletteLocals.palette)).primary, 0L, semiBold, TextUnits.sp(2), null, 0L, 0, false, 0, 0, null, overlineStyle, composer, 102236160,
                        0, 130746);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 4.0F));
            } else {
                composer.startReplaceGroup(1595929538);
            }
            composer.endGroup(false);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // spaceBetween pushes the badge to the far end of the row. The title has weight 1
            // without fill, so it shrinks to leave room for the badge.
            RowPolicy rowPolicy = RowPolicies.measure(Arrangements.spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocalMap = composer.currentLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerReconcile.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, rowModifier);
            String titleText = StringLookup.resource(title, composer);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            LocalKey themeKey = ThemeLocals.theme;
            TextStyleSpec titleStyle = ((AppTheme) composer.consume(themeKey)).titleStyle;
            TextWidget.text(titleText, element, 0L, 0L, FontWeightSpec.bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129980);
            if (showBadge) {
                composer.startReplaceGroup(-370472666);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.n(empty, 8.0F));
                ProBadge.show(null, composer, 0);
            } else {
                composer.startReplaceGroup(-383441826);
            }
            composer.endGroup(false);
            // Closes the title row before the body is added, so the body sits below the row
            // instead of inside it.
            composer.endGroup(true);
            if (body != null) {
                composer.startReplaceGroup(1609063928);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 8.0F));
                String bodyText = StringLookup.resource(body, composer);
                TextStyleSpec bodyStyle = ((AppTheme) composer.consume(themeKey)).bodyStyle;
                // The body is drawn at 70% opacity of the on-background color. When body is null
                // (case 3), the spacer is skipped along with it.
                TextWidget.text(bodyText, null, ColorOps.withAlpha(0.7F, ((Palette) composer.consume(PaletteLocals.palette)).onBackground), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 130042);
            } else {
                composer.startReplaceGroup(1595929538);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntPairRestart(i, i2, 2);
        }
    }

    /**
     * Call-to-action section with an image and a primary button. When z is true, a filled button
     * with a no-op click replaces the outlined button that calls onContinue, and the "later" text
     * is hidden.
     */
    public static final void OnboardingCta(boolean z, GestureCallback onContinue, GestureCallback secondaryAction, UiComposer composer, int i) {
        composer.startRestartGroup(-322347718);
        // Only z and onContinue are change-tracked. secondaryAction never takes part in the skip
        // decision.
        int i2 = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changedInstance(onContinue) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, NodeOps.setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, NodeOps.setModifier, modifier);
            // Bundled raw resource addressed through the app's own package
            MediaImage.show(ComposerReconcile.concat3("android.resource://", ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getPackageName(),
                    "/2131689474"), null, androidx.compose.foundation.layout.c.e(fillWidth, 144.0F), ContentScales.fit, composer, 1573296);
            BaseModifier empty = BaseModifier.EMPTY;
            SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 12.0F));
            if (z) {
                composer.startReplaceGroup(1568979770);
                // The no-op click handler is remembered once, so the filled button keeps getting
                // the same instance.
                Object remembered = composer.rememberedValue();
                if (remembered == Sentinels.EMPTY) {
                    remembered = new NoopCallback(1);
                    composer.updateRememberedValue(remembered);
                }
                Buttons.filled((GestureCallback) remembered, fillWidth, false, null, null, null, null, ComposableContent.confirmContent, composer, 805306806, 504);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1569241131);
                // i2 >> 3 & 0xe moves onContinue's change bits into the first-parameter slot
                // expected by the button.
                Buttons.outlined(onContinue, fillWidth, false, null, null, null, null, null, ComposableContent.primaryContent, composer, i2 >> 3 & 0xe | 0x30000030, 508);
                composer.endGroup(false);
            }
            if (!z) {
                composer.startReplaceGroup(1569448831);
                SpacerWidget.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 6.0F));
                String laterText = StringLookup.resource(R.string.onboarding_cta_later, composer);
                TextStyleSpec style = ((AppTheme) composer.consume(ThemeLocals.theme)).secondaryStyle;
                // The "later" text is drawn at 50% opacity, centered, 6dp below the button.
                TextWidget.text(laterText, null, ColorOps.withAlpha(0.5F, ((Palette) composer.consume(PaletteLocals.palette)).onBackground), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 130042);
            } else {
                composer.startReplaceGroup(1552818974);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps all three callbacks, so a recomposition of this scope alone
            // keeps the same actions.
            scopeUpdate.block = new CtaRestart(z, onContinue, secondaryAction, i, 2);
        }
    }

    /**
     * Full-width card with fixed background content. i is only the force flag.
     */
    public static final void ScreenBackground(int i, UiComposer composer) {
        composer.startRestartGroup(111330109);
        if (composer.shouldExecute(i & 1, i != 0)) {
            CardWidget.card(androidx.compose.foundation.layout.c.a, null, CardStyles.colors(((Palette) composer.consume(PaletteLocals.palette)).cardBackground, composer), null,
                    ComposableContent.backgroundContent, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 9);
        }
    }

    /**
     * Plan table, an "exclusive" caption with 2dp bottom padding at 60% opacity, and then the pill
     * rows, spaced 12dp apart.
     */
    public static final void ProHeader(int i, UiComposer composer) {
        composer.startRestartGroup(2054811724);
        if (composer.shouldExecute(i & 1, i != 0)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            ColumnPolicy columnPolicy = ColumnPolicies.measure(new SpacedArrangement(12.0F, new SpacedAlignment(1)), Alignments.startAligned, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
            ComposeNodeFields constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, NodeOps.setLocalMap, localMap);
            ComposeNodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, NodeOps.setModifier, modifier);
            // Children are called with 0, so they can skip when nothing they read has changed.
            PlanComparison(0, composer);
            String exclusiveText = StringLookup.resource(R.string.onboarding_pro_exclusive, composer);
            TextStyleSpec style = ((AppTheme) composer.consume(ThemeLocals.theme)).overlineStyle;
            long color = ColorOps.withAlpha(0.6F, ((Palette) composer.consume(PaletteLocals.palette)).onBackground);
            FontWeightSpec semiBold = FontWeightSpec.semiBold;
            TextWidget.text(exclusiveText, androidx.compose.foundation.layout.b.m(BaseModifier.EMPTY, 0.0F, 0.0F, 0.0F, 2.0F, 7), color, 0L, semiBold, 0L, null, 0L,
                    0, false, 0, 0, null, style, composer, 1572912, 0, 131000);
            FeaturePillRows(0, composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestart(i, 8);
        }
    }
}
