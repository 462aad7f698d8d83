/*
 * Builds the settings screen as a composable body: a scrolling full-width column of rows, followed
 * by dialogs that appear while their flags are true. The rows cover premium status, debug-only
 * tools, theme, language, clipboard monitoring, privacy, history, keyboard, gestures, trash,
 * backup and other links. The constructor supplies the callbacks, flags and values. On each
 * composition, invoke combines them with StateFlows collected from the ClipViewModel and with
 * values read from SharedPreferences. Click handlers and local states are cached in composer slots
 * and rebuilt only when the instances they capture change, so the sequence of remembered-value
 * reads must stay the same on every pass. Two launched effects run beside the UI: one keyed on the
 * scroll-to-top request, one started with the ViewModel and context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pasteboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Content lambda for the settings screen. It keeps the screen's inputs as final fields and renders
 * them when invoked with a padding value, a composer and an int of change flags. The MutableValue
 * fields are objects the caller created. The screen reads them, builds callbacks around them and
 * passes them into dialogs, so the caller and this screen work on the same objects.
 */
public final class SettingsScreen implements Function3 {
    /**
     * Scroll state attached to the column through verticalScroll, and also captured by the
     * scroll-to-top effect launched in the history section.
     */
    public final ScrollPosition scrollState;
    public final ClipViewModel viewModel;
    /**
     * Context used for the debuggable check on the premium debug rows and for the version lookup.
     * It is also captured by the tutorial, feedback and rate actions, the monitoring and keyboard
     * dialog confirms, the upgrade dialog and the start effect. The debug tools block near the end
     * uses the LocalContext value instead.
     */
    public final Context context;
    /**
     * Preferences read for copy_on_open, autofocus_content and trash_cleanup_interval_ms, and
     * captured by the toggle callbacks and switch contents. A different instance makes the
     * composer rebuild the callbacks that capture it.
     */
    public final SharedPreferences preferences;
    /**
     * Paired with onScrolledToTop to drive the effect launched in the history section; its boxed
     * Boolean value is also that effect's key.
     */
    public final boolean scrollToTop;
    public final Function0 onScrolledToTop;
    /**
     * Shapes the keyboard settings row. When false the row is drawn at 0.38 alpha. The value is
     * also captured by the keyboard row's summary and trailing content and passed to the settings
     * row's clickable.
     */
    public final boolean keyboardEnabled;
    public final Function0 onKeyboardSettingsClick;
    public final Function0 onGesturesClick;
    public final Function0 onTrashClick;
    public final Function0 onManualBackupClick;
    public final Function0 onCloudBackupClick;
    public final String selectedTheme;
    public final Function1 onThemeSelected;
    /**
     * Caller-owned state for the language row: the flag is wrapped by the row's click callback and
     * the current value is shown in its summary content.
     */
    public final MutableValue showLanguageDialog;
    public final MutableValue currentLanguage;
    /**
     * Wrapped by the monitoring row's click callback and read near the end of invoke. While it
     * holds true, the monitoring dialog is composed.
     */
    public final MutableValue showMonitoringDialog;
    public final MutableValue monitoringStatus;
    public final MutableValue privacyOption;
    public final MutableValue historyOption;
    /**
     * Limit value and dialog flag, passed with prefs and the ViewModel into both the history limit
     * trailing content and the dialog body. The alert dialog is composed just below the row while
     * the flag is true.
     */
    public final MutableValue historyLimit;
    public final MutableValue showHistoryLimitDialog;
    /**
     * Wrapped by the keyboard row's click callback and read near the end of invoke to decide
     * whether the keyboard dialog is composed.
     */
    public final MutableValue showKeyboardDialog;
    /**
     * This and lastBackupTime are handed together to the cloud backup row's summary content and
     * are not used anywhere else here.
     */
    public final String cloudBackupInfo;
    public final long lastBackupTime;

    /**
     * Stores each argument unchanged and does no other work, so composing the same instance again
     * renders from the same values until the caller builds a new one.
     */
    public SettingsScreen(ScrollPosition scrollState, ClipViewModel viewModel, Context context,
            SharedPreferences preferences, boolean scrollToTop, Function0 onScrolledToTop, boolean keyboardEnabled,
            Function0 onKeyboardSettingsClick, Function0 onGesturesClick, Function0 onTrashClick,
            Function0 onManualBackupClick, Function0 onCloudBackupClick, String selectedTheme,
            Function1 onThemeSelected, MutableValue showLanguageDialog, MutableValue currentLanguage,
            MutableValue showMonitoringDialog, MutableValue monitoringStatus, MutableValue privacyOption,
            MutableValue historyOption, MutableValue historyLimit, MutableValue showHistoryLimitDialog,
            MutableValue showKeyboardDialog, String cloudBackupInfo, long lastBackupTime) {
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.context = context;
        this.preferences = preferences;
        this.scrollToTop = scrollToTop;
        this.onScrolledToTop = onScrolledToTop;
        this.keyboardEnabled = keyboardEnabled;
        this.onKeyboardSettingsClick = onKeyboardSettingsClick;
        this.onGesturesClick = onGesturesClick;
        this.onTrashClick = onTrashClick;
        this.onManualBackupClick = onManualBackupClick;
        this.onCloudBackupClick = onCloudBackupClick;
        this.selectedTheme = selectedTheme;
        this.onThemeSelected = onThemeSelected;
        this.showLanguageDialog = showLanguageDialog;
        this.currentLanguage = currentLanguage;
        this.showMonitoringDialog = showMonitoringDialog;
        this.monitoringStatus = monitoringStatus;
        this.privacyOption = privacyOption;
        this.historyOption = historyOption;
        this.historyLimit = historyLimit;
        this.showHistoryLimitDialog = showHistoryLimitDialog;
        this.showKeyboardDialog = showKeyboardDialog;
        this.cloudBackupInfo = cloudBackupInfo;
        this.lastBackupTime = lastBackupTime;
    }

