// Stand-in for Compose animation's AnimatedVisibility: the content while visible, in its own group;
// the enter and exit transitions jump to their end.
package androidx.compose.animation

import unnamed.UiComposer

/** AnimatedVisibilityScope. */
object VisibilityScope

object AnimatedVisibilityKt {
    @JvmStatic fun AnimatedVisibility(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Function3<Any?, Any?, Any?, Any?>,
                                      composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        if (visible) content.invoke(VisibilityScope, composer, 0)
        composer.end(false)
    }
}
