package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.text.format.DateFormat
import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.stringResource
import app.pasteboard.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

// The settings screen's pieces: the host that the
// router calls (MainScreens) with the states SettingsScreen.java takes, its row slots, clicks,
// trailing contents, dialogs and start effects.

/** A language the app offers: "system" (the device's) and each of PrefsUtil's supported ones. */
class LanguageOption(@JvmField val code: String, @JvmField val label: String)

/** The settings screen for flag A: SettingsScreen.java in a scaffold with a back button, and the language dialog. */
object MainScreens {
    /**
     * "system" comes first with an empty label. Every other code is named in its own language:
     * "de" gives "Deutsch".
     */
    @JvmField val languages = listOf(LanguageOption("system", "")) +
        SUPPORTED_LANGUAGES.map { LanguageOption(it, Locale.forLanguageTag(it).let { locale -> locale.getDisplayName(locale) }) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(viewModel: ClipViewModel, onBack: Function0<*>, scrollToTop: Boolean, onScrolledToTop: Function0<*>, theme: String?,
                        onThemeSelected: Function1<*, *>, openBackup: Function0<*>, openGestures: Function0<*>, openTrash: Function0<*>,
                        openCloud: Function0<*>, openKeyboard: Function0<*>, keyboardEnabled: Boolean, scroll: ScrollPosition?,
                        composer: UiComposer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        // This is the same file ServiceFactory hands to the clip repository.
        val prefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE)
        // remember keeps these states only while this composition lives. A recreate reads them
        // from the preferences again.
        val showLanguageDialog = remember { StateFactory.mutableOf(false) }
        // Falls back to "system" when no language is stored.
        val language = remember { StateFactory.mutableOf(prefs.getString("language", "system")) }
        val showMonitoringDialog = remember { StateFactory.mutableOf(false) }
        val privacy = remember { StateFactory.mutableOf(prefs.getBoolean("privacy_option", false)) }
        val history = remember { StateFactory.mutableOf(prefs.getBoolean("history_option", false)) }
        // 20 is the free limit that DebugModeLambda also offers.
        val historyLimit = remember { StateFactory.mutableOf(prefs.getInt("max_items_per_category", 20)) }
        val showHistoryLimitDialog = remember { StateFactory.mutableOf(false) }
        val showKeyboardDialog = remember { StateFactory.mutableOf(false) }
        // Monitoring comes from the view model, not from the preferences.
        val monitoring = States.collect(viewModel.accessibilityEnabled, composer)
        // System back runs the same onBack as the top bar's button.
        BackHandler(onBack = onBack as () -> Unit)
        Scaffold(topBar = {
            TopAppBar(title = { Text(stringResource(R.string.settings_title)) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            })
        }) { padding ->
            Layouts.ScrollingColumn(null, composer) {
                // An empty account and a time of 0 make the cloud row show "Not connected" or the
                // account alone.
                SettingsScreen(scroll ?: ScrollPosition(), viewModel, context, prefs, scrollToTop, onScrolledToTop as Function0<Any?>,
                    keyboardEnabled, openKeyboard as Function0<Any?>, openGestures as Function0<Any?>, openTrash as Function0<Any?>,
                    openBackup as Function0<Any?>, openCloud as Function0<Any?>, theme, onThemeSelected as Function1<Any?, Any?>,
                    showLanguageDialog, language, showMonitoringDialog, monitoring, privacy, history, historyLimit, showHistoryLimitDialog,
                    showKeyboardDialog, prefs.getString("drive_account_email", null) ?: "", prefs.getLong("drive_last_backup_ms", 0L))
                    .invoke(padding, composer, 0)
            }
        }
        // The dialog is drawn after the scaffold, so it lies over the screen.
        if (showLanguageDialog.value as Boolean) {
            // StateCallback kind 19 is not an opening kind, so dismissing writes false and closes
            // the dialog.
            SettingsDialogKt.alertDialog(StateCallback(showLanguageDialog, 19), SettingsStateContent(showLanguageDialog, 9), null, null,
                SettingsItemIds.languageTitle, ComposableLambda.rememberComposableLambda(1364318769,
                    ScreenContentLambda(prefs, context, language, showLanguageDialog, 11), composer),
                null, 0, 0, 0, 0, null, composer, 0, 0)
        }
    }
}

