/*
 * Holds color, shape and opacity tokens named for a field's states, a composable that hosts sheet
 * content in a dialog wrapper bound to the current view, and a luminance test for colors. Most
 * tokens copy an earlier constant, so they resolve to only five color keys: OnSurface,
 * OnSurfaceVariant, Primary, SurfaceContainerHighest and Error. ClipboardSheet builds its wrapper
 * once per view and density and keeps it in step through remembered effects.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class ThemeColors {
    public static final ColorKey FIELD_INDICATOR_COLOR = ColorKey.OnSurfaceVariant;
    public static final ColorKey FIELD_CARET_COLOR = ColorKey.Primary;
    public static final ColorKey FIELD_CONTAINER_COLOR = ColorKey.SurfaceContainerHighest;
    public static final ShapeKey FIELD_CONTAINER_SHAPE = ShapeKey.CornerExtraSmallTop;
    public static final ColorKey DISABLED_CONTAINER_COLOR = ColorKey.OnSurface;
    /**
     * All six disabled opacities are set to 0.38 in the static block.
     */
    public static final float DISABLED_CONTAINER_OPACITY;
    public static final ColorKey DISABLED_INDICATOR_COLOR;
    public static final float DISABLED_INDICATOR_OPACITY;
    public static final ColorKey DISABLED_INPUT_COLOR;
    public static final float DISABLED_INPUT_OPACITY;
    public static final ColorKey DISABLED_LABEL_COLOR;
    public static final float DISABLED_LABEL_OPACITY;
    public static final ColorKey DISABLED_LEADING_ICON_COLOR;
    public static final float DISABLED_LEADING_ICON_OPACITY;
    public static final ColorKey DISABLED_TRAILING_ICON_COLOR;
    public static final float DISABLED_TRAILING_ICON_OPACITY;
    public static final ColorKey ERROR_INDICATOR_COLOR;
    public static final ColorKey ERROR_FOCUS_INDICATOR_COLOR;
    public static final ColorKey DISABLED_SUPPORTING_TEXT_COLOR;
    public static final ColorKey ERROR_LABEL_COLOR;
    public static final ColorKey ERROR_LEADING_ICON_COLOR;
    public static final ColorKey ERROR_SUPPORTING_TEXT_COLOR;
    public static final ColorKey ERROR_TRAILING_ICON_COLOR;
    public static final ColorKey FOCUS_INDICATOR_COLOR;
    public static final ColorKey INPUT_COLOR;
    public static final ColorKey FOCUS_LABEL_COLOR;
    public static final ColorKey FOCUS_LEADING_ICON_COLOR;
    public static final ColorKey HOVER_LEADING_ICON_COLOR;
    public static final ColorKey LEADING_ICON_COLOR;
    public static final ColorKey FOCUS_INPUT_COLOR;
    public static final ColorKey LABEL_COLOR;
    public static final ColorKey HOVER_LABEL_COLOR;
    public static final ColorKey PLACEHOLDER_COLOR;
    public static final ColorKey SUPPORTING_TEXT_COLOR;
    public static final ColorKey TRAILING_ICON_COLOR;
    public static final ColorKey HOVER_TRAILING_ICON_COLOR;
    public static final ColorKey DROPDOWN_ICON_COLOR;

    static {
        // Each assignment reads a constant set earlier, and Java rejects reading a blank final
        // before it is assigned, so this order cannot be shuffled. Changing one link moves
        // everything downstream: for example, DISABLED_TRAILING_ICON_COLOR feeds
        // DISABLED_SUPPORTING_TEXT_COLOR, which feeds INPUT_COLOR and FOCUS_INPUT_COLOR.
        DISABLED_CONTAINER_OPACITY = 0.38F;
        // Every DISABLED_ color traces back to DISABLED_CONTAINER_COLOR, that is, OnSurface.
        DISABLED_INDICATOR_COLOR = DISABLED_CONTAINER_COLOR;
        DISABLED_INDICATOR_OPACITY = 0.38F;
        DISABLED_INPUT_COLOR = DISABLED_INDICATOR_COLOR;
        DISABLED_INPUT_OPACITY = 0.38F;
        DISABLED_LABEL_COLOR = DISABLED_INPUT_COLOR;
        DISABLED_LABEL_OPACITY = 0.38F;
        DISABLED_LEADING_ICON_COLOR = DISABLED_LABEL_COLOR;
        DISABLED_LEADING_ICON_OPACITY = 0.38F;
        DISABLED_TRAILING_ICON_COLOR = DISABLED_LEADING_ICON_COLOR;
        DISABLED_TRAILING_ICON_OPACITY = 0.38F;
        // Error colors resolve to ColorKey.Error, except ERROR_LEADING_ICON_COLOR, which copies
        // FIELD_INDICATOR_COLOR and so is OnSurfaceVariant.
        ERROR_INDICATOR_COLOR = ColorKey.Error;
        ERROR_FOCUS_INDICATOR_COLOR = ERROR_INDICATOR_COLOR;
        DISABLED_SUPPORTING_TEXT_COLOR = DISABLED_TRAILING_ICON_COLOR;
        ERROR_LABEL_COLOR = ERROR_FOCUS_INDICATOR_COLOR;
        ERROR_LEADING_ICON_COLOR = FIELD_INDICATOR_COLOR;
        ERROR_SUPPORTING_TEXT_COLOR = ERROR_LABEL_COLOR;
        ERROR_TRAILING_ICON_COLOR = ERROR_SUPPORTING_TEXT_COLOR;
        FOCUS_INDICATOR_COLOR = FIELD_CARET_COLOR;
        // INPUT_COLOR and FOCUS_INPUT_COLOR end at OnSurface through the disabled chain.
        INPUT_COLOR = DISABLED_SUPPORTING_TEXT_COLOR;
        FOCUS_LABEL_COLOR = FOCUS_INDICATOR_COLOR;
        // From here the remaining colors resolve to OnSurfaceVariant, except FOCUS_INPUT_COLOR.
        FOCUS_LEADING_ICON_COLOR = ERROR_LEADING_ICON_COLOR;
        HOVER_LEADING_ICON_COLOR = FOCUS_LEADING_ICON_COLOR;
        LEADING_ICON_COLOR = HOVER_LEADING_ICON_COLOR;
        FOCUS_INPUT_COLOR = INPUT_COLOR;
        LABEL_COLOR = LEADING_ICON_COLOR;
        HOVER_LABEL_COLOR = LABEL_COLOR;
        PLACEHOLDER_COLOR = HOVER_LABEL_COLOR;
        SUPPORTING_TEXT_COLOR = PLACEHOLDER_COLOR;
        TRAILING_ICON_COLOR = SUPPORTING_TEXT_COLOR;
        HOVER_TRAILING_ICON_COLOR = TRAILING_ICON_COLOR;
        DROPDOWN_ICON_COLOR = HOVER_TRAILING_ICON_COLOR;
    }

    /**
     * Composable that shows content in a SheetDialogWrapper attached to the current View. The
     * wrapper is rebuilt only when the view or density changes; the remembered effects keep it in
     * step with the other parameters.
     */
    public static final void ClipboardSheet(NoArgFunction onDismissRequest, long offset, SheetProperties properties, SheetProgress progress, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(766784632);
        // Each parameter gets a bit group recording whether it changed since the last composition.
        int dirty;
        // Each parameter has a 3-bit slot: onDismissRequest bits 1-3, offset 4-6, properties 7-9,
        // progress 10-12, content 13-15. Within a slot, the higher marker (4, 32, 256, 2048,
        // 16384) means changed and the lower one means unchanged. A slot the caller already filled
        // is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(offset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 in changed selects an identity check with changedInstance instead of
            // changed for progress.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(progress) : composer.changedInstance(progress)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged marker of all five slots. The second
        // argument is therefore false only when every parameter reported unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
            LayoutDirectionKind layoutDirection = (LayoutDirectionKind) composer.consume(UiLocals.localLayoutDirection);
            ParentComposition parentComposition = CompositionHelpers.rememberParentComposition(composer);
            // The sheet lambda below captures this holder, not content itself, so a new content
            // value does not force the wrapper to be rebuilt.
            MutableValue currentContent = StateFactory.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            Object idFactory = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.EMPTY;
            if (idFactory == empty) {
                idFactory = new UuidFactory(0);
                composer.updateRememberedValue(idFactory);
            }
            // sheetId is passed into the wrapper; its factory is remembered so that it is built
            // only once.
            UUID sheetId = (UUID) SaveableHelpers.rememberSaveable(inputs, (NoArgFunction) idFactory, composer, 48);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object wrapperValue = composer.rememberedValue();
            // The wrapper is recreated on first composition or when view or density reports
            // changed; other parameter changes go through the update effect below. The parent
            // composition is attached before the content is set and createComposition runs.
            if (hostChanged || wrapperValue == empty) {
                SheetDialogWrapper created = new SheetDialogWrapper(onDismissRequest, properties, offset, view, layoutDirection, density, sheetId, progress, scope);
                wrapperValue = created;
                StateContentLambda contentLambda = new StateContentLambda(4, currentContent);
                ComposableBlock sheetContent = new ComposableBlock(-1051373467, true, contentLambda);
                SheetDialogLayout layout = created.layout;
                layout.setParentCompositionContext(parentComposition);
                layout.contentState.setValue(sheetContent);
                layout.shouldCreateComposition = true;
                layout.createComposition();
                composer.updateRememberedValue(wrapperValue);
            }
            SheetDialogWrapper wrapper = (SheetDialogWrapper) wrapperValue;
            boolean wrapperChanged = composer.changedInstance(wrapper);
            Object disposeValue = composer.rememberedValue();
            // The disposer is rebuilt whenever a new wrapper instance appears, so it refers to the
            // current wrapper.
            if (wrapperChanged || disposeValue == empty) {
                disposeValue = new CaseFunction(23, wrapper);
                composer.updateRememberedValue(disposeValue);
            }
            EffectHelpers.disposableEffect(wrapper, (OneArgFunction) disposeValue, composer);
            // The update effect is rebuilt when the wrapper instance, onDismissRequest (slot value
            // 4), properties (256), offset (32) or the layout direction ordinal changes; progress
            // and content are not part of this test.
            boolean updateChanged = composer.changedInstance(wrapper) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.changedInt(layoutDirection.ordinal());
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                updateValue = new SheetUpdateEffect(wrapper, onDismissRequest, properties, offset, layoutDirection);
                composer.updateRememberedValue(updateValue);
            }
            EffectHelpers.sideEffect((NoArgFunction) updateValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope keeps every parameter and the caller's changed value for rerunning this
            // function.
            restartScope.updateBlock = new ClipboardSheetRestart(onDismissRequest, offset, properties, progress, content, changed);
        }
    }

    /**
     * Returns true when the clamped luminance is at most 0.5. Returns false, without computing
     * anything, when p00.c(color, p00.f) holds.
     */
    public static final boolean isLightColor(long color) {
        if (!p00.c(color, p00.f)) {
            ColorSpaceData colorSpace = p00.f(color);
            // Non-RGB models are reported through Failures.illegalArgument with the model's
            // description; the cast below requires an RgbColorSpace.
            if (!ColorModels.same(colorSpace.model, 12884901888L)) {
                Failures.illegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                        + ColorModels.describe(colorSpace.model));
            }
            LookupTableEasing eotf = ((RgbColorSpace) colorSpace).eotf;
            double red = eotf.transform(p00.h(color));
            double green = eotf.transform(p00.g(color));
            // Relative luminance of the linearized components, clamped to [0, 1].
            float luminance = (float) (eotf.transform(p00.e(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            // With that example, 0.9278 is above 0.5, so the method falls through and returns
            // false; a luminance of 0.3 returns true.
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }
}
