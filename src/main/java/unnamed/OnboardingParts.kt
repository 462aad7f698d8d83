package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import app.pasteboard.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The lambdas and small composables the onboarding pages (OnboardingScreens.java) and their pager
// (ComposeLambda2 kind 3) make or call.

/** Whether the clipboard keyboard is among the enabled input methods. */
private fun imeEnabled(context: Context) = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    .enabledInputMethodList.any { it.component == ComponentName(context, "app.pasteboard.ime.ClipboardIMEService") }

/** Kind 10: back from the keyboard settings, reads again whether the keyboard is enabled. */
class ResultCallback(private val context: Context, private val enabled: MutableValue, private val step: MutableIntValue,
                     private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // The launcher's result is ignored; the enabled list is read again, so returning without a
        // change just keeps the same value.
        enabled.value = imeEnabled(context)
        return Unit
    }
}

/** A click or dismissal that does nothing. */
class NoopCallback(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** The onboarding dialog's content: the pager (ComposeLambda2 kind 3) in the room of the screen. */
class DialogContent(private val launcher: ResultLauncher, private val step: MutableIntValue, private val enabled: MutableValue,
                    private val onComplete: Function0<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val metrics = (composer as UiComposer).context.resources.displayMetrics
        // The pager gets the screen height in dp, pixels over density: 2400 px at density 3 gives
        // 800.
        ComposeLambda2(launcher, step, enabled, onComplete, 3).invoke(BoxConstraints(metrics.heightPixels / metrics.density), composer, 0)
        return Unit
    }
}

/** The pager's Next (kind 0), the keyboard page's "later" (1) and Back (2). */
class PageStepAction(private val step: MutableIntValue, private val kind: Int) : () -> Unit {
    /**
     * Kind 2 moves one page back, every other kind one page forward; no bounds are checked here.
     */
    override fun invoke() = step.setIntValue(step.getIntValue() + if (kind == 2) -1 else 1)
}

/** Kind 3: the keyboard page's Enable opens the system's keyboard settings. */
class LauncherAction(private val launcher: ResultLauncher, private val kind: Int) : () -> Unit {
    /**
     * The return from these settings is where ResultCallback kind 10 reads the enabled state
     * again.
     */
    override fun invoke() = launcher.launch(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
}

/** The private search's biometric unlock (OnboardingAction kind 4): kind 1 on success unlocks, kind 2 on failure leaves it locked. */
class ViewModelCallback(private val viewModel: ClipViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind but 1 does nothing, which leaves the private search locked.
        if (kind == 1) viewModel.syncPrivateCategories()
    }
}

/** Kind 1: after the debug row switches the product, its details and the pro state are read again. */
class BillingTask(private val manager: BillingManager, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Details are loaded before the pro state is refreshed, both for the product as it now
        // stands.
        manager.loadProductDetails()
        manager.refreshProStatus()
    }
}

/** A capture step card's content: the symbol and header, then the description. */
class CaptureStepContent(private val header: Int, private val description: Int, private val symbol: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        // The header text goes in as TitleAndBody's first argument and the symbol as its second,
        // the same order TwoStringRestart uses.
        OnboardingScreens.TitleAndBody(c.context.getString(header), symbol, c, 0)
        TextLambda(c.context.getString(description)).invoke(c, 0)
        return Unit
    }
}

// ComposableSingletons: the pages' card contents and the pager's button labels (ComposeLambda kinds).

object OnboardingContents {
    /**
     * The ComposeLambda kinds do not follow field order: ocrCard is 29, after alreadyEnabled 27
     * and enableKeyboard 28.
     */
    @JvmField val mockClips = ComposableContent(1, false, ComposeLambda(25))
    @JvmField val categories = ComposableContent(2, false, ComposeLambda(26))
    @JvmField val ocrCard = ComposableContent(3, false, ComposeLambda(29))
    @JvmField val alreadyEnabled = ComposableContent(4, false, ComposeLambda(27))
    @JvmField val enableKeyboard = ComposableContent(5, false, ComposeLambda(28))
}

object OnboardingButtonLabels {
    /**
     * The first arguments 6 to 8 continue from the page contents' 1 to 5, so no two contents share
     * one.
     */
    @JvmField val backLabel = ComposableContent(6, false, ComposeLambda(22))
    @JvmField val nextLabel = ComposableContent(7, false, ComposeLambda(23))
    @JvmField val finishLabel = ComposableContent(8, false, ComposeLambda(24))
}

/** The Pro badge beside a title: Get Pro (ComposeContentLambda kind 20) on the primary colour. */
object ProBadge {
    /**
     * Rounded at 4 dp and filled with the current scheme's primary colour, around
     * BadgeContents.dotContent.
     */
    @JvmStatic fun show(modifier: UiModifier?, composer: UiComposer, changed: Int) = Surfaces.surface(modifier, RoundedShapes.ofDp(4f),
        ColorSchemeLocals.scheme(composer).primary, 0L, 0f, 0f, BadgeContents.dotContent, composer, 0, 0)
}

// The restart lambdas of the onboarding composables; the stand-in's endRestartGroup gives no scope,
// so they are made only in the real runtime.

class CaptureStepRestart(private val symbol: String, private val header: Int, private val description: Int, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * OR-ing 1 sets bit 0 of changed, which forces the restarted body to run rather than skip.
     */
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.CaptureStep(symbol, header, description, composer as UiComposer, changed or 1)
}

class TwoStringRestart(private val body: String, private val title: String, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Body and title are passed back in the order they were captured, so the restarted text
     * matches the first call.
     */
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.TitleAndBody(body, title, composer as UiComposer, changed or 1)
}

class CallbackRestart(private val onComplete: Function0<*>, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.DialogHost(onComplete, composer as UiComposer, changed or 1)
}

class IntPairRestart(private val page: Int, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * OnboardingSlide takes changed before the composer, unlike the other restarts here.
     */
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.OnboardingSlide(page, changed or 1, composer as UiComposer)
}

class CtaRestart(private val enabled: Boolean, private val onContinue: Function0<*>, private val secondary: Function0<*>, private val changed: Int,
                 private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        OnboardingScreens.OnboardingCta(enabled, onContinue, secondary, composer as UiComposer, changed or 1)
}

class TextModifierRestart(private val text: String, private val modifier: UiModifier, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.FeaturePill(text, modifier, composer as UiComposer, changed or 1)
}

/** Kinds 6-12: SectionDivider, CaptureSteps, ProHeader, ScreenBackground, SpacerLine, PlanComparison, FeaturePillRows. */
class IntRestart(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val c = composer as UiComposer
        // Any kind outside 6 to 11 falls through to FeaturePillRows, kind 12 included.
        when (kind) {
            6 -> OnboardingScreens.SectionDivider(changed or 1, c)
            7 -> OnboardingScreens.CaptureSteps(changed or 1, c)
            8 -> OnboardingScreens.ProHeader(changed or 1, c)
            9 -> OnboardingScreens.ScreenBackground(changed or 1, c)
            10 -> OnboardingScreens.SpacerLine(changed or 1, c)
            11 -> OnboardingScreens.PlanComparison(changed or 1, c)
            else -> OnboardingScreens.FeaturePillRows(changed or 1, c)
        }
        return Unit
    }
}