/**
 * The language dialog's row click: stores the language and applies it by recreating the activity
 * (MainActivity.attachBaseContext reads it), closing the dialog.
 */
class LanguageItemClick(private val option: LanguageOption, private val prefs: SharedPreferences, private val context: Context,
                        private val language: MutableValue, private val dialog: MutableValue) : () -> Any? {
    override fun invoke(): Any? {
        // commit() writes before it returns. attachBaseContext then finds the new language when
        // recreate() runs.
        prefs.edit().putString("language", option.code).commit()
        language.value = option.code
        dialog.value = false
        (context as? Activity)?.recreate()
        return Unit
    }
}

/** The language row's radio: selected while it is the stored language. */
class ItemSelectCallback(private val kind: Int, private val option: LanguageOption, private val language: MutableValue) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        RadioButtonKt.RadioButton(option.code == language.value, null, null, true, null, null, composer as UiComposer, 0, 0)
}

/** A text slot of a string resource. */
class StringText(private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = TextLambda((composer as UiComposer).context.getString(id)).invoke(composer, 0)
}

/** The settings rows' title and summary slots (ComposableSingletons). */
object SettingsItemIds {
    @JvmField val premiumActiveTitle = SettingsContentLambda(20)
    @JvmField val themeTitle = SettingsContentLambda(15)
    @JvmField val languageTitle = SettingsContentLambda(26)
    @JvmField val keyboardSettingsTitle = SettingsContentLambda(0)
    @JvmField val keyboardSettingsSummary = SettingsContentLambda(1)
    @JvmField val gesturesTitle = SettingsContentLambda(2)
    @JvmField val gesturesSummary = SettingsContentLambda(3)
    @JvmField val trashTitle = SettingsContentLambda(4)
    @JvmField val trashCleanupTitle = SettingsContentLambda(5)
    @JvmField val trashCleanupSummary = SettingsContentLambda(6)
    @JvmField val manualBackupTitle = SettingsContentLambda(7)
    @JvmField val manualBackupSummary = SettingsContentLambda(9)
    @JvmField val cloudBackupTitle = SettingsContentLambda(10)
    @JvmField val tutorialTitle = SettingsContentLambda(11)
    @JvmField val tutorialSummary = SettingsContentLambda(12)
    @JvmField val feedbackTitle = SettingsContentLambda(13)
    @JvmField val feedbackSummary = SettingsContentLambda(14)
    @JvmField val rateTitle = SettingsContentLambda(16)
    @JvmField val rateSummary = SettingsContentLambda(17)
    @JvmField val aboutTitle = SettingsContentLambda(18)
    @JvmField val aboutSummary = SettingsContentLambda(19)
    @JvmField val firstDebugTitle = SettingsContentLambda(21)
    @JvmField val firstDebugSummary = SettingsContentLambda(22)
    @JvmField val firstDebugDetail = SettingsContentLambda(23)
    @JvmField val secondDebugTitle = SettingsContentLambda(24)
    @JvmField val secondDebugSummary = SettingsContentLambda(25)
    @JvmField val secondDebugDetail = SettingsContentLambda(27)
    @JvmField val thirdDebugTitle = SettingsContentLambda(28)
    @JvmField val thirdDebugSummary = SettingsContentLambda(29)
    @JvmField val thirdDebugDetail = SettingsContentLambda(8)
    @JvmField val debugPremiumTitle = DebugTipsContent(2)
    @JvmField val debugPremiumSummary = DebugTipsContent(14)
    @JvmField val debugLabelTitle = DebugTipsContent(26)
    @JvmField val debugActionTitle = TextLambda("Debug: Reset Billing")
    @JvmField val debugActionSummary = TextLambda("Consume the test purchase and clear Pro")
    @JvmField val monitoringTitle = DebugTipsContent(7)
    @JvmField val monitoringSummary = DebugTipsContent(18)
    @JvmField val fourthDebugTitle = DebugTipsContent(1)
    @JvmField val fourthDebugSummary = DebugTipsContent(3)
    @JvmField val fifthDebugTitle = DebugTipsContent(4)
    @JvmField val fifthDebugSummary = DebugTipsContent(5)
    @JvmField val sixthDebugTitle = DebugTipsContent(6)
    @JvmField val sixthDebugSummary = DebugTipsContent(8)
    @JvmField val seventhDebugTitle = DebugTipsContent(9)
    @JvmField val seventhDebugSummary = DebugTipsContent(10)
    @JvmField val eighthDebugTitle = DebugTipsContent(11)
    @JvmField val eighthDebugSummary = DebugTipsContent(12)
    @JvmField val debugMenuTitle = DebugTipsContent(13)
    @JvmField val debugMenuSummary = DebugTipsContent(15)
    @JvmField val aboutDialogHeader = DebugTipsContent(29)
    @JvmField val copyOnOpenTitle = StringText(R.string.settings_copy_on_open_title)
    @JvmField val copyOnOpenSummary = StringText(R.string.settings_copy_on_open_subtitle)
    @JvmField val privacyTitle = StringText(R.string.settings_privacy_title)
    @JvmField val privacySummary = StringText(R.string.settings_privacy_title)
    @JvmField val historyOptionTitle = StringText(R.string.settings_history_option_title)
    @JvmField val historyOptionSummary = StringText(R.string.settings_history_option_title)
    @JvmField val autofocusTitle = StringText(R.string.settings_autofocus_title)
    @JvmField val autofocusSummary = StringText(R.string.settings_autofocus_subtitle)
    @JvmField val historyLimitTitle = StringText(R.string.settings_history_limit_title)
    @JvmField val historyLimitSummary = StringText(R.string.settings_history_limit_subtitle)
    @JvmField val historyLimitDialogHeader = StringText(R.string.settings_history_limit_title)
    @JvmField val historyLimitDialogBody = StringText(R.string.settings_history_limit_dialog_text)
    @JvmField val keyboardTitle = StringText(R.string.settings_keyboard_title)
}

