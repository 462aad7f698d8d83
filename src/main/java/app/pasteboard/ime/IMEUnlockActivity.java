/*
 * Gates the clipboard keyboard behind strong biometric or device credential authentication.
 * onCreate first asks whether that combination can authenticate, using a legacy check below SDK 30
 * and the BiometricManager check otherwise. Any result other than success stores
 * ime_unlock_timestamp as the current elapsedRealtime and finishes at once. On success during a
 * fresh start, it validates the prompt settings, wires AuthCallback on the main executor into a
 * PromptViewModel and shows the prompt through a BiometricFragment, created if absent. The static
 * helpers compute the availability result below API 30, including a reflective crypto probe on SDK
 * 29.
 */
package app.pasteboard.ime;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Log;

import app.pasteboard.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import np.NPFog;

import unnamed.AuthCallback;
import unnamed.BaseActivity;
import unnamed.BiometricCompat;
import unnamed.BiometricFragment;
import unnamed.BiometricManagerCompat;
import unnamed.BiometricSupport;
import unnamed.ClientHost;
import unnamed.CryptoObject;
import unnamed.CryptoObjects;
import unnamed.FingerprintManagerCompat;
import unnamed.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.KeyGenCompat;
import unnamed.KeyguardCompat;
import unnamed.PromptInfo;
import unnamed.PromptViewModel;
import unnamed.ShowPromptRunnable;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStorage;

