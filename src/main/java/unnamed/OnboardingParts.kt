package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import app.pasteboard.R
import kotlinx.coroutines.CoroutineScope

// The lambdas and small composables the onboarding pages (OnboardingScreens.java) make or call,
// whose bodies the first commit does not hold; the pages' own bodies are in ComposeLambda.java and
// ComposeLambda2.java (kind 3), still out of the build, so the dialog's pager and the pages'
// contents are written here plainly from those files' strings and calls.

/** Whether the clipboard keyboard is among the enabled input methods. */
private fun imeEnabled(context: Context) = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    .enabledInputMethodList.any { it.component == ComponentName(context, "app.pasteboard.ime.ClipboardIMEService") }

/** Kind 4: on the keyboard page, reads whether the keyboard is enabled. */
class StepEffect(private val context: Context, private val step: MutableIntValue, private val enabled: MutableValue, completion: Any?,
                 private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (step.getIntValue() == 4) enabled.value = imeEnabled(context)
    }
}

/** Kind 10: back from the keyboard settings, reads again whether the keyboard is enabled. */
class ResultCallback(private val context: Context, private val enabled: MutableValue, private val step: MutableIntValue,
                     private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        enabled.value = imeEnabled(context)
        return Unit
    }
}

/** A click or dismissal that does nothing. */
class NoopCallback(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/**
 * The onboarding dialog's content: the page header and body of the current page (of six), Back
 * from the second page on, Next, and on the last page Get started, which calls [onComplete]; the
 * keyboard page's button opens the system's keyboard settings through [launcher].
 */
class DialogContent(private val launcher: ResultLauncher, private val step: MutableIntValue, private val enabled: MutableValue,
                    private val onComplete: Function0<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val page = step.getIntValue()
        Columns.column(null, c) {
            OnboardingScreens.OnboardingSlide(page, 0, c)
            c.startReplaceGroup(page)
            when (page) {
                0 -> OnboardingScreens.ScreenBackground(0, c)
                1 -> OnboardingScreens.CaptureSteps(0, c)
                2 -> OnboardingScreens.SectionDivider(0, c)
                3 -> OnboardingScreens.ProHeader(0, c)
                4 -> OnboardingScreens.OnboardingCta(enabled.value as Boolean, { launcher.launch(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)) },
                    { step.setIntValue(5) }, c, 384)
                else -> OnboardingScreens.SpacerLine(0, c)
            }
            c.end(false)
            c.emit(null, { android.widget.LinearLayout(it) }, {}) {
                if (page > 0) button(R.string.onboarding_previous, { step.setIntValue(page - 1) }, c)
                if (page < 5) button(R.string.onboarding_next, { step.setIntValue(page + 1) }, c)
                else button(R.string.onboarding_get_started, onComplete, c)
            }
            TextLambda(c.context.getString(R.string.onboarding_privacy_footer)).invoke(c, 0)
        }
        return Unit
    }

    private fun button(label: Int, onClick: Function0<*>, c: UiComposer) {
        c.startReplaceGroup(label)
        @Suppress("UNCHECKED_CAST")
        ContentSurface.show(onClick as Function0<Any?>, null, true, null, null, null,
            { _: Any?, inner: Any?, _: Any? -> TextLambda(c.context.getString(label)).invoke(inner, 0) }, c, 0, 0)
        c.end(false)
    }
}

/** A capture step card's content: the symbol and header, then the description. */
class CaptureStepContent(private val header: Int, private val description: Int, private val symbol: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        OnboardingScreens.TitleAndBody(c.context.getString(header), symbol, c, 0)
        TextLambda(c.context.getString(description)).invoke(c, 0)
        return Unit
    }
}

/** The contents of the pages' cards and of the keyboard page's buttons. */
object OnboardingContents {
    private fun texts(key: Int, vararg lines: (Context) -> String) = ComposableContent(key, true, { _: Any?, composer: Any?, _: Any? ->
        val c = composer as UiComposer
        lines.forEach { TextLambda(it(c.context)).invoke(c, 0) }
    })

    @JvmField val mockClips = texts(1, { "\ud83d\udcdd " + it.getString(R.string.onboarding_mock_clip_text) },
        { "\ud83d\udd17 https://example.com/link" }, { "\ud83d\uddbc\ufe0f " + it.getString(R.string.onboarding_mock_clip_image) })
    @JvmField val categories = texts(2, { it.getString(R.string.default_category_name) }, { it.getString(R.string.onboarding_category_work) },
        { "\ud83d\udd12 " + it.getString(R.string.add_category_private) })
    @JvmField val ocrCard = texts(3, { "\ud83d\uddbc\ufe0f \u2192 \ud83d\udcdd" }, { it.getString(R.string.onboarding_ocr_card_body) })
    @JvmField val alreadyEnabled = texts(4, { it.getString(R.string.onboarding_already_enabled) })
    @JvmField val enableKeyboard = texts(5, { it.getString(R.string.onboarding_slide3_cta) })
}

/** The "PRO" mark beside a title. */
object ProBadge {
    @JvmStatic fun show(modifier: UiModifier?, composer: UiComposer, changed: Int) = TextLambda("PRO").invoke(composer, 0)
}

// The restart lambdas of the onboarding composables; the stand-in's endRestartGroup gives no scope,
// so they are made only in the real runtime.

class CaptureStepRestart(private val symbol: String, private val header: Int, private val description: Int, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.CaptureStep(symbol, header, description, composer as UiComposer, changed or 1)
}

class TwoStringRestart(private val body: String, private val title: String, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.TitleAndBody(body, title, composer as UiComposer, changed or 1)
}

class CallbackRestart(private val onComplete: Function0<*>, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? = OnboardingScreens.DialogHost(onComplete, composer as UiComposer, changed or 1)
}

class IntPairRestart(private val page: Int, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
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
