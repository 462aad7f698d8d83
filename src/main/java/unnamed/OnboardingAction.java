package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The setup banners' dismiss actions: kind 1 the accessibility banner (also counts the
 * dismissals), kind 3 the keyboard banner. Each stores when it was dismissed and hides both
 * banners. Kind 5: the upgrade dialog's buy button starts the purchase.
 */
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
            case 1:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                context.getClass();
                SharedPreferences prefs = context.getSharedPreferences("theclipboard_prefs", 0);
                long now = System.currentTimeMillis();
                int dismissCount = prefs.getInt("accessibility_setup_dismiss_count", 0) + 1;
                prefs.edit().putLong("setup_banner_dismissed_at", now).putLong("last_hint_dismissed_ms", now).putInt("accessibility_setup_dismiss_count", dismissCount).apply();
                viewModel.lastHintDismissedMs = now;
                viewModel.accessibilitySetupPending = false;
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 3:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                context.getClass();
                SharedPreferences prefs2 = context.getSharedPreferences("theclipboard_prefs", 0);
                long now2 = System.currentTimeMillis();
                prefs2.edit().putLong("ime_setup_banner_dismissed_at", now2).putLong("last_hint_dismissed_ms", now2).apply();
                viewModel.lastHintDismissedMs = now2;
                viewModel.imeSetupPending = false;
                viewModel._showImeBanner.setValue(Boolean.FALSE);
                viewModel._showAccessibilityBanner.setValue(Boolean.FALSE);
                viewModel.updateHintState();
                return Unit.INSTANCE;

            case 5:
                viewModel = this.viewModel;
                context = this.context;
                context.getClass();
                viewModel.startPurchase((Activity) context);
                return Unit.INSTANCE;

            case 7:
                viewModel = this.viewModel;
                context = this.context;
                viewModel.getClass();
                context.getClass();
                context.getSharedPreferences("theclipboard_prefs", 0).edit().putBoolean("onboarding_completed", false).apply();
                viewModel.showOnboarding.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            case 13:
                viewModel = this.viewModel;
                context = this.context;
                context.getClass();
                viewModel.startPurchase((Activity) context);
                return Unit.INSTANCE;

            default:
                // The other kinds are in OnboardingActionKinds.java, still out of the build.
                throw new IllegalStateException("OnboardingAction kind " + this.mode + " is not in the build yet");
        }
    }
}
