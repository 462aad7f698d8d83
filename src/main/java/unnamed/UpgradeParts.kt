package unnamed

import app.pasteboard.R

// The upgrade dialog's lambdas (UpgradeComposables).

/** The dialog's title (kind 23). */
class ComposableBlock(private val kind: Int, private val feature: Feature) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        TextLambda((composer as UiComposer).context.getString(R.string.upgrade_dialog_get_pro)).invoke(composer, 0)
}

/** A feature card's text. */
class UpgradeCardContent(private val res: Int, private val highlight: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        TextLambda((composer as UiComposer).context.getString(res)).invoke(composer, 0)
}

/** The dialog's text: a card per pro feature (the asked-for one first, highlighted), then Upgrade and Maybe later. */
class UpgradeDialogBody(private val features: List<*>, private val onUpgrade: Function0<*>, private val onDismiss: Function0<*>,
                        private val onMaybeLater: Function0<*>, private val titleRes: Int?, private val userEmail: String?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        Columns.column(null, c) {
            // A card is highlighted when its resource equals titleRes, and with titleRes null none
            // is. Cards keep the order of features, and each element must be an Int.
            for (res in features) UpgradeComposables.UpgradeCard(res as Int, 0, c, res == titleRes)
            button(R.string.action_upgrade, onUpgrade, c)
            button(R.string.upgrade_dialog_maybe_later, onMaybeLater, c)
        }
        return Unit
    }

    private fun button(label: Int, onClick: Function0<*>, c: UiComposer) {
        // The label id is the group key, which keeps the two buttons' groups apart. Each start is
        // closed by the end below.
        c.startReplaceGroup(label)
        @Suppress("UNCHECKED_CAST")
        ContentSurface.show(onClick as Function0<Any?>, null, true, null, null, null,
            { _: Any?, inner: Any?, _: Any? -> TextLambda(c.context.getString(label)).invoke(inner, 0) }, c, 0, 0)
        c.end(false)
    }
}

/** The alert dialog's own button slots: empty, the body holding the buttons. */
object DialogSlots {
    @JvmField val confirmSlot: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    @JvmField val dismissSlot: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}

/** Restarts of UpgradeCard and UpgradeDialogContent. */
class UpgradeCardRecompose(private val res: Int, private val changed: Int, private val highlight: Boolean) : Function2<Any?, Any?, Any?> {
    /**
     * Bit 0 is set, so the restarted card runs its body.
     */
    override fun invoke(composer: Any?, force: Any?): Any? = UpgradeComposables.UpgradeCard(res, changed or 1, composer as UiComposer, highlight)
}

class UpgradeDialogRecompose(private val feature: Feature, private val userEmail: String?, private val onUpgrade: Function0<*>,
                             private val onMaybeLater: Function0<*>, private val onDismiss: Function0<*>, private val changed: Int,
                             private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        UpgradeComposables.UpgradeDialogContent(feature, userEmail, onUpgrade, onMaybeLater, onDismiss, composer as UiComposer, changed or 1)
}
