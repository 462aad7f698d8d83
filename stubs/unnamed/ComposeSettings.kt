// Stand-in for the Compose pieces the settings screen calls: HorizontalDivider, FlowRow,
// Modifier.alpha and verticalScroll, and the Close and seed icons (Icons.Filled.Close,
// Icons.Filled.Add), over the Compose stand-in's views.
package unnamed

import android.content.Context

/** HorizontalDivider: a thin line across. */
object DividerComposable {
    @JvmStatic fun divider(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) =
        composer.emit(modifier, { context: Context -> android.view.View(context) }, { view: android.view.View ->
            view.setBackgroundColor(ColorUtils.toArgb(ColorSchemeLocals.value(ColorKey.OutlineVariant, composer)))
            view.layoutParams = android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1)
        })
}

/** FlowRow: its items in a row. */
object FlowLayout {
    @JvmStatic fun flowRow(modifier: UiModifier?, spacing: Float, content: ComposableContent, composer: UiComposer, changed: Int, defaults: Int) =
        Layouts.Row(modifier, composer) { content.invoke(null, composer, 6) }
}

/** Modifier.alpha. */
object FractionKt {
    @JvmStatic fun alpha(modifier: UiModifier, alpha: Float): UiModifier = modifier.then(object : UiModifier {
        override fun applyTo(view: android.view.View) {
            view.alpha = alpha
        }
    })
}

/** verticalScroll: the settings host's column scrolls itself. */
object ScrollModifiers {
    @JvmStatic fun withScroll(modifier: UiModifier, scroll: ScrollPosition?, enabled: Boolean) = modifier
}

object CancelIcon {
    private val vector = ImageVector("Close")

    @JvmStatic fun get() = vector
}

object SeedIcon {
    private val vector = ImageVector("Add")

    @JvmStatic fun get() = vector
}
