// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: its locals, reached
// as static fields. LocalContext defaults to the composition's context, LocalView to its root view.
package androidx.compose.ui.platform

import unnamed.LocalKey

object AndroidCompositionLocals_androidKt {
    @JvmField val LocalContext = LocalKey { it.composition.context }
    @JvmField val LocalView = LocalKey { it.composition.root }
}