object SettingsComponents {
    /**
     * The state must hold a Boolean. A null or any other type makes the cast throw.
     */
    @JvmStatic fun readFlag(state: MutableValue) = state.value as Boolean

    /** A section's title, in the primary colour. */
    @JvmStatic fun sectionHeader(title: String, composer: UiComposer, changed: Int) =
        TextKt.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier, 16f, 16f, 16f, 4f), ColorSchemeLocals.scheme(composer).primary,
            0, null, 0, null, 0, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
}

/** Dialog buttons' labels: Cancel and OK. */
object ScreenIcons {
    @JvmField val firstIcon = { _: Any?, composer: Any?, _: Any? -> StringText(R.string.action_cancel).invoke(composer, 0) }
    @JvmField val secondIcon = { _: Any?, composer: Any?, _: Any? -> StringText(R.string.action_ok).invoke(composer, 0) }
}

/** A dialog's or a row's click on a flag: kinds 20, 22, 23, 28 and 29 open (true), the others close (false). */
class StateCallback(private val state: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind not listed closes, so a new opening kind must be added here.
        state.value = kind == 20 || kind == 22 || kind == 23 || kind == 28 || kind == 29
        return Unit
    }
}

/** A pro row of the settings (kind 0 gestures, 1 cloud backup): pro opens its screen, otherwise the upgrade prompt. */
class GatedAction(private val open: Function0<*>, private val viewModel: ClipViewModel, private val premium: MutableValue, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        // Pro is read at click time, so buying pro takes effect without rebuilding the row.
        if (premium.value as Boolean) open.invoke()
        else viewModel.showUpgradePrompt(if (kind == 0) Feature.GESTURE_CUSTOMIZATION else Feature.CLOUD_BACKUP)
    }
}

