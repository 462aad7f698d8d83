// Stand-in for the Compose pieces the settings screen calls: FlowRow, Modifier.alpha, and the
// Close and seed icons (Icons.Filled.Close,
// Icons.Filled.Add), over the Compose stand-in's views.
package unnamed

/** FlowRow: its items in a row. */
object FlowLayout {
    /**
     * Spacing is ignored and items never wrap, unlike FlowRow.
     */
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

object CancelIcon {
    private val vector = ImageVector("Close")

    @JvmStatic fun get() = vector
}

object SeedIcon {
    private val vector = ImageVector("Add")

    @JvmStatic fun get() = vector
}
