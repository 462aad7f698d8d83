/*
 * Composable dialog for creating a clipboard entry from typed text or a picked image. It follows
 * the restart-group pattern: it opens a group, decides from change bits whether to run the body,
 * and remembers each piece of state in a fixed slot order. On exit it registers
 * ClipboardFieldRestarter so the composer can call it again. The remembered states, the
 * image-picker launcher and the coroutine scope all go to ClipboardDialogContent, which draws the
 * dialog body. The dismiss callback is a DismissHandler built from isValidInput, flipEnabled and
 * isPressed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

public abstract class ClipboardField {
    /**
     * Saver handed to rememberWithSaver for the imageUri state, so that value goes through
     * SaveFunctions and RestoreFunctions when state is saved and restored.
     */
    public static final StateSaver clipboardLayoutSpec;

    static {
        SaveFunctions launcherSupplier = new SaveFunctions(0);
        RestoreFunctions entrySupplier = new RestoreFunctions(0);
        clipboardLayoutSpec = new StateSaver(9, launcherSupplier, entrySupplier,
                false);
    }

    public static final void ClipboardField(
            final ClipViewModel viewModel,
            final Function0 flipEnabled,
            UiComposer composer,
            final int selectedHash) {
        Objects.requireNonNull(viewModel);
        Objects.requireNonNull(flipEnabled);
        composer.startRestartGroup(1835852285);
        // Packs per-argument change bits beside the caller's bits: for viewModel, 4 means changed
        // and 2 unchanged; for flipEnabled, 32 means changed and 16 unchanged. Example: both
        // unchanged with selectedHash 0 gives 2 | 16 = 0x12.
        int selectionCount = selectedHash
                | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(flipEnabled) ? 32 : 16);

        // The mask 0x13 keeps bits 0, 1 and 4, so the second argument is false only when bit 0 is
        // clear and both unchanged marks are set. With the 0x12 example it is false, and the else
        // branch may skip the body.
        if (composer.shouldExecute(selectionCount & 0x01, (selectionCount & 0x13) != 0x12)) {
            Context context = (Context) composer.consume(
                    AndroidCompositionLocals_androidKt.LocalContext);
            // rememberedValue returns the next slot in order, so adding, removing or reordering
            // any remember block below shifts every later slot.
            Object value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = Effects.createScope(composer);
                composer.updateRememberedValue(value);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) value;
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = new FocusHandle();
                composer.updateRememberedValue(value);
            }
            final FocusHandle hapticPlayer = (FocusHandle) value;
            value = composer.rememberedValue();
            // The autofocus preference is read once from SharedPreferences, defaulting to true,
            // and then cached. Later changes to the preference are not seen while this slot lives.
            if (value == ComposerConstants.EMPTY) {
                value = context
                        .getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                Objects.requireNonNull(value);
                value = PrefsUtil.getBoolean(
                        (SharedPreferences) value,
                        "autofocus_content", true);
                composer.updateRememberedValue(value);
            }
            final Boolean autofocusState = (Boolean) value;

            final boolean autofocusContentEnabled = autofocusState;
            Object[] args = new Object[]{};
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = new StateInitializer(0);
                composer.updateRememberedValue(value);
            }
            // These four states have no keys (empty args), and their initial values come from
            // StateInitializer kinds 0 to 3.
            final MutableValue textField = (MutableValue) Saveables.remember(args,
                    (Function0) value, composer, 0x30);
            args = new Object[]{};
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = new StateInitializer(1);
                composer.updateRememberedValue(value);
            }
            final MutableValue requestCount = (MutableValue) Saveables.remember(args,
                    (Function0) value, composer, 0x30);
            args = new Object[]{};
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = new StateInitializer(2);
                composer.updateRememberedValue(value);
            }
            final MutableValue fetchCount = (MutableValue) Saveables.remember(args,
                    (Function0) value, composer, 0x30);
            args = new Object[]{};
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = new StateInitializer(3);
                composer.updateRememberedValue(value);
            }
            final MutableValue imageUri = Saveables.rememberWithSaver(args,
                    clipboardLayoutSpec, (Function0) value, composer);
            // isBusy, isExceeded and isPressed are plain remembered states. Unlike the four above,
            // they do not go through Saveables.
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = StateFactory.mutableOf(false);
                composer.updateRememberedValue(value);
            }
            final MutableValue isBusy = (MutableValue) value;
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = StateFactory.mutableOf(false);
                composer.updateRememberedValue(value);
            }
            final MutableValue isExceeded = (MutableValue) value;
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                value = StateFactory.mutableOf(false);
                composer.updateRememberedValue(value);
            }
            final MutableValue isPressed = (MutableValue) value;
            ResultContracts contract = new ResultContracts(2);
            // The result handler is rebuilt whenever the imageUri state object changes, so it
            // always writes into the current state.
            boolean isNewUri = composer.changed(imageUri);
            value = composer.rememberedValue();
            if (isNewUri || value == ComposerConstants.EMPTY) {
                value = new UriResultHandler(imageUri, 0);
                composer.updateRememberedValue(value);
            }
            final ResultLauncher promptInfo = Launchers.remember(contract, (Function1) value,
                    composer, 0x00);

            // False while busy. Otherwise, when fetchCount is 0 it needs non-blank requestCount
            // text, and for any other count it needs a picked Uri. Example: not busy, fetchCount 1
            // and no Uri gives false.
            final boolean areaIsEnabled = !((Boolean) isBusy.getValue()).booleanValue() && (
                    ((Number) fetchCount.getValue()).intValue() == 0
                            ? !StringsKt.isBlank(((String) requestCount.getValue()))
                            : ((Uri) imageUri.getValue()) != null);

            // True as soon as any one of requestCount, textField or imageUri holds something; only
            // all three blank or null gives false.
            final boolean isValidInput = !(StringsKt.isBlank(((String) requestCount.getValue()))
                    && StringsKt.isBlank(((String) textField.getValue()))
                    && ((Uri) imageUri.getValue()) == null);

            // The InputMethodManager is looked up once and cached; requireNonNull throws if the
            // system returns no service.
            value = composer.rememberedValue();
            if (value == ComposerConstants.EMPTY) {
                Object service = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(service);
                value = (InputMethodManager) service;
                composer.updateRememberedValue(value);
            }
            final InputMethodManager inputMethodManager = (InputMethodManager) value;
            final View hostView = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            // Non-short-circuit | makes both changedInstance calls run, since each one consumes a
            // composer slot.
            boolean shouldUpdate = composer.changedInstance(inputMethodManager) | composer.changedInstance(hostView);
            value = composer.rememberedValue();
            if (shouldUpdate || value == ComposerConstants.EMPTY) {
                value = new AutofocusEffect(autofocusContentEnabled,
                        hapticPlayer, inputMethodManager, hostView, null);
                composer.updateRememberedValue(value);
            }
            // autofocusState is passed as the effect's key.
            Effects.launched(composer, (Function2) value,
                    autofocusState);

            // (flags & 0x70) == 32 holds when flipEnabled was marked changed, so the dismiss
            // handler is rebuilt when either the validity or the callback changes.
            boolean dismissChanged = composer.changed(isValidInput) | (selectionCount & 0x70) == 32;
            value = composer.rememberedValue();
            if (dismissChanged || value == ComposerConstants.EMPTY) {
                value = new DismissHandler(isValidInput, flipEnabled, isPressed, 1);
                composer.updateRememberedValue(value);
            }
            Dialogs.dialog(
                    (Function0) value,
                    ComposeScreenBodyKt.DialogOptions(false, false, false, false, 39),
                    ComposableLambda.rememberComposableLambda(
                            -1286795578,
                            new ClipboardDialogContent(
                                    isValidInput, flipEnabled, isPressed,
                                    areaIsEnabled, textField, fetchCount, coroutineScope,
                                    viewModel, requestCount, imageUri, context,
                                    isBusy, isExceeded, hapticPlayer, promptInfo),
                            composer),
                    composer, 0x1B0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its updateBlock captures the same viewModel, flipEnabled and
        // selectedHash, so the composer can rerun this function with them.
        RestartScope scopeUpdateEndGroup = composer.endRestartGroup();
        if (scopeUpdateEndGroup != null) {
            scopeUpdateEndGroup.updateBlock = new ClipboardFieldRestarter(viewModel,
                    flipEnabled, selectedHash, 0);
        }
    }
}