public final class IMEUnlockActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Strong biometrics and the device PIN, pattern or password are both accepted, so the
        // prompt is given no negative button text.
        int authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL;
        // Computed before super.onCreate from the same flags, and reused by the legacy check and
        // the negative-text checks.
        boolean deviceCreds = BiometricSupport.isDeviceCredentialAllowed(authenticators);

        super.onCreate(savedInstanceState);

        Context ctx = IMEUnlockActivity.this.getApplicationContext();

        BiometricManager mgr = BiometricManagerCompat.create(ctx);
        // The fingerprint manager wrapper exists only on SDK 29 and lower. Newer levels get null,
        // and the legacy helpers that take it run only below 30.
        FingerprintManagerCompat fpMgr = Build.VERSION.SDK_INT <= 29 ? new FingerprintManagerCompat(14) : null;

        int canAuthenticate;

        if (Build.VERSION.SDK_INT < 30) {
            canAuthenticate = canAuthenticateLegacy(mgr, fpMgr, deviceCreds, ctx);

        } else {
            if (mgr != null) {
                canAuthenticate = BiometricCompat.canAuthenticate(mgr, authenticators);
            } else {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                // A missing manager is reported as hardware unavailable, which sends the activity
                // down the non-success branch.
                canAuthenticate = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
            }
        }

        // Every non-success code, including the negative codes from the legacy helpers, records
        // the timestamp and closes without showing a prompt. For example, -2 from an unsupported
        // combination takes this path.
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            SharedPreferences prefs = this.getSharedPreferences("theclipboard_prefs", MODE_PRIVATE);
            prefs.edit().putLong("ime_unlock_timestamp", SystemClock.elapsedRealtime()).apply();
            this.finish();

            return;
        }

        // Only a first creation builds and launches the prompt; a recreated activity with saved
        // state skips straight to the transition override.
        if (savedInstanceState == null) {
            // The title and subtitle come from string resources whose ids are returned by NPFog.d,
            // and an empty title throws.
            String title = this.getString(NPFog.d(2114434830));
            String subtitle = this.getString(NPFog.d(2114434829));

            if (TextUtils.isEmpty(title)) {
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }

            // This is the same combination check as the legacy path; here an unsupported pair
            // throws instead of returning -2.
            if (!BiometricSupport.isCombinationSupported()) {
                throw new IllegalArgumentException(
                        "Authenticator combination is unsupported on API "
                        + Build.VERSION.SDK_INT + ": BIOMETRIC_STRONG | DEVICE_CREDENTIAL");
            }
            
            // No negative text is ever passed, so this throws exactly when device credentials are
            // not allowed.
            if (TextUtils.isEmpty(null) && !deviceCreds) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            
            if (!TextUtils.isEmpty(null) && deviceCreds) {
                throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
            }

            PromptInfo promptInfo = new PromptInfo(title, subtitle, false);
            // getMainExecutor delivers the AuthCallback results on the main thread.
            Executor executor = this.getMainExecutor();
            AuthCallback listener = new AuthCallback(this);

            if (executor == null) {
                throw new IllegalArgumentException("Executor must not be null.");
            }

            // The BiometricFragment is added through the fragment manager of this activity's
            // fragment host.
            FragmentManager clientFragmentManager = ((ClientHost) this.fragmentController.host).fragmentManager;
            ViewModelStorage store = this.getViewModelStore();
            ViewModelFactory factory = this.getViewModelStoreOwner();
            ViewModelExtras extras = this.getDefaultViewModelCreationExtras();

            Objects.requireNonNull(store);
            Objects.requireNonNull(factory);

            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass keyClazz = Reflection.getOrCreateKotlinClass(PromptViewModel.class);
            String keyPrefix = keyClazz.getQualifiedName();

            if (keyPrefix == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // The key is the androidx default-key prefix plus PromptViewModel's qualified name, so
            // this activity's store returns one shared instance for it.
            PromptViewModel viewModel = (PromptViewModel) provider.get(keyClazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + keyPrefix);

            // The callback and its executor are stored on the view model rather than on the
            // fragment.
            viewModel.clientExecutor = executor;
            viewModel.clientCallback = listener;

            // If the manager is missing or its state is already saved, the failure is only logged
            // and the activity stays open without a prompt.
            if (clientFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            } else if (clientFragmentManager.isStateSaved()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            } else {
                // Reusing a fragment found under the androidx tag avoids adding a second
                // BiometricFragment.
                BiometricFragment biometricFragment = (BiometricFragment) clientFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");

                if (biometricFragment == null) {
                    biometricFragment = new BiometricFragment();

                    FragmentTransaction fragmentTransaction = new FragmentTransaction(clientFragmentManager);
                    
                    fragmentTransaction.add(0, biometricFragment, "androidx.biometric.BiometricFragment");
                    fragmentTransaction.commitInternal(true);
                    // Pending transactions run at once, so the new fragment is attached before its
                    // activity is checked below.
                    clientFragmentManager.execPendingActions(true);
                    clientFragmentManager.forcePostponedTransactions();
                }

                if (biometricFragment.getActivity() == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                } else {
                    PromptViewModel promptViewModel = biometricFragment.mViewModel;

                    promptViewModel.promptInfo = promptInfo;
                    promptViewModel.cryptoObject = null;

                    // While a previous result is still awaited, the prompt is shown 600 ms later
                    // through the fragment's handler instead of immediately.
                    if (promptViewModel.awaitingResult) {
                        biometricFragment.mHandler.postDelayed(new ShowPromptRunnable(biometricFragment), 600L);
                    } else {
                        biometricFragment.showPromptForAuthentication();
                    }
                }
            }
        }

        // Passing zero for both animations removes the activity transition.
        this.overridePendingTransition(0, 0);
    }

    /**
     * Computes availability below SDK 30. An unsupported combination gives -2, and a missing
     * KeyguardManager gives BIOMETRIC_ERROR_NO_HARDWARE. With device credentials allowed, the
     * answer depends only on whether the device is secure, SUCCESS or NONE_ENROLLED, and
     * biometrics are not consulted.
     */
    private static int canAuthenticateLegacy(BiometricManager mgr, FingerprintManagerCompat fpMgr, boolean deviceCredentialAllowed, Context ctx) {
        if (!BiometricSupport.isCombinationSupported()) {
            return -2;
        }
        else if (KeyguardCompat.getKeyguardManager(ctx) == null) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        }

        if (deviceCredentialAllowed) {
            KeyguardManager keyguardMgr = KeyguardCompat.getKeyguardManager(ctx);

            if (keyguardMgr == null ? false : KeyguardCompat.isDeviceSecure(keyguardMgr)) {
                return BiometricManager.BIOMETRIC_SUCCESS;
            } else {
                return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
            }
        }

        // Reached only when device credentials are not allowed.
        return canAuthenticateLegacyBiometric(mgr, fpMgr, ctx);
    }

    private static int canAuthenticateLegacyBiometric(BiometricManager mgr, FingerprintManagerCompat fpMgr, Context ctx) {
        // SDK 29 uses the BiometricManager probe; lower levels go to the fingerprint-only helper.
        return Build.VERSION.SDK_INT == 29 ? canAuthenticateLegacyBiometricImpl29(mgr, fpMgr, ctx)
                : canAuthenticateLegacyBiometricImpl28(fpMgr);
    }

    /**
     * A non-null fingerprint manager yields NO_HARDWARE, and a null one yields HW_UNAVAILABLE
     * after logging.
     */
    private static int canAuthenticateLegacyBiometricImpl28(FingerprintManagerCompat fpMgr) {
        if (fpMgr != null) {
            return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
        } else {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
        }
    }

    /**
     * First tries a reflectively found canAuthenticate(CryptoObject) and returns its Integer
     * result. If the crypto object cannot be built, the call fails or the result is not an
     * Integer, it falls through to the plain canAuthenticate check and the rules below.
     */
    @SuppressWarnings("deprecation")
    private static int canAuthenticateLegacyBiometricImpl29(BiometricManager biometricManager, FingerprintManagerCompat colorPalette, Context context) {
        Method canAuthenticateWithBiometricsArgsMethod = BiometricManagerCompat.getCanAuthenticateWithCryptoMethod();

        if (canAuthenticateWithBiometricsArgsMethod != null) {
            // Build a throwaway crypto object to probe canAuthenticate(CryptoObject)
            CryptoObject holder;
            // A new AES CBC PKCS7 key under the androidxBiometric alias in AndroidKeyStore backs a
            // cipher used only to build the probe object. Any key or cipher exception is logged
            // and leaves holder null.
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                KeyGenParameterSpec.Builder builder = KeyGenCompat.newBuilder("androidxBiometric", 3);
                KeyGenCompat.setBlockModeCbc(builder);
                KeyGenCompat.setPaddingPkcs7(builder);
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                KeyGenCompat.init(keyGenerator, KeyGenCompat.build(builder));
                keyGenerator.generateKey();
                SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                cipher.init(1, key);
                holder = new CryptoObject(cipher);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
                holder = null;
            }
            BiometricPrompt.CryptoObject co = CryptoObjects.toCryptoObject(holder);
            Object result;

            // A null wrapped object skips the reflective call entirely.
            if (co != null) {
                try {
                    result = canAuthenticateWithBiometricsArgsMethod.invoke(biometricManager, co);

                    if (result instanceof Integer) {
                        return (Integer) result;
                    } else {
                        Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).");
                    }

                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e);
                }
            }
        }

        if (biometricManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
            return 1;

        } else {
            int result = BiometricManagerCompat.canAuthenticate(biometricManager);

            String release = Build.MODEL;

            if (Build.VERSION.SDK_INT < 30 && release != null) {
                Resources resources = context.getResources();

                // Device models listed in the assume_strong_biometrics_models array return the
                // plain result without the keyguard rules. The SDK check is always true on the SDK
                // 29 path that calls this method.
                for (String model : resources.getStringArray(R.array.assume_strong_biometrics_models)) {

                    if (release.equals(model)) {
                        return result;
                    }
                }
            }

            // A success is remapped by device security. Without a secure keyguard, it becomes
            // HW_UNAVAILABLE when colorPalette is null and NO_HARDWARE otherwise. With one, it
            // becomes -1, after logging if colorPalette is null. Non-success results pass through
            // unchanged.
            if (result == BiometricManager.BIOMETRIC_SUCCESS) {
                KeyguardManager keyguardManager = KeyguardCompat.getKeyguardManager(context);

                if (keyguardManager == null ? true : !KeyguardCompat.isDeviceSecure(keyguardManager)) {
                    if (colorPalette == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
                        return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
                    }
                    return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;

                } else {
                    if (colorPalette == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
                    }

                    return -1;
                }
            } else {
                return result;
            }
        }
    }
}
