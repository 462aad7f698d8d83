// Stand-in for Compose foundation.layout's Column, Arrangement and padding as the source-level
// Compose files call them: a vertical LinearLayout; padding is the view's padding.
package androidx.compose.foundation.layout

import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import unnamed.FixedPadding
import unnamed.UiModifier

typealias PaddingValues = unnamed.PaddingSpec

object Arrangement {
    fun spacedBy(space: Float): Any = space
}

/**
 * Ignores verticalArrangement, which in Compose spaces the children.
 */
fun Column(modifier: UiModifier = androidx.compose.ui.Modifier, verticalArrangement: Any? = null, content: () -> Unit) =
    currentComposer.emit(modifier, { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, {}) { content() }

fun UiModifier.padding(all: Float): UiModifier = PaddingKt.padding(this, all, all, all, all)

fun UiModifier.padding(values: PaddingValues): UiModifier =
    (values as FixedPadding).let { PaddingKt.padding(this, it.start, it.top, it.end, it.bottom) }
