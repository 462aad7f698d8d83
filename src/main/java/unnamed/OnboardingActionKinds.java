package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.pasteboard.DriveBackupWorker;

import java.util.Calendar;
import java.util.LinkedHashSet;

// OnboardingAction's kind 14 (the debug row that consumes the test purchase), moved here from
// OnboardingAction.java so that the other kinds could come into the build first: it launches
// ClipCaptureJob.kt's refreshProStatus, which is still out of the build. Still out; it goes back
// into OnboardingAction's switch when it compiles.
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
                break;
        }
        return ld3.a;
    }
}
