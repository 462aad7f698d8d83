package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds the clipboard input composable and the saver used for its image Uri state.
 */
public abstract class ClipboardField {
    public static final SaverSpec clipboardLayoutSpec;

    static {
        // Built once and shared by every call, so each composition saves imageUri the same way.
        SaveFunction launcherSupplier = new SaveFunction(0);
        RestoreFunction entrySupplier = new RestoreFunction(0);
        clipboardLayoutSpec = new SaverSpec(9, launcherSupplier, entrySupplier,
                false);
    }

    public static final void ClipboardField(
            final ClipboardViewModel viewModel,
            final Lambda1Unit flipEnabled,
            r40 composer,
            final int selectedHash) {
        viewModel.getClass();
        flipEnabled.getClass();
        composer.startGroup(1835852285);
        // Adds two bits per parameter to the caller's flags: 4 or 2 for viewModel and 32 or 16 for
        // flipEnabled, depending on whether the instance changed.
        int selectionCount = selectedHash
                | (composer.instanceChanged(viewModel) ? 4 : 2)
                | (composer.instanceChanged(flipEnabled) ? 32 : 16);

        // The second argument is false only when bit 0 is clear and both parameters reported
        // unchanged (0x02 and 0x10). Only then may the body be skipped.
        if (composer.shouldCompose(selectionCount & 0x01, (selectionCount & 0x13) != 0x12)) {
            Context context = (Context) composer.readLocal(
                    AndroidCompositionLocals_androidKt.LocalContext);
            // Remembered slots are matched by call order. Adding, removing or reordering any
            // remembered value shifts every slot after it.
            Object value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = EffectSupport.scopeFor(composer);
                composer.updateSlot(value);
            }
            final TaskScope coroutineScope = (TaskScope) value;
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = new FocusHandle();
                composer.updateSlot(value);
            }
            final FocusHandle hapticPlayer = (FocusHandle) value;
            value = composer.rememberedSlot();
            // The autofocus preference defaults to true. It is read only when the slot is first
            // filled, so later preference changes are not seen here.
            if (value == SlotMarkers.EMPTY) {
                value = context
                        .getSharedPreferences("theclipboard_prefs", 0);
                value.getClass();
                value = PrefsSupport.readBoolean(
                        (SharedPreferences) value,
                        "autofocus_content", true);
                composer.updateSlot(value);
            }
            final Boolean autofocusState = (Boolean) value;

