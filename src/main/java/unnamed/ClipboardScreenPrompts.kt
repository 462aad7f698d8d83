@file:JvmName("ClipboardScreens")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import np.NPFog

// The main screen's biometric gate, moved here from ClipboardScreens.kt (out of the build):
// making a private category public and unlocking one ask for it first.

fun showBiometricPrompt(
    context: Context,
    onSuccess: () -> Unit,
    onFail: () -> Unit
) {
    // Title and subtitle come from string resources; the prompt then allows biometrics on API 30+
    // and the device credential below it.
    val builder = BiometricPrompt.Builder(context)
        .setTitle(context.getString(NPFog.d(2114434830)))
        .setSubtitle(context.getString(NPFog.d(2114434829)))
    // From API 30 the allowed authenticators are set through the level-30 helper; older releases
    // fall back to the device-credential flag, which is deprecated but the only option there.
    if (Build.VERSION.SDK_INT >= 30) {
        ApiCompat.allowBiometrics(builder)
    } else {
        @Suppress("DEPRECATION")
        builder.setDeviceCredentialAllowed(true)
    }
    // A new CancellationSignal is created for each call and not kept, so the prompt cannot be
    // cancelled from here. Results arrive on the main executor of the context.
    builder.build().authenticate(CancellationSignal(), context.mainExecutor, PromptCallback(onFail, onSuccess))
}

/** The gate's answer: success runs onSuccess; an error onFail. */
class PromptCallback(private val onFail: () -> Unit, private val onSuccess: () -> Unit) : BiometricPrompt.AuthenticationCallback() {
    /**
     * Runs on the context's main executor, so onSuccess may update UI state directly.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

    /**
     * Only a final error, such as the user cancelling, runs onFail; a rejected finger or face is
     * not overridden, so the prompt stays open and neither lambda runs.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onFail()
}
