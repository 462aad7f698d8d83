// Stand-in for androidx.fragment (FragmentActivity as BaseActivity, its host, fragment manager and
// transaction) and androidx.biometric (AuthenticatorUtils, the BiometricManager and keyguard
// helpers, the key helpers, CryptoObject, PromptInfo, the prompt's view model and fragment, as
// IMEUnlockActivity calls them): the fragment shows the framework's BiometricPrompt.
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.lifecycle.ViewModel
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlin.reflect.KClass

open class BaseActivity : ComposeBaseActivity() {
    @JvmField val fragmentController = FragmentController(ClientHost(FragmentManager(this)))

    /** getDefaultViewModelProviderFactory: makes a view model by its no-argument constructor. */
    fun getViewModelStoreOwner() = object : ViewModelFactory {
        override fun create(modelClass: KClass<*>, extras: ViewModelExtras) = modelClass.java.getDeclaredConstructor().newInstance() as ViewModel
    }
}

class FragmentController(@JvmField val host: Any)

/** FragmentActivity.HostCallbacks. */
class ClientHost(@JvmField val fragmentManager: FragmentManager)

class FragmentManager(private val activity: BaseActivity) {
    private val fragments = HashMap<String, BiometricFragment>()

    /**
     * Always false, even after the activity saved its state; androidx answers true from then on.
     */
    fun isStateSaved() = false

    fun findFragmentByTag(tag: String): Any? = fragments[tag]

    fun execPendingActions(allowStateLoss: Boolean) = true

    fun forcePostponedTransactions() {}

    internal fun add(fragment: BiometricFragment, tag: String) {
        fragment.attach(activity)
        fragments[tag] = fragment
    }
}

/** BackStackRecord. */
class FragmentTransaction(private val manager: FragmentManager) {
    private val added = ArrayList<Pair<BiometricFragment, String>>()

    fun add(containerId: Int, fragment: BiometricFragment, tag: String) = apply { added.add(fragment to tag) }

    fun commitInternal(allowStateLoss: Boolean): Int {
        added.forEach { manager.add(it.first, it.second) }
        // Always 0; androidx returns -1 for a commit not added to the back stack.
        return 0
    }
}

/** AuthenticatorUtils. */
object BiometricSupport {
    @JvmStatic fun isDeviceCredentialAllowed(authenticators: Int) = authenticators and DEVICE_CREDENTIAL != 0

    /** Whether BIOMETRIC_STRONG | DEVICE_CREDENTIAL may be asked for: not on API 28 and 29. */
    @JvmStatic fun isCombinationSupported() = Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
}

/** BiometricManager.Api29Impl. */
object BiometricManagerCompat {
    /** The framework's manager, from API 29 (none before it). */
    @JvmStatic fun create(context: Context): BiometricManager? =
        if (Build.VERSION.SDK_INT >= 29) context.getSystemService(BiometricManager::class.java) else null

    @JvmStatic fun getCanAuthenticateWithCryptoMethod(): Method? =
        try {
            BiometricManager::class.java.getMethod("canAuthenticate", BiometricPrompt.CryptoObject::class.java)
        } catch (e: NoSuchMethodException) {
            null
        }

    @Suppress("DEPRECATION")
    @JvmStatic fun canAuthenticate(manager: BiometricManager) = manager.canAuthenticate()
}

/** BiometricManager.Api30Impl. */
object BiometricCompat {
    @JvmStatic fun canAuthenticate(manager: BiometricManager, authenticators: Int) = manager.canAuthenticate(authenticators)
}

/** Only checked for null. */
class FingerprintManagerCompat(private val kind: Int)

/** KeyguardUtils. */
object KeyguardCompat {
    @JvmStatic fun getKeyguardManager(context: Context): KeyguardManager? = context.getSystemService(KeyguardManager::class.java)

    @JvmStatic fun isDeviceSecure(manager: KeyguardManager) = manager.isDeviceSecure
}

/** CryptoObjectUtils.Api23Impl. */
object KeyGenCompat {
    @JvmStatic fun newBuilder(alias: String, purposes: Int) = KeyGenParameterSpec.Builder(alias, purposes)

    @JvmStatic fun setBlockModeCbc(builder: KeyGenParameterSpec.Builder) {
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
    }

    @JvmStatic fun setPaddingPkcs7(builder: KeyGenParameterSpec.Builder) {
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    @JvmStatic fun init(generator: KeyGenerator, spec: KeyGenParameterSpec) = generator.init(spec)

    @JvmStatic fun build(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec = builder.build()
}

/** androidx.biometric's BiometricPrompt.CryptoObject. */
class CryptoObject(@JvmField val cipher: Cipher)

/** CryptoObjectUtils.wrapForBiometricPrompt. */
object CryptoObjects {
    @JvmStatic fun toCryptoObject(crypto: CryptoObject?) = crypto?.let { BiometricPrompt.CryptoObject(it.cipher) }
}

class PromptInfo(@JvmField val title: CharSequence, @JvmField val subtitle: CharSequence, @JvmField val confirmationRequired: Boolean)

/** BiometricViewModel. */
class PromptViewModel : ViewModel() {
    @JvmField var clientExecutor: Executor? = null
    @JvmField var clientCallback: BiometricPrompt.AuthenticationCallback? = null
    @JvmField var promptInfo: PromptInfo? = null
    @JvmField var cryptoObject: CryptoObject? = null
    @JvmField var awaitingResult = false
}

/** The prompt's fragment, with the activity's prompt view model. */
class BiometricFragment {
    private var activity: BaseActivity? = null
    @JvmField var mViewModel: PromptViewModel? = null
    @JvmField val mHandler = Handler(Looper.getMainLooper())

    fun getActivity() = activity

    internal fun attach(activity: BaseActivity) {
        this.activity = activity
        mViewModel = ViewModelProvider(activity.getViewModelStore(), activity.getViewModelStoreOwner(), activity.getDefaultViewModelCreationExtras())
            .get(PromptViewModel::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + PromptViewModel::class.qualifiedName) as PromptViewModel
    }

    fun showPromptForAuthentication() {
        val viewModel = mViewModel!!
        val info = viewModel.promptInfo!!
        // The prompt always allows BIOMETRIC_STRONG | DEVICE_CREDENTIAL and authenticates without
        // the view model's crypto object, where androidx passes the crypto object and follows the
        // prompt info's settings.
        BiometricPrompt.Builder(activity).setTitle(info.title).setSubtitle(info.subtitle).setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
            .build().authenticate(CancellationSignal(), viewModel.clientExecutor!!, viewModel.clientCallback!!)
    }
}

/** BiometricFragment.ShowPromptForAuthenticationRunnable. */
class ShowPromptRunnable(private val fragment: BiometricFragment) : Runnable {
    override fun run() = fragment.showPromptForAuthentication()
}
