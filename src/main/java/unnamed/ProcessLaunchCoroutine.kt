/*
 * Returns at once when enabled is false; otherwise it builds a jd start action and two si0 actions
 * that differ only in their last argument, 0 or 1, and passes them with gestureHandler in a ci0 to
 * j75.c.
 */
package unnamed

internal suspend fun cb2.processLaunch(
    enabled: Boolean,
    gestureHandler: kw0,
    startProvider: gw0,
    firstState: py1,
    scope: v90,
    secondState: py1,
    callback: vv0
) {
    if (!enabled) {
        return
    }
    val startAction = jd(startProvider, firstState, scope, secondState)
    val firstAction = si0(callback, secondState, scope, firstState, 0)
    val secondAction = si0(callback, secondState, scope, firstState, 1)
    val startWrapper = pv(3, startAction)
    val firstWrapper = xf(firstAction, 1)
    j75.c(this, ci0(l4(15), fg2(), null, startWrapper, gestureHandler, secondAction, firstWrapper, null))
}
