// Stand-in for Compose foundation's verticalScroll modifier (ScrollKt), as the cloud backup body
// calls it: the column is laid out whole, so the modifier leaves it as it is.
package unnamed

object ScrollKt {
    /**
     * Never scrolls, unlike Compose's verticalScroll.
     */
    @JvmStatic fun verticalScroll(modifier: UiModifier, state: ScrollPosition?, enabled: Boolean): UiModifier = modifier
}