/** A row opening a screen: kinds 4 keyboard settings, 5 trash, 6 local backup. */
class CallbackAction(private val open: Function0<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = open.invoke()
}

/**
 * Kind 15: a free user's trash clean-up row asks for the upgrade; 17 and 18 show the keyboard or
 * the accessibility setup banner; 19 and 20 close the upgrade dialog. Made with a context: fills
 * a "Scrolling Test" category with 500 clips.
 */
class ViewModelAction private constructor(private val viewModel: ClipViewModel, private val kind: Int, private val context: Context?) :
    () -> Any? {
    constructor(viewModel: ClipViewModel, kind: Int) : this(viewModel, kind, null)
    /**
     * The context constructor sets kind 0, which falls into the else branch.
     */
    constructor(viewModel: ClipViewModel, context: Context) : this(viewModel, 0, context)

    override fun invoke(): Any? {
        when (kind) {
            15 -> viewModel.showUpgradePrompt(Feature.TRASH_CLEANUP)
            17 -> viewModel._showImeBanner.value = true
            18 -> viewModel._showAccessibilityBanner.value = true
            19, 20 -> viewModel.dismissUpgradePrompt()
            else -> viewModel.viewModelScope.launch {
                // The category is inserted first because the clips need its id. The clip texts run
                // "1" to "500".
                val id = viewModel.repository.insertCategory(Category(name = "Scrolling Test"))
                for (i in 1..500) viewModel.addTextClip(i.toString(), null, id)
            }
        }
        return Unit
    }
}

/** Kind 4: feedback by e-mail; kind 5: the app's store page. */
class ContextAction(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // SENDTO with a bare "mailto:" offers only e-mail apps and leaves the recipient empty. If
        // no app handles an intent, startActivity throws ActivityNotFoundException.
        context.startActivity(if (kind == 4) Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.settings_feedback_title))
        else Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        return Unit
    }
}

/** A setup dialog's confirm: kind 2 opens the accessibility settings, 3 the keyboard settings; then it closes. */
class ContextStateAction(private val context: Context, private val dialog: MutableValue, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 2 opens accessibility settings, and any other kind opens input method settings.
        context.startActivity(Intent(if (kind == 2) Settings.ACTION_ACCESSIBILITY_SETTINGS else Settings.ACTION_INPUT_METHOD_SETTINGS))
        // The dialog closes once the settings activity has been started.
        dialog.value = false
        return Unit
    }
}

/** The accessibility monitoring and keyboard dialogs: what to turn on, and a button to its system settings. */
object SetupDialogs {
    @JvmStatic fun monitoringDialog(confirm: Function0<Any?>, dismiss: Function0<Any?>, composer: UiComposer, changed: Int) =
        dialog(R.string.settings_clipboard_monitoring_title, R.string.settings_monitoring_dialog_text, confirm, dismiss, composer)

    @JvmStatic fun keyboardDialog(confirm: Function0<Any?>, dismiss: Function0<Any?>, composer: UiComposer, changed: Int) =
        dialog(R.string.settings_keyboard_title, R.string.settings_keyboard_dialog_text, confirm, dismiss, composer)

    private fun dialog(title: Int, text: Int, confirm: Function0<Any?>, dismiss: Function0<Any?>, composer: UiComposer) =
        SettingsDialogKt.alertDialog(dismiss, { _: Any?, _: Any? -> TextButton(onClick = { confirm.invoke() }) { Text(stringResource(R.string.settings_open_settings)) } },
            null, { _: Any?, _: Any? -> TextButton(onClick = { dismiss.invoke() }) { Text(stringResource(R.string.action_cancel)) } },
            StringText(title), StringText(text), null, 0, 0, 0, 0, null, composer, 0, 0)
}

/**
 * The history limit: kind 0 is the row's button showing the limit, which opens the dialog; kind 1
 * the dialog's choices, the free and the pro limit. A choice is stored as max_items_per_category
 * and becomes the view model's limit; the pro one asks a free user for the upgrade instead.
 */
