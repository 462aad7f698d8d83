/*
 * Each helper does one action; resetAndHide snaps secondary to a zero duration, then zeroes the
 * offset, then hides, in that order.
 */
package unnamed

/**
 * Suspend steps run against a StateController's animated values.
 */

suspend fun snapPrimaryToOne(controller: StateController) {
    controller.primary.snapTo(1.0f)
}

suspend fun resetAndHide(controller: StateController) {
    controller.secondary.snapTo(ZeroDuration(0L))
    controller.setOffset(0L)
    controller.setVisible(false)
}

suspend fun stopSecondary(controller: StateController) {
    controller.secondary.stop()
}

suspend fun stopPrimary(controller: StateController) {
    controller.primary.stop()
}
