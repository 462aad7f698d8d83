/*
 * Thin static wrappers that each delegate to one platform call from newer Android API levels. They
 * cover accessibility actions, vibration, biometrics, window insets and their animations, canvas
 * reject tests, outlines, process exit records and network matching. Each wrapper returns exactly
 * what the platform call returns and adds no checks or fallbacks, so platform exceptions reach the
 * caller unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.WindowInsetsController.OnControllableInsetsChangedListener;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class ApiCompat {
    public static AccessibilityNodeInfo.AccessibilityAction getPressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getImeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static boolean supportsAllPrimitives(Vibrator vibrator, int[] primitiveIds) {
        return vibrator.areAllPrimitivesSupported(primitiveIds);
    }

    public static void allowBiometrics(BiometricPrompt.Builder builder) {
        // The mask allows strong biometrics or the device PIN, pattern or password, so the prompt
        // can fall back to the screen-lock credential.
        builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    }

    /**
     * Returns the IME type bit, which can be passed as the types mask to showInsets, hideInsets or
     * newAnimation.
     */
    public static int getImeType() {
        return WindowInsets.Type.ime();
    }

    /**
     * Reports the SDK extension level for the Android R platform, which can rise through system
     * updates without a new API level.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

    /**
     * Each quickReject variant returns true when the shape lies wholly outside the current clip,
     * so drawing it can be skipped. A false result does not promise that the shape is visible.
     */
    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectBounds(Canvas canvas, RectF bounds) {
        return canvas.quickReject(bounds);
    }

    public static void showInsets(WindowInsetsController controller, int types) {
        controller.show(types);
    }

    public static void hideInsets(WindowInsetsController controller, int types) {
        controller.hide(types);
    }

    public static void addInsetsListener(WindowInsetsController controller, OnControllableInsetsChangedListener listener) {
        controller.addOnControllableInsetsChangedListener(listener);
    }

    public static void removeInsetsListener(WindowInsetsController controller, OnControllableInsetsChangedListener listener) {
        controller.removeOnControllableInsetsChangedListener(listener);
    }

    public static WindowInsetsController getInsetsController(View view) {
        return view.getWindowInsetsController();
    }

    /**
     * Accepts any Object and casts it, so a value of another type throws ClassCastException.
     */
    public static ApplicationExitInfo toExitInfo(Object exitInfo) {
        return (ApplicationExitInfo) exitInfo;
    }

    public static void noop() {
    }

    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    public static String attributionTagOf(Context context) {
        return context.getAttributionTag();
    }

    public static int getExitReason(ApplicationExitInfo exitInfo) {
        return exitInfo.getReason();
    }

    public static long getExitTimestamp(ApplicationExitInfo exitInfo) {
        return exitInfo.getTimestamp();
    }

    public static List getExitReasons(ActivityManager activityManager) {
        // A null package selects the calling app's own package, pid 0 matches every process, and a
        // maximum of 0 returns all retained records, newest first. The list is raw and holds
        // ApplicationExitInfo items.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // Builds a standalone animation, for example with getImeType() and a 300 ms duration,
        // whose progress is then driven by setAnimationFraction.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static float getInterpolatedAnimationFraction(WindowInsetsAnimation animation) {
        return animation.getInterpolatedFraction();
    }

    public static float getAnimationAlpha(WindowInsetsAnimation animation) {
        return animation.getAlpha();
    }

    public static int getAnimationTypeMask(WindowInsetsAnimation animation) {
        return animation.getTypeMask();
    }

    public static long getAnimationDuration(WindowInsetsAnimation animation) {
        return animation.getDurationMillis();
    }

    /**
     * Sets the raw progress; getInterpolatedAnimationFraction returns it after applying the
     * interpolator given to newAnimation.
     */
    public static void setAnimationFraction(WindowInsetsAnimation animation, float fraction) {
        animation.setFraction(fraction);
    }

    /**
     * True when the given capabilities meet every requirement of the request.
     */
    public static boolean canBeSatisfiedBy(NetworkRequest request, NetworkCapabilities capabilities) {
        return request.canBeSatisfiedBy(capabilities);
    }
}