class DebugModeLambda(private val prefs: SharedPreferences, private val viewModel: ClipViewModel, private val limit: MutableValue,
                      private val dialog: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kind 0 returns after its button, and everything below is the dialog's body.
        if (kind == 0) return TextButton(onClick = { dialog.value = true }) { Text(limit.value.toString()) }
        // 20 is the free limit and 2000 the pro one. Any value over 20 needs pro.
        for (value in intArrayOf(20, 2000)) TextButton(onClick = {
            if (value > 20 && !viewModel.isPro.value) {
                viewModel.showUpgradePrompt(Feature.CLIP_LIMIT)
            } else {
                // The preference, the row's state and the view model are set together so that all
                // three stay in step.
                prefs.edit().putInt("max_items_per_category", value).apply()
                limit.value = value
                viewModel._maxItems.value = value
            }
            dialog.value = false
        }) { Text(value.toString()) }
        return Unit
    }
}

/** The trash clean-up interval: a button naming it, which opens a menu of intervals for a pro user; a choice is stored. */
class TrashContent(private val premium: MutableValue, private val viewModel: ClipViewModel, private val menu: MutableValue,
                   private val interval: MutableValue, private val prefs: SharedPreferences) : Function2<Any?, Any?, Any?> {
    /**
     * Intervals in milliseconds: 86400000 = 24·60·60·1000 is one day, 604800000 is seven days and
     * 2592000000 is thirty days. The values are Longs so they compare equal to the stored Long.
     */
    private val choices = listOf(86400000L to R.string.settings_interval_day, 604800000L to R.string.settings_interval_week,
        2592000000L to R.string.settings_interval_month)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // A null or unknown interval shows the day label.
        val label = choices.firstOrNull { it.first == interval.value }?.second ?: R.string.settings_interval_day
        TextButton(onClick = {
            if (premium.value as Boolean) menu.value = true else viewModel.showUpgradePrompt(Feature.TRASH_CLEANUP)
        }) { Text(stringResource(label)) }
        // StateCallback kind 24 closes the menu when it is dismissed.
        ToggleRow.SwitchSurface(menu.value as Boolean, StateCallback(menu, 24), null, 0, null, null, null, 0, 0f,
            ComposableLambda.rememberComposableLambda(-1, { _: Any?, inner: Any?, _: Any? ->
                for ((ms, name) in choices) ToggleRow.ThemedSurface(StringText(name), {
                    // The new interval is shown at once, then stored and the menu closed.
                    interval.value = ms
                    prefs.edit().putLong("trash_cleanup_interval_ms", ms).apply()
                    menu.value = false
                }, EmptyModifier, null, true, null, null, inner as UiComposer, 0, 124)
            }, c), c, 0)
        return Unit
    }
}

/** The theme choices, the selected one marked; a choice goes to onSelect. */
class ThemeOptionsComposable(private val kind: Int, private val selected: String?, private val onSelect: Function1<Any?, Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for ((value, label) in listOf("system" to R.string.settings_theme_system, "light" to R.string.settings_theme_light,
            "dark" to R.string.settings_theme_dark)) {
            // A null or unknown selection leaves every choice hollow.
            TextButton(onClick = { onSelect.invoke(value) }) { Text((if (value == selected) "● " else "○ ") + stringResource(label)) }
        }
        return Unit
    }
}

/** The cloud backup row's summary: the account and the last backup's time, or "Not connected". */
class BackupInfoComposable(private val account: String, private val lastBackup: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val context = (composer as UiComposer).context
        // An empty account shows "Not connected". A time of 0 or less shows the account alone.
        // Otherwise it reads "account · date" in the device's date format.
        return Text(if (account.isEmpty()) context.getString(R.string.settings_drive_subtitle_disconnected)
        else if (lastBackup <= 0) account else account + " · " + DateFormat.getDateFormat(context).format(lastBackup))
    }
}

