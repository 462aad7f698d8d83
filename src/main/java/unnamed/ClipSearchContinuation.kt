/*
 * Suspending helpers that emit press, release and cancel holders to an InteractionEmitter, animate
 * an offset or a scroll, and pass text to a SelectionClassifier. The press helpers record the new
 * press holder on their node or state so that later calls can reuse it or cancel it.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.Locale
import java.util.concurrent.CancellationException

suspend fun emitDelayedPress(
    receiver: Any,
    rx: InteractionEmitter,
    l: Long
) {

    val w2 = receiver as ClickableNode
    // Only nodes whose shouldDelayPress is true wait PressTimings.tapDelay; the press is emitted
    // and stored only after that wait.
    if (w2.shouldDelayPress()) {
        delayMillis(PressTimings.tapDelay)
    }

    val n = LongValueHolder(l)

    rx.emit(n)
    w2.pressInteraction = n

}


suspend fun emitPressAndRelease(yx: PressableNode, rx: InteractionEmitter, l: Long) {
    // Any pending job is awaited first; the press and a HolderPair wrapping that same holder are
    // then emitted back to back.
    yx.pendingJob?.let { awaitJob(it) }

    val gc = LongValueHolder(l)
    val n = HolderPair(gc)

    rx.emit(gc)
    rx.emit(n)
}

suspend fun animateToOffset(
    mi: AnimatedOffsetState, spec: MotionSpec, l: Long
) {
    val o2 = mi.animatable
    try {
        val booleanValue = o2.runningState.value
        var n = spec

        // While the animation is running, any spec that is not a PreferredMotionSpec is replaced
        // by the fallback.
        if (booleanValue) {
            n = if (n is PreferredMotionSpec) n else MotionSpecDefaults.fallback
        }
        // When idle, the value snaps to l first, so the target is l + l: with l = 10 it snaps to
        // 10 and animates to 20, while a run already at 5 targets 15.
        if (!o2.runningState.value) {
            val za = DurationValue(l)
            o2.snapTo(za)

            mi.tracker.reset()
        }

        val c = DurationValue.add((o2.currentValue() as DurationValue).value, l)
        val o3 = mi.animatable
        val za = DurationValue(c)
        val s = OffsetAnimationAction(mi, c, 1)

        o3.animateTo(za, n, block = s)

        // These flags are cleared only when animateTo returns normally; a cancellation leaves them
        // unchanged.
        mi.updateRunning(false)
        mi.settling = false
    } catch (e: CancellationException) {
        // Cancellation ends the animation quietly.
    }
}


suspend fun classifySelection(
    ja: SelectionClassifier,
    sequence: CharSequence,
    j: Long,
    classifier: TextClassifier?
) {
    SelectionClassifier.classify(
        ja,
        sequence,
        j,
        classifier
    )
}

suspend fun animateScroll(bp: ScrollLogic, dg: ScrollDelta, ap: ScrollReceiver, l: Long) {
    val g1 = bp.toFloat(l)
    val is1 = ScrollStepAction(
        dg,
        bp,
        ap,
        8
    )
    // Animates from 0 to bp.toFloat(l) with an initial velocity of 0, and ScrollStepAction
    // receives each step.
    animateFloat(
        0f, g1, 0.0F, springSpec(), is1
    )
}




suspend fun replacePress(
    rx: InteractionEmitter?,
    py: StateValue<LongValueHolder?>,
    l: Long
) {
    val value = py.value

    // An existing press is emitted as a CancelHolder and cleared before the new one starts; py is
    // updated even when rx is null.
    if (value != null) {
        val fc = CancelHolder(value)


        if (rx != null) {
            rx.emit(fc)
        }


        py.value = null
    }

    val n = LongValueHolder(l)


    if (rx != null) {
        rx.emit(n)
    }


    py.value = n

}
