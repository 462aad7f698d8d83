/*
 * Performs one of sixteen UI actions, chosen by mode, against a ClipViewModel and a Context. The
 * actions cover banner dismissals, hint resets, onboarding replay, purchase and billing test
 * flows, a biometric prompt, sample data and an immediate backup. Several modes write to the
 * theclipboard_prefs SharedPreferences with apply(), which updates in-memory values at once and
 * saves to disk in the background, and then mirror those values into view model fields and flows.
 * Where updateHintState is called, it comes last so that it reads the fields just set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.pasteboard.DriveBackupWorker;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingAction implements Function0 {
    public final int mode;
    public final ClipViewModel viewModel;
    public final Context context;

    public OnboardingAction(ClipViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ClipViewModel viewModel;
        Context context;

        switch (this.mode) {
            case 0:
                viewModel = this.viewModel;
                context = this.context;
                // Marks the limit education as shown before opening the upgrade prompt for
                // CLIP_LIMIT; modes 2 and 6 do only the marking.
                viewModel.markLimitEducationShown(context);
                viewModel.showUpgradePrompt(Feature.CLIP_LIMIT);
                return Unit.INSTANCE;

            case 1:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                Objects.requireNonNull(context);
                SharedPreferences prefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                long now = System.currentTimeMillis();
                // The counter defaults to 0, so the first dismissal stores 1 and a stored 2
                // becomes 3.
                int dismissCount = prefs.getInt("accessibility_setup_dismiss_count", 0) + 1;
                // One timestamp fills both keys, and lastHintDismissedMs gets the same value so
                // memory and storage agree.
                prefs.edit().putLong("setup_banner_dismissed_at", now).putLong("last_hint_dismissed_ms", now).putInt("accessibility_setup_dismiss_count", dismissCount).apply();
                viewModel.lastHintDismissedMs = now;
                viewModel.setAccessibilityCheckPaused(false);
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 2:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.markLimitEducationShown(context);
                return Unit.INSTANCE;

            case 3:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                Objects.requireNonNull(context);
                SharedPreferences imePrefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                long imeDismissedAt = System.currentTimeMillis();
                // Unlike mode 1, no dismiss count is kept for the IME banner.
                imePrefs.edit().putLong("ime_setup_banner_dismissed_at", imeDismissedAt).putLong("last_hint_dismissed_ms", imeDismissedAt).apply();
                viewModel.lastHintDismissedMs = imeDismissedAt;
                viewModel.setImeCheckPaused(false);
                // As in mode 1, both banners are hidden, so dismissing the IME banner also hides
                // the accessibility one.
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 4:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                // Two ViewModelCallback instances, built with 1 and 2, are handed to the prompt as
                // its two callbacks.
                ClipboardScreens.showBiometricPrompt(context, new ViewModelCallback(viewModel, 1), new ViewModelCallback(viewModel, 2));
                return Unit.INSTANCE;

            case 5:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(context);
                // Throws ClassCastException unless the context is an Activity; mode 13 behaves the
                // same way.
                viewModel.startPurchase((Activity) context);
                return Unit.INSTANCE;

            case 6:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.markLimitEducationShown(context);
                return Unit.INSTANCE;

            case 7:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                Objects.requireNonNull(context);
                // Writes onboarding_completed as false in storage as well as setting
                // showOnboarding, so the onboarding flow is requested again.
                context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", false).apply();
                viewModel.showOnboarding.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 8:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                // The seeder runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SampleDataSeeder(viewModel, context, null), 3);
                return Unit.INSTANCE;

            case 9:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DriveBackupWorker.class);
                // The backup waits until the device has a network connection and the battery is
                // not low.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build();
                builder.setConstraints(constraints);
                OneTimeWorkRequest request = builder.build();
                // KEEP drops this request while work named drive_auto_backup_now is still pending
                // or running, so repeated taps queue only one backup.
                WorkManager.getInstance(context).enqueueUniqueWork("drive_auto_backup_now", ExistingWorkPolicy.KEEP, request);
                return Unit.INSTANCE;

            case 10:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                viewModel.setImeCheckPaused(false);
                viewModel.setAccessibilityCheckPaused(false);
                // Zeroing both dismissal timestamps clears the recorded dismissals. Accessibility
                // and IME state are then re-read from the context before updateHintState.
                context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().putLong("setup_banner_dismissed_at", 0).putLong("ime_setup_banner_dismissed_at", 0).apply();
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel._accessibilityReprompt.setValue(Boolean.FALSE);
                viewModel.refreshAccessibilityState(context);
                viewModel.refreshImeState(context);
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 11:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                SharedPreferences hintPrefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                // Day of year from the device calendar, for example 32 on February 1, stored as
                // the day the daily count was reset.
                int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                hintPrefs.edit().putBoolean("hint_long_press", false).putBoolean("hint_share", false).putBoolean("hint_categories", false).putBoolean("hint_ime", false).putBoolean("hint_gestures", false).putBoolean("hint_search", false).putBoolean("hint_trash", false).putBoolean("hint_backup", false).putBoolean("hint_ocr", false).putBoolean("hint_settings", false).putInt("hint_daily_count", 0).putInt("hint_last_reset_day", dayOfYear).putLong("last_hint_dismissed_ms", 0).apply();
                // Preferences are reloaded after the apply() above, so the view model reads the
                // cleared hint flags from the in-memory values.
                viewModel.loadPreferences(context);
                viewModel._hintsBlocked.setValue(Boolean.FALSE);
                viewModel._setupChecked.setValue(Boolean.TRUE);
                viewModel.hintDailyCount = 0;
                viewModel.hintLastResetDay = dayOfYear;
                viewModel.lastHintDismissedMs = 0;
                // The copy keeps all ten hint values from the current state and passes false for
                // the last parameter.
                MutableStateFlow hintState = viewModel._hintState;
                Object value;
                HintState hints;
                // Retry until the cleared flags are stored without a concurrent change.
                do {
                    value = hintState.getValue();
                    hints = (HintState) value;
                } while (!hintState.compareAndSet(value, hints.copy(hints.getLtHint(), hints.getShareHint(), hints.getCatHint(), hints.getImeHint(), hints.getGestHint(), hints.getSearchHint(),
                        hints.getTrashHint(), hints.getBackupHint(), hints.getOcrHint(), hints.getSettingsHint(), false)));
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                long bannerResetAt = System.currentTimeMillis();
                // Banner dismissal times are set to now here, whereas mode 10 sets them to 0.
                hintPrefs.edit().putLong("setup_banner_dismissed_at", bannerResetAt).putLong("ime_setup_banner_dismissed_at", bannerResetAt).apply();
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 12:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                SharedPreferences counterPrefs = context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE);
                // Resets only the daily counter, reset day, last dismissal time and banners; the
                // hint_ flags stay as they are.
                int resetDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                viewModel.hintDailyCount = 0;
                viewModel.hintLastResetDay = resetDayOfYear;
                viewModel.lastHintDismissedMs = 0;
                viewModel._setupChecked.setValue(Boolean.TRUE);
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                viewModel._hintsBlocked.setValue(Boolean.FALSE);
                long counterBannerResetAt = System.currentTimeMillis();
                counterPrefs.edit().putInt("hint_daily_count", 0).putInt("hint_last_reset_day", resetDayOfYear).putLong("last_hint_dismissed_ms", 0).putLong("setup_banner_dismissed_at", counterBannerResetAt).putLong("ime_setup_banner_dismissed_at", counterBannerResetAt).apply();
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 13:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(context);
                viewModel.startPurchase((Activity) context);
                return Unit.INSTANCE;

            case 14:
                viewModel = this.viewModel;
                context = this.context;
                BillingManager billingManager = viewModel.billingManager;
                CoroutineScope scope = billingManager.purchaseJob;
                // The purchase job scope may be null, in which case nothing is launched but the
                // activity is still recreated.
                if (scope != null) {
                    CoroutineLauncher.launch(scope, null, null, new ClipCaptureJob(billingManager, null), 3);
                }
                // recreate is skipped when the context is not an Activity, for example an
                // application context.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.recreate();
                    break;
                }
                break;

            default:
                viewModel = this.viewModel;
                context = this.context;
                Objects.requireNonNull(viewModel);
                Objects.requireNonNull(context);
                // Stores a test SKU and clears the pro flag before launching BillingTask, built
                // with 1, on the purchase scope. It then recreates the activity as mode 14 does.
                context.getSharedPreferences("theclipboard_prefs", Context.MODE_PRIVATE).edit().putString("debug_billing_sku", "android.test.purchased").apply();
                BillingManager debugBillingManager = viewModel.billingManager;
                debugBillingManager.setPro(false);
                CoroutineScope debugScope = debugBillingManager.purchaseJob;
                if (debugScope != null) {
                    CoroutineLauncher.launch(debugScope, null, null, new BillingTask(debugBillingManager, null, 1), 3);
                }
                Activity debugActivity = context instanceof Activity ? (Activity) context : null;
                if (debugActivity != null) {
                    debugActivity.recreate();
                    break;
                }
                break;
        }
        // Reached only by mode 14 and the default case, whose breaks leave the switch.
        return Unit.INSTANCE;
    }
}