/** The keyboard row's summary. */
class SwitchSurfaceLambda(private val premium: MutableValue, private val keyboardEnabled: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = StringText(R.string.settings_keyboard_subtitle).invoke(composer, 0)
}

/** The keyboard row's status: on or off. */
class ClickLambda(private val kind: Int, private val enabled: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        StringText(if (enabled) R.string.settings_status_on else R.string.settings_status_off).invoke(composer, 0)
}

/** Text of a state: kind 0 the trash count, 1 the price label, 2 whether monitoring is on. */
class StateTextComposable(private val state: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val context = (composer as UiComposer).context
        return Text(when (kind) {
            // The state must hold an Int, which is formatted into the trash count string.
            0 -> context.getString(R.string.trash_count, state.value as Int)
            // A null price shows an empty text.
            1 -> state.value?.toString() ?: ""
            else -> context.getString(if (state.value == true) R.string.settings_status_on else R.string.settings_status_off)
        })
    }
}

/** The settings' upgrade card: Pro, its price and Get Pro, which starts the purchase. */
class ViewModelComposable(private val kind: Int, private val viewModel: ClipViewModel) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        StringText(R.string.settings_pro_title).invoke(c, 0)
        // The price text stays empty until formattedPrice has a value.
        Text(States.collect(viewModel.formattedPrice, c).value?.toString() ?: "")
        // The purchase needs an Activity, and the cast throws if the composer's context is not
        // one.
        TextButton(onClick = { viewModel.startPurchase(c.context as Activity) }) { Text(stringResource(R.string.upgrade_dialog_get_pro)) }
        return Unit
    }
}

/** Debug: the pro override's switch (the override alone; nothing here grants pro). */
class ViewModelStateComposable(private val viewModel: ClipViewModel, private val override: MutableValue, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The switch writes only the override state.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Switch(override.value as Boolean) { override.value = it }
}

/** Debug: the billing rows' buttons, running OnboardingAction 15 (kind 2) or 14 (kind 3). */
class ViewModelContextComposable(private val viewModel: ClipViewModel, private val context: Context, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        TextButton(onClick = { OnboardingAction(viewModel, context, if (kind == 2) 15 else 14).invoke() }) { Text("Run") }
}

/** Debug: the tips menu; each item shows its tip again. */
class DebugSwitchContent(private val viewModel: ClipViewModel, private val context: Context, private val menu: MutableValue) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Each pair holds a DebugTipsContent kind and a hint key. The key "ocr" replays
        // "hint_ocr".
        for ((label, key) in listOf(16 to "long_press", 17 to "share", 19 to "categories", 20 to "ime", 21 to "gestures", 22 to "search",
            23 to "trash", 24 to "backup", 25 to "ocr", 27 to "settings")) {
            ToggleRow.ThemedSurface(DebugTipsContent(label), {
                // The menu closes before the tip is replayed.
                menu.value = false
                viewModel.replayHint(context, "hint_$key")
            }, EmptyModifier, null, true, null, null, composer as UiComposer, 0, 124)
        }
        return Unit
    }
}

/** A text: kind 4 the about dialog's version, 5 a language's name. */
class VersionText(private val text: String, private val kind: Int, private val marker: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        Text(if (kind == 4) (composer as UiComposer).context.getString(R.string.settings_about_version, text) else text)
}

/** The history section's effect: once scrolled to the top (the host's column starts there), says so. */
class HistoryEffect(private val scrollToTop: Boolean, private val scroll: ScrollPosition?, private val onScrolled: Function0<*>,
                    private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The effect reports only when scrollToTop was set, and it does so as soon as it runs.
        if (scrollToTop) onScrolled.invoke()
        return Unit
    }
}

/** The settings' start effect: the keyboard's and the accessibility service's states are read again. */
class ViewModelContextEffect(private val viewModel: ClipViewModel, private val context: Context, private val completion: Any?,
                             private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (scope as CoroutineScope).launch {
            viewModel.refreshImeState(context)
            viewModel.refreshAccessibilityState(context)
        }
        return Unit
    }
}