    /**
     * Renders one composition pass. The arguments arrive as Object: a PaddingSpec, the composer
     * and an Integer of change flags. It merges the padding's change state into the flags and lets
     * the composer skip the body when nothing relevant changed. Otherwise it emits the column, its
     * sections, the conditional dialogs and two effects. It returns Unit.INSTANCE in both cases.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingSpec contentPadding = (PaddingSpec) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Fallback text for the About dialog's version. It is replaced only when the package
        // lookup succeeds and yields a non-null versionName.
        String appVersion = "1.0";
        // Bits worth 2 and 4 carry the padding argument's change state. If the caller left both
        // clear, the composer is asked directly: changed padding adds 4, unchanged adds 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Worked case: incoming flags 16 with unchanged padding become 18. 18 & 0x13 is 18, so the
        // second argument is false and the composer may skip. With changed padding the flags
        // become 20. 20 & 0x13 is 16, so the body must run. Bit 0 of the flags is passed
        // separately as the first argument.
        boolean shouldCompose = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
        Unit result = Unit.INSTANCE;
        if (shouldCompose) {
            // Empty modifier that the column and nearly every row chain start from; reusing one
            // instance keeps modifier building cheap.
            UiModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            ScrollPosition scroll = this.scrollState;
            // verticalScroll is applied before the content padding, so the padding is laid out
            // inside the scrolling area and scrolls with the rows instead of framing them.
            UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(ScrollKt.verticalScroll(fullWidth, scroll, true),
                    contentPadding);
            // Column measure policy that stacks children from the top, aligned to the start edge.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // Hash of the composer's current compound key. It is written onto the node below
            // through setCompositeKeyHash so the node is tied to this position in the composition.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValues localMap = composer.currentLocals();
            UiModifier materialized = ModifierLayout.materialize(composer, columnModifier);
            Function0 factory = ComposeNodeKt.constructor;
            // Opens the column node. While the composer is inserting a fresh node is created;
            // otherwise the existing node is reused. The node stays open until composer.end(true)
            // at the bottom of the body, so the rows emitted in between become its children.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy and composition locals are pushed onto the node through
            // ComposerSetter on each pass, before the modifier.
            ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, localMap);
            Function2 keyHashSetter = ComposeNodeKt.setCompositeKeyHash;
            // The key hash is written only on first insertion or when it differs from the
            // remembered one, which skips a redundant node update on ordinary recompositions.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerReconcile.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposerSetter.set(composer, ComposeNodeKt.setModifier, materialized);
            ClipViewModel model = this.viewModel;
            // Two flows from the ViewModel: premium status and a formatted price label. The label
            // flow is collected inside the debug rows and collected again for the upgrade dialog,
            // so each collection has its own slot.
            StateFlow premiumStream = model.isPro();
            StateFlow labelStream = model.getFormattedPrice();
            // premium is read throughout the body. It picks the header row or card and seeds the
            // debug override. The keyboard summary, the gesture and cloud backup gates and the
            // trash cleanup row also capture it.
            MutableValue premium = States.collect(premiumStream, composer);
            // Each branch has its own replace-group key. When premium status flips, the composer
            // then discards one branch's slots and builds the other's, rather than matching a
            // settings row against a card.
            if (SettingsComponents.readFlag(premium)) {
                composer.startReplaceGroup(349799660);
                SettingsItemKt.settingsItem(SettingsItemIds.premiumActiveTitle, null, null, null, null, null, composer, 6, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(350267977);
                // Non-premium header: a full-width card padded 16 on all sides, coloured with the
                // theme's surfaceContainer, whose content lambda captures the ViewModel.
                CardWidget.card(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base), 16.0F), null,
                        CardStyles.colors(((ThemeColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surfaceContainer, composer), null,
                        ComposableLambda.rememberComposableLambda(525327472, new ViewModelComposable(9, model), composer), composer, 196614, 26);
                composer.end(false);
            }
            Context appContext = this.context;
            // ApplicationInfo.flags bit 2 is FLAG_DEBUGGABLE; here it is read from the context
            // field.
            int debuggable = appContext.getApplicationInfo().flags & 2;
            // Sentinel the composer returns for a slot never written. Each remember block below
            // compares against it to decide whether to build its value.
            Object empty = ComposerConstants.EMPTY;
            // Debuggable builds only
            if (debuggable != 0) {
                composer.startReplaceGroup(351957074);
                // The override state is seeded from the premium value only while its slot is
                // empty. Later premium changes do not reset it, because the slot already holds the
                // state.
                Object premiumOverride = composer.rememberedValue();
                if (premiumOverride == empty) {
                    premiumOverride = States.mutableOf(SettingsComponents.readFlag(premium));
                    composer.updateRememberedValue(premiumOverride);
                }
                MutableValue premiumOverrideState = (MutableValue) premiumOverride;
                // The debug premium switch content receives both the ViewModel and the local
                // override state.
                ComposableContent premiumSwitch = ComposableLambda.rememberComposableLambda(454292337,
                        new ViewModelStateComposable(model, premiumOverrideState, 1), composer);
                SettingsItemKt.settingsItem(SettingsItemIds.debugPremiumTitle, null, SettingsItemIds.debugPremiumSummary, null,
                        premiumSwitch, null, composer, 199686, 470);
                Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                // Collecting the label flow here adds a state slot only inside the debug group.
                // Non-debuggable builds get an empty group in its place.
                MutableValue labelState = States.collect(labelStream, composer);
                ComposableContent labelText = ComposableLambda.rememberComposableLambda(364943580, new StateTextComposable(labelState, 1),
                        composer);
                ComposableContent labelAction = ComposableLambda.rememberComposableLambda(2078243866,
                        new ViewModelContextComposable(model, appContext, 2), composer);
                SettingsItemKt.settingsItem(SettingsItemIds.debugLabelTitle, null, labelText, null, labelAction, null, composer,
                        199686, 470);
                Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                ComposableContent debugAction = ComposableLambda.rememberComposableLambda(1248594873,
                        new ViewModelContextComposable(model, appContext, 3), composer);
                SettingsItemKt.settingsItem(SettingsItemIds.debugActionTitle, null, SettingsItemIds.debugActionSummary, null,
                        debugAction, null, composer, 199686, 470);
                composer.end(false);
            } else {
                // Shared empty group key used by several skipped branches. Opening and closing a
                // group keeps the slot layout aligned whether or not the debug rows are present.
                composer.startReplaceGroup(340370204);
                composer.end(false);
            }
            Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_appearance, composer),
                    composer, 0);
            UiModifier themeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            // The theme title row has no summary or trailing content; the choices are laid out in
            // the flow row below it.
            SettingsItemKt.settingsItem(SettingsItemIds.themeTitle, themeModifier, null, null, null, null, composer, 54, 508);
            // Theme choices flow in a row padded 16 horizontally and 4 vertically. The option
            // content captures selectedTheme and onThemeSelected, so a pick is reported to the
            // caller through that callback.
            FlowLayout.flowRow(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base), 16.0F, 4.0F),
                    0.0F, ComposableLambda.rememberComposableLambda(646122065,
                            new ThemeOptionsComposable(5, this.selectedTheme, this.onThemeSelected), composer),
                    composer, 390, 2);
            // Section divider padded only on top by 8. The same divider call separates each of the
            // following sections.
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_language, composer),
                    composer, 0);
            UiModifier languageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            // The StateCallback blocks capture only a caller-owned MutableValue, so they are built
            // once and kept while the slot lives. Callbacks that capture prefs, a lambda, the
            // ViewModel or a context are rebuilt when that input changes.
            Object languageClick = composer.rememberedValue();
            if (languageClick == empty) {
                languageClick = new StateCallback(showLanguageDialog, 28);
                composer.updateRememberedValue(languageClick);
            }
            UiModifier languageClickable = androidx.compose.foundation.ClickableKt.clickable(languageModifier, false, null,
                    (Function0) languageClick, 15);
            // Language summary content reads currentLanguage, so it updates when the caller
            // changes that value.
            ComposableContent languageSummary = ComposableLambda.rememberComposableLambda(-1122542098,
                    new SettingsStateContent(this.currentLanguage, 11), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.languageTitle, languageClickable, languageSummary, null, null, null,
                    composer, 3078, 500);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(
                    StringResources.stringResource(R.string.settings_section_clipboard_monitoring, composer), composer, 0);
            // The monitoring row's click callback wraps showMonitoringDialog. Its trailing content
            // renders monitoringStatus.
            Object monitoringClick = composer.rememberedValue();
            MutableValue monitoringDialog = this.showMonitoringDialog;
            if (monitoringClick == empty) {
                monitoringClick = new StateCallback(monitoringDialog, 29);
                composer.updateRememberedValue(monitoringClick);
            }
            UiModifier monitoringClickable = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) monitoringClick,
                    15);
            ComposableContent monitoringTrailing = ComposableLambda.rememberComposableLambda(1981445195,
                    new StateTextComposable(monitoringStatus, 2), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.monitoringTitle, monitoringClickable, SettingsItemIds.monitoringSummary,
                    null, monitoringTrailing, null, composer, 199686, 468);
            // copy_on_open is read once, with default true, into a remembered state. Edits made to
            // the preferences elsewhere are not picked up while this slot lives. The click
            // callback and the switch content share prefs and this state.
            Object copyOnOpen = composer.rememberedValue();
            SharedPreferences prefs = this.preferences;
            if (copyOnOpen == empty) {
                copyOnOpen = States.mutableOf(PrefsUtil.getBoolean(prefs, "copy_on_open", true));
                composer.updateRememberedValue(copyOnOpen);
            }
            MutableValue copyOnOpenState = (MutableValue) copyOnOpen;
            // changedInstance compares by reference, so passing a different SharedPreferences
            // object rebuilds the callback.
            boolean copyPrefsChanged = composer.changedInstance(prefs);
            Object copyOnOpenClick = composer.rememberedValue();
            if (copyPrefsChanged || copyOnOpenClick == empty) {
                copyOnOpenClick = new PrefsCallback(prefs, copyOnOpenState, 4);
                composer.updateRememberedValue(copyOnOpenClick);
            }
            UiModifier copyOnOpenClickable = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) copyOnOpenClick,
                    15);
            ComposableContent copyOnOpenSwitch = ComposableLambda.rememberComposableLambda(239221354,
                    new PrefsContent(prefs, copyOnOpenState, 5), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.copyOnOpenTitle, copyOnOpenClickable, SettingsItemIds.copyOnOpenSummary,
                    null, copyOnOpenSwitch, null, composer, 199686, 468);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_privacy, composer),
                    composer, 0);
            // The privacy toggle works on the caller-owned privacyOption rather than on a state
            // remembered here. Its callback and switch get prefs and that value.
            boolean privacyPrefsChanged = composer.changedInstance(prefs);
            Object privacyClick = composer.rememberedValue();
            MutableValue privacy = this.privacyOption;
            if (privacyPrefsChanged || privacyClick == empty) {
                privacyClick = new PrefsCallback(prefs, privacy, 5);
                composer.updateRememberedValue(privacyClick);
            }
            UiModifier privacyClickable = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) privacyClick, 15);
            ComposableContent privacySwitch = ComposableLambda.rememberComposableLambda(-1503002487, new PrefsContent(prefs, privacy, 2),
                    composer);
            SettingsItemKt.settingsItem(SettingsItemIds.privacyTitle, privacyClickable, SettingsItemIds.privacySummary, null,
                    privacySwitch, null, composer, 199686, 468);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_history, composer),
                    composer, 0);
            // scrollToTop is used twice: boxed as the effect's key and captured inside the effect
            // object.
            boolean scrollToTop = this.scrollToTop;
            Boolean scrollKey = scrollToTop;
            // Non-short-circuit | makes each changed call run on every pass. Those calls read and
            // write slots, so using || would skip reads when an earlier input changed and shift
            // every later slot.
            boolean scrollInputsChanged = composer.changedBoolean(scrollToTop) | composer.changed(scroll);
            Function0 onScrolled = this.onScrolledToTop;
            boolean effectInputsChanged = scrollInputsChanged | composer.changed(onScrolled);
            Object scrollEffect = composer.rememberedValue();
            if (effectInputsChanged || scrollEffect == empty) {
                // The effect object captures the scroll request, the scroll state and
                // onScrolledToTop. It is rebuilt when any of the three changes.
                scrollEffect = new HistoryEffect(scrollToTop, scroll, onScrolled, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // Launched with the scrollToTop value as its key.
            Effects.launched(composer, (Function2) scrollEffect, scrollKey);
            boolean historyPrefsChanged = composer.changedInstance(prefs);
            Object historyClick = composer.rememberedValue();
            MutableValue history = this.historyOption;
            if (historyPrefsChanged || historyClick == empty) {
                historyClick = new PrefsCallback(prefs, history, 2);
                composer.updateRememberedValue(historyClick);
            }
            UiModifier historyClickable = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) historyClick, 15);
            ComposableContent historySwitch = ComposableLambda.rememberComposableLambda(1049740968, new PrefsContent(prefs, history, 3),
                    composer);
            SettingsItemKt.settingsItem(SettingsItemIds.historyOptionTitle, historyClickable,
                    SettingsItemIds.historyOptionSummary, null, historySwitch, null, composer, 199686, 468);
            // autofocus_content, default true, is read once into remembered state, the same way as
            // copy_on_open.
            Object autofocus = composer.rememberedValue();
            if (autofocus == empty) {
                autofocus = States.mutableOf(PrefsUtil.getBoolean(prefs, "autofocus_content", true));
                composer.updateRememberedValue(autofocus);
            }
            MutableValue autofocusState = (MutableValue) autofocus;
            boolean autofocusPrefsChanged = composer.changedInstance(prefs);
            Object autofocusClick = composer.rememberedValue();
            if (autofocusPrefsChanged || autofocusClick == empty) {
                autofocusClick = new PrefsCallback(prefs, autofocusState, 3);
                composer.updateRememberedValue(autofocusClick);
            }
            // Test tags on this and later rows give UI tests stable names to find them by.
            UiModifier autofocusItem = androidx.compose.ui.platform.TestTagKt.testTag(
                    androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) autofocusClick, 15),
                    "settings_autofocus_content");
            ComposableContent autofocusSwitch = ComposableLambda.rememberComposableLambda(-692482873,
                    new PrefsContent(prefs, autofocusState, 4), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.autofocusTitle, autofocusItem, SettingsItemIds.autofocusSummary, null,
                    autofocusSwitch, null, composer, 199686, 468);
            MutableValue historyLimitState = this.historyLimit;
            MutableValue historyLimitDialog = this.showHistoryLimitDialog;
            // Trailing content for the history limit row gets prefs, the ViewModel, the limit
            // value and the dialog flag.
            ComposableContent historyLimitTrailing = ComposableLambda.rememberComposableLambda(1860260582,
                    new DebugModeLambda(prefs, model, historyLimitState, historyLimitDialog, 0), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.historyLimitTitle, null, SettingsItemIds.historyLimitSummary, null,
                    historyLimitTrailing, null, composer, 199686, 470);
            // The dialog is composed only while the flag is true. Its distinct group key makes its
            // slots, including the remembered dismiss callback, appear and disappear with it.
            if ((Boolean) historyLimitDialog.getValue()) {
                composer.startReplaceGroup(364044842);
                Object dismissHistoryLimit = composer.rememberedValue();
                if (dismissHistoryLimit == empty) {
                    dismissHistoryLimit = new StateCallback(historyLimitDialog, 19);
                    composer.updateRememberedValue(dismissHistoryLimit);
                }
                // Dismiss callback and confirm content are both built around the dialog flag. The
                // dialog body takes the same four inputs as the row's trailing content, so the row
                // and dialog operate on one limit value.
                SettingsDialogKt.alertDialog((Function0) dismissHistoryLimit,
                        ComposableLambda.rememberComposableLambda(605316763,
                                new DebugModeLambda(prefs, model, historyLimitState, historyLimitDialog, 1), composer),
                        null, ComposableLambda.rememberComposableLambda(-2116949219, new SettingsStateContent(historyLimitDialog, 9),
                                composer),
                        SettingsItemIds.historyLimitDialogHeader, SettingsItemIds.historyLimitDialogBody, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(340370204);
                composer.end(false);
            }
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_keyboard, composer),
                    composer, 0);
            Object keyboardClick = composer.rememberedValue();
            MutableValue keyboardDialog = this.showKeyboardDialog;
            if (keyboardClick == empty) {
                keyboardClick = new StateCallback(keyboardDialog, 20);
                composer.updateRememberedValue(keyboardClick);
            }
            UiModifier keyboardClickable = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) keyboardClick, 15);
            boolean keyboardEnabled = this.keyboardEnabled;
            // The keyboard summary content receives premium and keyboardEnabled; the trailing
            // content receives keyboardEnabled only.
            ComposableContent keyboardSummary = ComposableLambda.rememberComposableLambda(-433207097,
                    new SwitchSurfaceLambda(premium, keyboardEnabled), composer);
            ComposableContent keyboardTrailing = ComposableLambda.rememberComposableLambda(118036741,
                    new ClickLambda(1, keyboardEnabled), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.keyboardTitle, keyboardClickable, keyboardSummary, null,
                    keyboardTrailing, null, composer, 199686, 468);
            // Dimmed while the keyboard is not enabled
            UiModifier keyboardSettingsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base)
                    .then(!keyboardEnabled ? FractionKt.alpha(base, 0.38F) : base);
            Function0 keyboardSettingsClick = this.onKeyboardSettingsClick;
            boolean keyboardSettingsChanged = composer.changed(keyboardSettingsClick);
            Object keyboardSettingsAction = composer.rememberedValue();
            if (keyboardSettingsChanged || keyboardSettingsAction == empty) {
                // Rebuilt when onKeyboardSettingsClick changes, so a new lambda from the caller
                // takes effect.
                keyboardSettingsAction = new CallbackAction(keyboardSettingsClick, 4);
                composer.updateRememberedValue(keyboardSettingsAction);
            }
            // Unlike the other rows, this clickable receives keyboardEnabled as its boolean and 14
            // as its last argument.
            UiModifier keyboardSettingsItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(
                    keyboardSettingsModifier, keyboardEnabled, null, (Function0) keyboardSettingsAction, 14),
                    "settings_keyboard_settings_item");
            SettingsItemKt.settingsItem(SettingsItemIds.keyboardSettingsTitle, keyboardSettingsItem,
                    SettingsItemIds.keyboardSettingsSummary, null, null, null, composer, 3078, 500);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_gestures, composer),
                    composer, 0);
            UiModifier gesturesModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            boolean premiumChanged = composer.changed(premium);
            Function0 gesturesClick = this.onGesturesClick;
            // The gate action captures the click lambda, the ViewModel and the premium state. It
            // is rebuilt when any of the three changes.
            boolean gesturesInputsChanged = premiumChanged | composer.changed(gesturesClick) | composer.changedInstance(model);
            Object gesturesAction = composer.rememberedValue();
            if (gesturesInputsChanged || gesturesAction == empty) {
                gesturesAction = new GatedAction(gesturesClick, model, premium, 0);
                composer.updateRememberedValue(gesturesAction);
            }
            UiModifier gesturesClickable = androidx.compose.foundation.ClickableKt.clickable(gesturesModifier, false, null,
                    (Function0) gesturesAction, 15);
            SettingsItemKt.settingsItem(SettingsItemIds.gesturesTitle, gesturesClickable, SettingsItemIds.gesturesSummary, null,
                    null, null, composer, 3078, 500);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_trash, composer),
                    composer, 0);
            // Trash count collected from the ViewModel and rendered by the trash row's summary
            // content.
            MutableValue trash = States.collect(model.getTrashCount(), composer);
            UiModifier trashModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            Function0 trashClick = this.onTrashClick;
            boolean trashClickChanged = composer.changed(trashClick);
            Object trashAction = composer.rememberedValue();
            if (trashClickChanged || trashAction == empty) {
                trashAction = new CallbackAction(trashClick, 5);
                composer.updateRememberedValue(trashAction);
            }
            UiModifier trashClickable = androidx.compose.foundation.ClickableKt.clickable(trashModifier, false, null, (Function0) trashAction,
                    15);
            ComposableContent trashSummary = ComposableLambda.rememberComposableLambda(-252388341, new StateTextComposable(trash, 0),
                    composer);
            SettingsItemKt.settingsItem(SettingsItemIds.trashTitle, trashClickable, trashSummary, null, null, null, composer,
                    3078, 500);
            Object cleanupInterval = composer.rememberedValue();
            if (cleanupInterval == empty) {
                // Default interval 86,400,000 ms, which is 24 × 60 × 60 × 1000, one day. It is
                // used when the key is absent and read only while the slot is empty.
                cleanupInterval = States.mutableOf(prefs.getLong("trash_cleanup_interval_ms", 86400000L));
                composer.updateRememberedValue(cleanupInterval);
            }
            MutableValue cleanupIntervalState = (MutableValue) cleanupInterval;
            Object cleanupMenu = composer.rememberedValue();
            if (cleanupMenu == empty) {
                // Flag for the cleanup interval menu, starting false and handed to the trailing
                // content.
                cleanupMenu = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(cleanupMenu);
            }
            MutableValue cleanupMenuState = (MutableValue) cleanupMenu;
            UiModifier cleanupModifier;
            // Premium users get a plain full-width row with no click. Others get a row whose click
            // runs a ViewModel action. The premium branch still opens and closes its own group, so
            // both branches occupy one group at this position.
            if (SettingsComponents.readFlag(premium)) {
                composer.startReplaceGroup(369578373);
                composer.end(false);
                cleanupModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            } else {
                composer.startReplaceGroup(369642326);
                UiModifier cleanupBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
                boolean cleanupModelChanged = composer.changedInstance(model);
                Object cleanupAction = composer.rememberedValue();
                if (cleanupModelChanged || cleanupAction == empty) {
                    cleanupAction = new ViewModelAction(model, 15);
                    composer.updateRememberedValue(cleanupAction);
                }
                cleanupModifier = androidx.compose.foundation.ClickableKt.clickable(cleanupBase, false, null, (Function0) cleanupAction, 15);
                composer.end(false);
            }
            // Trailing content for the cleanup row receives premium, the ViewModel, the menu flag,
            // the interval state and prefs.
            ComposableContent cleanupTrailing = ComposableLambda.rememberComposableLambda(-2085922388,
                    new TrashContent(premium, model, cleanupMenuState, cleanupIntervalState, prefs), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.trashCleanupTitle, cleanupModifier, SettingsItemIds.trashCleanupSummary,
                    null, cleanupTrailing, null, composer, 199686, 468);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_backup, composer),
                    composer, 0);
            UiModifier manualBackupModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            Function0 manualBackupClick = this.onManualBackupClick;
            boolean manualBackupChanged = composer.changed(manualBackupClick);
            Object manualBackupAction = composer.rememberedValue();
            if (manualBackupChanged || manualBackupAction == empty) {
                manualBackupAction = new CallbackAction(manualBackupClick, 6);
                composer.updateRememberedValue(manualBackupAction);
            }
            UiModifier manualBackupItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(manualBackupModifier,
                    false, null, (Function0) manualBackupAction, 15), "settings_manual_backup_item");
            SettingsItemKt.settingsItem(SettingsItemIds.manualBackupTitle, manualBackupItem,
                    SettingsItemIds.manualBackupSummary, null, null, null, composer, 3078, 500);
            UiModifier cloudBackupModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            // Same gate pattern as the gestures row, with the trailing tag 1 instead of 0,
            // capturing onCloudBackupClick.
            boolean cloudPremiumChanged = composer.changed(premium);
            Function0 cloudBackupClick = this.onCloudBackupClick;
            boolean cloudInputsChanged = cloudPremiumChanged | composer.changed(cloudBackupClick)
                    | composer.changedInstance(model);
            Object cloudBackupAction = composer.rememberedValue();
            if (cloudInputsChanged || cloudBackupAction == empty) {
                cloudBackupAction = new GatedAction(cloudBackupClick, model, premium, 1);
                composer.updateRememberedValue(cloudBackupAction);
            }
            UiModifier cloudBackupItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(cloudBackupModifier,
                    false, null, (Function0) cloudBackupAction, 15), "settings_cloud_backup_item");
            ComposableContent cloudBackupSummary = ComposableLambda.rememberComposableLambda(-1184092568,
                    new BackupInfoComposable(cloudBackupInfo, lastBackupTime), composer);
            SettingsItemKt.settingsItem(SettingsItemIds.cloudBackupTitle, cloudBackupItem, cloudBackupSummary, null, null, null,
                    composer, 3078, 500);
            Dividers.horizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            SettingsComponents.sectionHeader(StringResources.stringResource(R.string.settings_section_others, composer),
                    composer, 0);
            // The About dialog flag is local, remembered and starting false. Both the About row's
            // click and the dialog's dismiss wrap it.
            Object about = composer.rememberedValue();
            if (about == empty) {
                about = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(about);
            }
            MutableValue aboutDialog = (MutableValue) about;
            UiModifier tutorialModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            // The tutorial action captures the ViewModel and the context, and is rebuilt if either
            // instance changes.
            boolean tutorialChanged = composer.changedInstance(model) | composer.changedInstance(appContext);
            Object tutorialAction = composer.rememberedValue();
            if (tutorialChanged || tutorialAction == empty) {
                tutorialAction = new OnboardingAction(model, appContext, 7);
                composer.updateRememberedValue(tutorialAction);
            }
            UiModifier tutorialItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(tutorialModifier, false,
                    null, (Function0) tutorialAction, 15), "settings_tutorial_item");
            SettingsItemKt.settingsItem(SettingsItemIds.tutorialTitle, tutorialItem, SettingsItemIds.tutorialSummary, null, null,
                    null, composer, 3078, 500);
            UiModifier feedbackModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            boolean feedbackChanged = composer.changedInstance(appContext);
            Object feedbackAction = composer.rememberedValue();
            if (feedbackChanged || feedbackAction == empty) {
                // Feedback and rate actions capture only the context and are rebuilt when it
                // changes.
                feedbackAction = new ContextAction(appContext, 4);
                composer.updateRememberedValue(feedbackAction);
            }
            UiModifier feedbackItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(feedbackModifier, false,
                    null, (Function0) feedbackAction, 15), "settings_feedback_item");
            SettingsItemKt.settingsItem(SettingsItemIds.feedbackTitle, feedbackItem, SettingsItemIds.feedbackSummary, null, null,
                    null, composer, 3078, 500);
            UiModifier rateModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            boolean rateChanged = composer.changedInstance(appContext);
            Object rateAction = composer.rememberedValue();
            if (rateChanged || rateAction == empty) {
                rateAction = new ContextAction(appContext, 5);
                composer.updateRememberedValue(rateAction);
            }
            UiModifier rateItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(rateModifier, false, null,
                    (Function0) rateAction, 15), "settings_rate_item");
            SettingsItemKt.settingsItem(SettingsItemIds.rateTitle, rateItem, SettingsItemIds.rateSummary, null, null, null,
                    composer, 3078, 500);
            UiModifier aboutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base);
            Object aboutClick = composer.rememberedValue();
            if (aboutClick == empty) {
                aboutClick = new StateCallback(aboutDialog, 22);
                composer.updateRememberedValue(aboutClick);
            }
            UiModifier aboutItem = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.ClickableKt.clickable(aboutModifier, false, null,
                    (Function0) aboutClick, 15), "settings_about_item");
            SettingsItemKt.settingsItem(SettingsItemIds.aboutTitle, aboutItem, SettingsItemIds.aboutSummary, null, null, null,
                    composer, 3078, 500);
            // The debug tools check the debuggable flag on the LocalContext value, and their
            // actions capture that context rather than the field.
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Debug tools, debuggable builds only
            if ((localContext.getApplicationInfo().flags & 2) != 0) {
                // The group opened here stays open through the Box node. composer.end(true) closes
                // the Box, and the shared composer.end(false) after the if closes this group. The
                // else branch only starts a group, which that same shared end closes.
                composer.startReplaceGroup(376864892);
                // Eight debug rows follow. Each remembers a callback over the ViewModel, most also
                // over the local context, and is rebuilt when one of those instances changes. The
                // first three rows also show a detail line.
                boolean firstChanged = composer.changedInstance(model) | composer.changedInstance(localContext);
                Object firstAction = composer.rememberedValue();
                if (firstChanged || firstAction == empty) {
                    firstAction = new OnboardingAction(model, localContext, 8);
                    composer.updateRememberedValue(firstAction);
                }
                UiModifier firstItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) firstAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.firstDebugTitle, firstItem, SettingsItemIds.firstDebugSummary,
                        SettingsItemIds.firstDebugDetail, null, null, composer, 27654, 484);
                boolean secondChanged = composer.changedInstance(model) | composer.changedInstance(localContext);
                Object secondAction = composer.rememberedValue();
                if (secondChanged || secondAction == empty) {
                    secondAction = new ViewModelAction(model, localContext);
                    composer.updateRememberedValue(secondAction);
                }
                UiModifier secondItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) secondAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.secondDebugTitle, secondItem, SettingsItemIds.secondDebugSummary,
                        SettingsItemIds.secondDebugDetail, null, null, composer, 27654, 484);
                boolean thirdChanged = composer.changedInstance(model) | composer.changedInstance(localContext);
                Object thirdAction = composer.rememberedValue();
                if (thirdChanged || thirdAction == empty) {
                    thirdAction = new OnboardingAction(model, localContext, 9);
                    composer.updateRememberedValue(thirdAction);
                }
                UiModifier thirdItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) thirdAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.thirdDebugTitle, thirdItem, SettingsItemIds.thirdDebugSummary,
                        SettingsItemIds.thirdDebugDetail, null, null, composer, 27654, 484);
                Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                boolean fourthChanged = composer.changedInstance(model);
                Object fourthAction = composer.rememberedValue();
                if (fourthChanged || fourthAction == empty) {
                    fourthAction = new ViewModelAction(model, 17);
                    composer.updateRememberedValue(fourthAction);
                }
                UiModifier fourthItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) fourthAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.fourthDebugTitle, fourthItem, SettingsItemIds.fourthDebugSummary,
                        null, null, null, composer, 3078, 500);
                boolean fifthChanged = composer.changedInstance(model);
                Object fifthAction = composer.rememberedValue();
                if (fifthChanged || fifthAction == empty) {
                    fifthAction = new ViewModelAction(model, 18);
                    composer.updateRememberedValue(fifthAction);
                }
                UiModifier fifthItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) fifthAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.fifthDebugTitle, fifthItem, SettingsItemIds.fifthDebugSummary, null,
                        null, null, composer, 3078, 500);
                Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                boolean sixthChanged = composer.changedInstance(model) | composer.changedInstance(localContext);
                Object sixthAction = composer.rememberedValue();
                if (sixthChanged || sixthAction == empty) {
                    sixthAction = new OnboardingAction(model, localContext, 10);
                    composer.updateRememberedValue(sixthAction);
                }
                UiModifier sixthItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) sixthAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.sixthDebugTitle, sixthItem, SettingsItemIds.sixthDebugSummary, null,
                        null, null, composer, 3078, 500);
                Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                boolean seventhChanged = composer.changedInstance(model) | composer.changedInstance(localContext);
                Object seventhAction = composer.rememberedValue();
                if (seventhChanged || seventhAction == empty) {
                    seventhAction = new OnboardingAction(model, localContext, 11);
                    composer.updateRememberedValue(seventhAction);
                }
                UiModifier seventhItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) seventhAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.seventhDebugTitle, seventhItem, SettingsItemIds.seventhDebugSummary,
                        null, null, null, composer, 3078, 500);
                boolean eighthChanged = composer.changedInstance(model) | composer.changedInstance(localContext);
                Object eighthAction = composer.rememberedValue();
                if (eighthChanged || eighthAction == empty) {
                    eighthAction = new OnboardingAction(model, localContext, 12);
                    composer.updateRememberedValue(eighthAction);
                }
                UiModifier eighthItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) eighthAction, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.eighthDebugTitle, eighthItem, SettingsItemIds.eighthDebugSummary,
                        null, null, null, composer, 3078, 500);
                Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                Object debugMenu = composer.rememberedValue();
                if (debugMenu == empty) {
                    debugMenu = States.mutableOf(Boolean.FALSE);
                    composer.updateRememberedValue(debugMenu);
                }
                MutableValue debugMenuState = (MutableValue) debugMenu;
                // A Box that holds the debug menu row and its surface, emitted like the column:
                // create or reuse the node, then set policy, locals, key hash and modifier.
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(BoxAlignment.DEFAULT, false);
                int boxKeyHash = Long.hashCode(composer.compoundKey);
                LocalValues boxLocalMap = composer.currentLocals();
                UiModifier boxModifier = ModifierLayout.materialize(composer, base);
                Function0 boxFactory = ComposeNodeKt.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, ComposeNodeKt.setMeasurePolicy, boxPolicy);
                ComposerSetter.set(composer, ComposeNodeKt.setCompositionLocalMap, boxLocalMap);
                Function2 boxKeyHashSetter = ComposeNodeKt.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposerReconcile.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter);
                }
                ComposerSetter.set(composer, ComposeNodeKt.setModifier, boxModifier);
                Object openMenu = composer.rememberedValue();
                if (openMenu == empty) {
                    openMenu = new StateCallback(debugMenuState, 23);
                    composer.updateRememberedValue(openMenu);
                }
                UiModifier menuItem = androidx.compose.foundation.ClickableKt.clickable(base, false, null, (Function0) openMenu, 15);
                SettingsItemKt.settingsItem(SettingsItemIds.debugMenuTitle, menuItem, SettingsItemIds.debugMenuSummary, null,
                        null, null, composer, 3078, 500);
                // Read during composition, so a change to debugMenuState recomposes the surface
                // with the new value.
                boolean menuExpanded = (Boolean) debugMenuState.getValue();
                Object closeMenu = composer.rememberedValue();
                if (closeMenu == empty) {
                    closeMenu = new StateCallback(debugMenuState, 24);
                    composer.updateRememberedValue(closeMenu);
                }
                // Shown according to menuExpanded and closed through the close callback. Its
                // content gets the ViewModel, local context and menu state.
                ToggleRow.SwitchSurface(menuExpanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambda.rememberComposableLambda(542408999, new DebugSwitchContent(model, localContext, debugMenuState),
                                composer),
                        composer, 48);
                composer.end(true);
            } else {
                composer.startReplaceGroup(340370204);
            }
            // Ends the debug-tools group whichever branch ran.
            composer.end(false);
            if ((Boolean) aboutDialog.getValue()) {
                composer.startReplaceGroup(384103175);
                // The version slot sits inside the About dialog's group, which is removed when the
                // dialog closes. Reopening the dialog therefore finds an empty slot and looks the
                // version up again.
                Object version = composer.rememberedValue();
                if (version == empty) {
                    try {
                        // Package name with flags 0 requests the app's own basic PackageInfo. A
                        // null versionName or any exception leaves "1.0".
                        String versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                                0).versionName;
                        if (versionName != null) {
                            appVersion = versionName;
                        }
                    } catch (Exception e) {
                        // keeps the "1.0" fallback
                    }
                    version = appVersion;
                    composer.updateRememberedValue(version);
                }
                String versionText = (String) version;
                Object dismissAbout = composer.rememberedValue();
                if (dismissAbout == empty) {
                    dismissAbout = new StateCallback(aboutDialog, 25);
                    composer.updateRememberedValue(dismissAbout);
                }
                Function0 onDismissAbout = (Function0) dismissAbout;
                ComposableContent aboutConfirm = ComposableLambda.rememberComposableLambda(1415836377,
                        new SettingsStateContent(aboutDialog, 10), composer);
                ComposableContent aboutBody = ComposableLambda.rememberComposableLambda(1052622366,
                        new VersionText(versionText, 4, (byte) 0), composer);
                // The confirm content is built around the dialog flag and the body shows the
                // version text.
                SettingsDialogKt.alertDialog(onDismissAbout, aboutConfirm, null, null, SettingsItemIds.aboutDialogHeader,
                        aboutBody, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                composer.startReplaceGroup(340370204);
            }
            // Ends the About group in both branches. The monitoring and keyboard dialogs below use
            // the same start-in-branch, end-after shape.
            composer.end(false);
            if ((Boolean) monitoringDialog.getValue()) {
                composer.startReplaceGroup(385357373);
                boolean monitoringContextChanged = composer.changedInstance(appContext);
                Object monitoringConfirm = composer.rememberedValue();
                if (monitoringContextChanged || monitoringConfirm == empty) {
                    // The confirm action captures the context and the dialog flag and is rebuilt
                    // on a new context. The dismiss callback is built once over the flag.
                    monitoringConfirm = new ContextStateAction(appContext, monitoringDialog, 2);
                    composer.updateRememberedValue(monitoringConfirm);
                }
                Function0 onMonitoringConfirm = (Function0) monitoringConfirm;
                Object monitoringDismiss = composer.rememberedValue();
                if (monitoringDismiss == empty) {
                    monitoringDismiss = new StateCallback(monitoringDialog, 26);
                    composer.updateRememberedValue(monitoringDismiss);
                }
                SetupDialogs.monitoringDialog(onMonitoringConfirm, (Function0) monitoringDismiss, composer, 48);
            } else {
                composer.startReplaceGroup(340370204);
            }
            composer.end(false);
            if ((Boolean) keyboardDialog.getValue()) {
                composer.startReplaceGroup(385779004);
                boolean keyboardContextChanged = composer.changedInstance(appContext);
                Object keyboardConfirm = composer.rememberedValue();
                if (keyboardContextChanged || keyboardConfirm == empty) {
                    // Same shape as the monitoring dialog, with the keyboard flag and its own tag.
                    keyboardConfirm = new ContextStateAction(appContext, keyboardDialog, 3);
                    composer.updateRememberedValue(keyboardConfirm);
                }
                Function0 onKeyboardConfirm = (Function0) keyboardConfirm;
                Object keyboardDismiss = composer.rememberedValue();
                if (keyboardDismiss == empty) {
                    keyboardDismiss = new StateCallback(keyboardDialog, 27);
                    composer.updateRememberedValue(keyboardDismiss);
                }
                SetupDialogs.keyboardDialog(onKeyboardConfirm, (Function0) keyboardDismiss, composer, 48);
            } else {
                composer.startReplaceGroup(340370204);
            }
            composer.end(false);
            // The upgrade dialog shows only while the ViewModel's prompt flow holds a non-null
            // Feature. The price label comes from a second collection of the label flow.
            MutableValue featureState = States.collect(model.getUpgradePrompt(), composer);
            MutableValue labelValue = States.collect(labelStream, composer);
            Feature feature = (Feature) featureState.getValue();
            // Null and non-null take adjacent group keys. Both branches start a group here, and
            // the shared end below closes it.
            if (feature == null) {
                composer.startReplaceGroup(386361214);
            } else {
                composer.startReplaceGroup(386361215);
                String label = (String) labelValue.getValue();
                boolean featureConfirmChanged = composer.changedInstance(model) | composer.changedInstance(appContext);
                Object featureConfirm = composer.rememberedValue();
                if (featureConfirmChanged || featureConfirm == empty) {
                    // Confirm captures the ViewModel and context. The other two actions capture
                    // only the ViewModel, with tags 19 and 20.
                    featureConfirm = new OnboardingAction(model, appContext, 13);
                    composer.updateRememberedValue(featureConfirm);
                }
                Function0 onFeatureConfirm = (Function0) featureConfirm;
                boolean featureSecondaryChanged = composer.changedInstance(model);
                Object featureSecondary = composer.rememberedValue();
                if (featureSecondaryChanged || featureSecondary == empty) {
                    featureSecondary = new ViewModelAction(model, 19);
                    composer.updateRememberedValue(featureSecondary);
                }
                Function0 onFeatureSecondary = (Function0) featureSecondary;
                boolean featureDismissChanged = composer.changedInstance(model);
                Object featureDismiss = composer.rememberedValue();
                if (featureDismissChanged || featureDismiss == empty) {
                    featureDismiss = new ViewModelAction(model, 20);
                    composer.updateRememberedValue(featureDismiss);
                }
                UpgradeComposables.UpgradeDialogContent(feature, label, onFeatureConfirm, onFeatureSecondary,
                        (Function0) featureDismiss, composer, 0);
            }
            composer.end(false);
            // The start effect captures the ViewModel and the context and is rebuilt when either
            // instance changes.
            boolean startEffectChanged = composer.changedInstance(model) | composer.changedInstance(appContext);
            Object startEffect = composer.rememberedValue();
            if (startEffectChanged || startEffect == empty) {
                startEffect = new ViewModelContextEffect(model, appContext, null, 1);
                composer.updateRememberedValue(startEffect);
            }
            // Launched with the constant Unit.INSTANCE as its key.
            Effects.launched(composer, (Function2) startEffect, result);
            // Closes the column node opened near the top of the body.
            composer.end(true);
        } else {
            // Taken when the flags let the composer skip. The stored content of the whole group is
            // kept as it was.
            composer.skipToGroupEnd();
        }
        return result;
    }
}