            final boolean autofocusContentEnabled = autofocusState;
            Object[] args = new Object[]{};
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = new StateInitializer(0);
                composer.updateSlot(value);
            }
            final StateBox textField = (StateBox) SaveableSupport.rememberSaved(args,
                    (Lambda1Unit) value, composer, 0x30);
            args = new Object[]{};
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = new StateInitializer(1);
                composer.updateSlot(value);
            }
            final StateBox requestCount = (StateBox) SaveableSupport.rememberSaved(args,
                    (Lambda1Unit) value, composer, 0x30);
            args = new Object[]{};
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = new StateInitializer(2);
                composer.updateSlot(value);
            }
            final StateBox fetchCount = (StateBox) SaveableSupport.rememberSaved(args,
                    (Lambda1Unit) value, composer, 0x30);
            args = new Object[]{};
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = new StateInitializer(3);
                composer.updateSlot(value);
            }
            // Only imageUri is saved through clipboardLayoutSpec. The three states above use the
            // plain saveable path.
            final StateBox imageUri = SaveableSupport.rememberSavedWith(args,
                    clipboardLayoutSpec, (Lambda1Unit) value, composer);
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = StateFactory.mutableOf(false);
                composer.updateSlot(value);
            }
            final StateBox isBusy = (StateBox) value;
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = StateFactory.mutableOf(false);
                composer.updateSlot(value);
            }
            final StateBox isExceeded = (StateBox) value;
            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                value = StateFactory.mutableOf(false);
                composer.updateSlot(value);
            }
            final StateBox isPressed = (StateBox) value;
            u3 contract = new u3(2);
            // The handler is rebuilt when the imageUri state object changes, so launcher results
            // are written into the current state.
            boolean isNewUri = composer.valueChanged(imageUri);
            value = composer.rememberedSlot();
            if (isNewUri || value == SlotMarkers.EMPTY) {
                value = new UriResultHandler(imageUri, 0);
                composer.updateSlot(value);
            }
            final ResultLauncher promptInfo = LauncherSupport.rememberLauncher(contract, (gw0) value,
                    composer, 0x00);

            // Always false while busy. When fetchCount is 0 it needs a non-blank requestCount;
            // otherwise it needs an image Uri.
            final boolean areaIsEnabled = !((Boolean) isBusy.getValue()).booleanValue() && (
                    ((Number) fetchCount.getValue()).intValue() == 0
                            ? !TextUtil.isBlank(((String) requestCount.getValue()))
                            : ((Uri) imageUri.getValue()) != null);

            // True when at least one of requestCount, textField or imageUri has content.
            final boolean isValidInput = !(TextUtil.isBlank(((String) requestCount.getValue()))
                    && TextUtil.isBlank(((String) textField.getValue()))
                    && ((Uri) imageUri.getValue()) == null);

            value = composer.rememberedSlot();
            if (value == SlotMarkers.EMPTY) {
                Object service = context.getSystemService("input_method");
                service.getClass();
                value = (InputMethodManager) service;
                composer.updateSlot(value);
            }
            final InputMethodManager inputMethodManager = (InputMethodManager) value;
            final View hostView = (View) composer.readLocal(AndroidCompositionLocals_androidKt.LocalView);
            // Non-short-circuit | makes both instanceChanged calls run, since each one consumes a
            // composer slot.
            boolean shouldUpdate = composer.instanceChanged(inputMethodManager) | composer.instanceChanged(hostView);
            value = composer.rememberedSlot();
            if (shouldUpdate || value == SlotMarkers.EMPTY) {
                value = new AutofocusEffect(autofocusContentEnabled,
                        hapticPlayer, inputMethodManager, hostView, null);
                composer.updateSlot(value);
            }
            // The autofocus effect is relaunched whenever autofocusState changes.
            EffectSupport.launchOnChange(composer, (kw0) value,
                    autofocusState);

            // (selectionCount & 0x70) == 32 means flipEnabled was reported changed. The handler is
            // rebuilt then, or when isValidInput flips.
            boolean dismissChanged = composer.flagChanged(isValidInput) | (selectionCount & 0x70) == 32;
            value = composer.rememberedSlot();
            if (dismissChanged || value == SlotMarkers.EMPTY) {
                value = new DismissHandler(isValidInput, flipEnabled, isPressed, 1);
                composer.updateSlot(value);
            }
            DialogSupport.showDialog(
                    (Lambda1Unit) value,
                    new DialogOptions(false, false, false, false, 39),
                    LambdaSupport.composableLambda(
                            -1286795578,
                            new ClipboardDialogContent(
                                    isValidInput, flipEnabled, isPressed,
                                    areaIsEnabled, textField, fetchCount, coroutineScope,
                                    viewModel, requestCount, imageUri, context,
                                    isBusy, isExceeded, hapticPlayer, promptInfo),
                            composer),
                    composer, 0x1B0, 0);
        } else {
            composer.skipGroup();
        }
        // A non-null restart scope re-invokes this function with the same arguments on
        // recomposition.
        RestartScope scopeUpdateEndGroup = composer.endGroup();
        if (scopeUpdateEndGroup != null) {
            scopeUpdateEndGroup.block = new ClipboardFieldRestarter(viewModel,
                    flipEnabled, selectedHash, 0);
        }
    }

    public static final void releaseSession(NodeHandle nodeIndex) {
        NodeSupport.requireOwner(nodeIndex).release();
    }
}
