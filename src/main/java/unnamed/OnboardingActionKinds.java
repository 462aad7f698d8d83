package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.pasteboard.DriveBackupWorker;

import java.util.Calendar;
import java.util.LinkedHashSet;

// The bodies of OnboardingAction's kinds other than 1 and 3 (the setup banners' dismiss actions),
// moved here from OnboardingAction.java so that those two could come into the build first. Still
// out of the build; each case goes back into OnboardingAction's switch when it compiles.
final class OnboardingActionKinds implements vv0 {
    public final int mode;
    public final ClipViewModel viewModel;
    public final Context context;

    OnboardingActionKinds(ClipViewModel viewModel, Context context, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object a() {
        ClipViewModel viewModel;
        Context context;

        switch (this.mode) {
            case 0:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.openUpgrade(context);
                viewModel.recordFeature(Feature.CLIP_LIMIT);
                return ld3.a;

            case 2:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.openUpgrade(context);
                return ld3.a;

            case 4:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                ClipboardScreens.showConfirmation(context, new ViewModelCallback(viewModel, 1), new ViewModelCallback(viewModel, 2));
                return ld3.a;

            case 5:
                viewModel = this.viewModel;
                context = this.context;
                context.getClass();
                viewModel.startPurchase((Activity) context);
                return ld3.a;

            case 6:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.openUpgrade(context);
                return ld3.a;

            case 8:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                ky4.b(xg3.a(viewModel), null, null, new SampleDataSeeder(viewModel, context, null), 3);
                return ld3.a;

            case 9:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                yt2 builder = new b42(DriveBackupWorker.class, 0);
                Object defaultRequest = a02.b;
                p60 constraints = new p60(new a02(null), 2, false, false, true, false, -1L, -1L, i00.L(new LinkedHashSet()));
                ((mk3) builder.b).j = constraints;
                c42 request = (c42) builder.b();
                new wj3(bk3.a(context), "drive_auto_backup_now", 2, j00.g(request), 0).a();
                return ld3.a;

            case 10:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                viewModel.imeSetupPending = false;
                viewModel.accessibilitySetupPending = false;
                context.getSharedPreferences("theclipboard_prefs", 0).edit().putLong("setup_banner_dismissed_at", 0).putLong("ime_setup_banner_dismissed_at", 0).apply();
                viewModel.imeBannerVisible.j(null, Boolean.FALSE);
                viewModel.setupBannerVisible.j(null, Boolean.FALSE);
                viewModel.setupPromptVisible.j(null, Boolean.FALSE);
                viewModel.checkAccessibilitySetup(context);
                viewModel.checkImeSetup(context);
                viewModel.refreshBanners();
                return ld3.a;

            case 11:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                SharedPreferences prefs3 = context.getSharedPreferences("theclipboard_prefs", 0);
                int dayOfYear = Calendar.getInstance().get(6);
                prefs3.edit().putBoolean("hint_long_press", false).putBoolean("hint_share", false).putBoolean("hint_categories", false).putBoolean("hint_ime", false).putBoolean("hint_gestures", false).putBoolean("hint_search", false).putBoolean("hint_trash", false).putBoolean("hint_backup", false).putBoolean("hint_ocr", false).putBoolean("hint_settings", false).putInt("hint_daily_count", 0).putInt("hint_last_reset_day", dayOfYear).putLong("last_hint_dismissed_ms", 0).apply();
                viewModel.reloadHints(context);
                viewModel.hintVisible.j(null, Boolean.FALSE);
                viewModel.hintsEnabled.j(null, Boolean.TRUE);
                viewModel.hintDailyCount = 0;
                viewModel.hintLastResetDay = dayOfYear;
                viewModel.lastHintDismissedMs = 0;
                ky2 hintState = viewModel.hintState;
                Object value;
                // Retry until the cleared flags are stored without a concurrent change.
                do {
                    value = hintState.getValue();
                } while (!hintState.h(value, HintFlags.copy((HintFlags) value, false, false, false, false, false, false, false, false, false, false, false, 1023)));
                viewModel.setupBannerVisible.j(null, Boolean.FALSE);
                viewModel.imeBannerVisible.j(null, Boolean.FALSE);
                long bannerResetAt = System.currentTimeMillis();
                prefs3.edit().putLong("setup_banner_dismissed_at", bannerResetAt).putLong("ime_setup_banner_dismissed_at", bannerResetAt).apply();
                viewModel.refreshBanners();
                return ld3.a;

            case 12:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                SharedPreferences prefs4 = context.getSharedPreferences("theclipboard_prefs", 0);
                int dayOfYear2 = Calendar.getInstance().get(6);
                viewModel.hintDailyCount = 0;
                viewModel.hintLastResetDay = dayOfYear2;
                viewModel.lastHintDismissedMs = 0;
                viewModel.hintsEnabled.j(null, Boolean.TRUE);
                viewModel.setupBannerVisible.j(null, Boolean.FALSE);
                viewModel.imeBannerVisible.j(null, Boolean.FALSE);
                viewModel.hintVisible.j(null, Boolean.FALSE);
                long bannerResetAt2 = System.currentTimeMillis();
                prefs4.edit().putInt("hint_daily_count", 0).putInt("hint_last_reset_day", dayOfYear2).putLong("last_hint_dismissed_ms", 0).putLong("setup_banner_dismissed_at", bannerResetAt2).putLong("ime_setup_banner_dismissed_at", bannerResetAt2).apply();
                viewModel.refreshBanners();
                return ld3.a;

            case 14:
                viewModel = this.viewModel;
                context = this.context;
                BillingManager billingManager = viewModel.billingManager;
                h80 scope = billingManager.scope;
                if (scope != null) {
                    ky4.b(scope, null, null, new ClipCaptureJob(billingManager, null), 3);
                }
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.recreate();
                    break;
                }
                break;

            default:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                context.getClass();
                context.getSharedPreferences("theclipboard_prefs", 0).edit().putString("debug_billing_sku", "android.test.purchased").apply();
                BillingManager billingManager2 = viewModel.billingManager;
                billingManager2.setDebugPremium(false);
                h80 scope2 = billingManager2.scope;
                if (scope2 != null) {
                    ky4.b(scope2, null, null, new BillingTask(billingManager2, null, 1), 3);
                }
                Activity activity2 = context instanceof Activity ? (Activity) context : null;
                if (activity2 != null) {
                    activity2.recreate();
                    break;
                }
                break;
        }
        return ld3.a;
    }
}
