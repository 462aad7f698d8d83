// Stand-in for Compose UI's Modifier.testTag: the tag becomes the view's tag.
package androidx.compose.ui.platform

import android.view.View
import unnamed.UiModifier

object TestTagKt {
    @JvmStatic fun testTag(modifier: UiModifier, tag: String): UiModifier = modifier.then(object : UiModifier {
        // Sets the view's tag here, unlike Compose, which keeps a test tag in semantics.
        override fun applyTo(view: View) { view.tag = tag }
    })
}
