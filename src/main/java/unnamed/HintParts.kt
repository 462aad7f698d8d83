package unnamed

import android.content.Context
import androidx.compose.runtime.State
import app.pasteboard.R

// What the main screen's hint card and setup banners (ComposeLambda2 kinds 1 and 2, and the
// keyboard banner that ClipboardScreens.kt names SelectionBanner) call: the card and banner composables, the hint's dismiss action, and the singleton contents
// their buttons show (ComposeLambda and ComposeContentLambda kinds).

/** The hint card: the hint's row (ScreenContentLambda kind 3) on a card. */
object HintCards {
    /**
     * A null modifier makes the card fill the whole width.
     */
    @JvmStatic fun hintCard(label: String, onDismiss: Function0<*>, modifier: UiModifier?, feature: Feature?, onAction: Function0<*>?,
                            composer: UiComposer, changed: Int) {
        // The row is built once per call and invoked inside the card's content.
        val row = ScreenContentLambda(feature, label, onAction, onDismiss, 3)
        CardWidget.card(modifier ?: androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null,
            CardStyles.colors(ColorSchemeLocals.value(ColorKey.SurfaceContainer, composer), composer), null,
            { _: Any?, c: Any?, _: Any? -> row.invoke(c, 0) }, composer, 0, 0)
    }
}

/**
 * The setup banners: the accessibility service's (actionBanner, ComposeLambda2 kind 1) and the
 * keyboard's, each with Set up and Not now.
 */
object Banners {
    /**
     * Both banners share one layout and differ only in their text resource.
     */
    @JvmStatic fun actionBanner(reprompt: Boolean, onSetUp: Function0<*>, onDismiss: Function0<*>, composer: UiComposer, changed: Int) =
        banner(R.string.setup_banner_accessibility, onSetUp, onDismiss, composer)

    @JvmStatic fun keyboardBanner(onSetUp: Function0<*>, onDismiss: Function0<*>, composer: UiComposer) =
        banner(R.string.setup_banner_ime, onSetUp, onDismiss, composer)

    @Suppress("UNCHECKED_CAST")
    private fun banner(text: Int, onSetUp: Function0<*>, onDismiss: Function0<*>, composer: UiComposer) =
        CardWidget.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, null,
            CardStyles.colors(ColorSchemeLocals.value(ColorKey.SurfaceContainer, composer), composer), null, { _: Any?, c: Any?, _: Any? ->
                TextLambda(composer.context.getString(text)).invoke(c, 0)
                // Set up comes first in the row and Not now second.
                Rows.row(null, composer) {
                    // The cast only narrows the generic type; the same callback object is passed
                    // on.
                    ContentSurface.show(onSetUp as Function0<Any?>, null, true, null, null, null, BannerLabels.setUp, composer, 0, 0)
                    ContentSurface.show(onDismiss as Function0<Any?>, null, true, null, null, null, BannerLabels.notNow, composer, 0, 0)
                }
            }, composer, 0, 0)
}

/** The keyboard's setup banner above the list; Set up opens the screen's guide, Not now is OnboardingAction kind 3. */
class SelectionBanner(private val dialogState: MutableValue, private val viewModel: ClipViewModel, private val context: Context) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // ActionLambda opens for any kind but 16, so kind 21 makes Set up set dialogState to true.
        Banners.keyboardBanner(ActionLambda(dialogState, 21), OnboardingAction(viewModel, context, 3), composer as UiComposer)
        return Unit
    }
}

/** Whether a Boolean state is set (the hint's Upgrade is offered only while not pro). */
object StateChecks {
    /**
     * Compared with true, so a null or non-Boolean value counts as not set.
     */
    @JvmStatic fun isSet(state: State<*>) = state.value == true
}

/**
 * Kind 6: the hint card's dismissal, of the hint shown. Kind 7: the top bar's import: with pro the
 * add sheet opens, otherwise the upgrade is asked for (text from images).
 */
class TripleCaptureAction(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 7) {
            // A null pro state counts as not pro and asks for the upgrade.
            if ((b as ReadableValue).value == true) (c as MutableValue).value = true else (a as ClipViewModel).showUpgradePrompt(Feature.OCR)
            return
        }
        // With no hint shown (null) there is nothing to dismiss; a non-String value would fail the
        // cast.
        val hint = (a as State<*>).value as String? ?: return
        (b as ClipViewModel).dismissHint(c as Context, hint)
    }
}

// ComposableSingletons: the small contents the buttons and badges show.

object IconComposables {
    /**
     * Each singleton has a key of its own, and a new one needs a key different from these.
     */
    @JvmField val actionIcon = ComposableContent(-1343878206, false, ComposeLambda(13))
    @JvmField val dismissIcon = ComposableContent(-1343878207, false, ComposeContentLambda(5))
}

object BannerLabels {
    @JvmField val setUp = ComposableContent(-1343878208, false, { _: Any?, c: Any?, _: Any? ->
        TextLambda((c as UiComposer).context.getString(R.string.action_set_up)).invoke(c, 0)
    })
    @JvmField val notNow = ComposableContent(-1343878209, false, ComposeLambda(14))
}

object BadgeContents {
    @JvmField val dotContent = ComposableContent(-1343878210, false, ComposeContentLambda(20))
}
