/*
 * Reacts to lifecycle events of the j20 activity it is built with, and mode picks one of four
 * behaviours in s. Mode 0 cancels pending input on the decor view at ON_STOP, and mode 1 cleans up
 * at ON_DESTROY. Mode 2 sets up host.k on any event and then passes itself to host.i.i. Any other
 * mode hooks the back dispatcher at ON_CREATE on API 33 and above.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public final class ActivityLifecycleObserver implements al1 {
    public final int mode;
    public final j20 host;

    public ActivityLifecycleObserver(j20 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void s(dl1 owner, uk1 event) {
        View peekDecorView;

        switch (this.mode) {
            case 0:
                if (event == uk1.ON_STOP) {
                    Window window = this.host.getWindow();
                    // peekDecorView does not create the decor view, so a window whose view was
                    // never built has nothing to cancel.
                    peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                break;

            case 1:
                if (event == uk1.ON_DESTROY) {
                    this.host.g_2.b = null;
                    // Runs e().a() only when the activity is finishing for good, not when it is
                    // being recreated for a configuration change.
                    if (!this.host.isChangingConfigurations()) {
                        this.host.e().a();
                    }
                    i20 drawListener = this.host.n_2;
                    Activity activity = drawListener.i;
                    // i20 is removed both as a posted Runnable and as a draw listener, so neither
                    // stays attached to the destroyed activity's decor view.
                    activity.getWindow().getDecorView().removeCallbacks(drawListener);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                }
                break;

            case 2:
                j20 hostActivity = this.host;
                if (hostActivity.k == null) {
                    // The cast assumes that the last non-configuration instance, when present, is
                    // an h20. A fresh bh3 is made only when neither source gives a value.
                    h20 retained = (h20) hostActivity.getLastNonConfigurationInstance();
                    if (retained != null) {
                        hostActivity.k = retained.a;
                    }
                    if (hostActivity.k == null) {
                        hostActivity.k = new bh3();
                    }
                }
                hostActivity.i.i(this);
                break;

            default:
                if (event == uk1.ON_CREATE) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        k32 backDispatcher = this.host.m;
                        OnBackInvokedDispatcher onBackInvokedDispatcher = g20.a((j20) owner);
                        // These getClass() calls only force a NullPointerException if either value
                        // is null.
                        backDispatcher.getClass();
                        onBackInvokedDispatcher.getClass();
                        backDispatcher.e = onBackInvokedDispatcher;
                        backDispatcher.c(backDispatcher.g);
                    }
                }
                break;
        }
    }
}
