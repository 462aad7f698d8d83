// Stand-in for androidx.compose.foundation.layout's size, padding, offset and Box-scope modifiers
// under their shrunk names (c: fillMaxSize and sizes, b: padding and offset, a: BoxScopeInstance).
// They change nothing in the stand-in's views but the layout weight.
package androidx.compose.foundation.layout

import unnamed.EmptyModifier
import unnamed.UiModifier

/** FillElement (fillMaxSize / fillMaxWidth). */
class FillElement(val direction: Int, val fraction: Float) : UiModifier

/** LayoutWeightElement: the view takes its share of the parent LinearLayout's room. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : UiModifier {
    override fun applyTo(view: android.view.View) {
        val params = view.layoutParams as? android.widget.LinearLayout.LayoutParams
            ?: android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0)
        params.weight = weight
        view.layoutParams = params
    }
}

object c {
    /** fillMaxWidth */
    @JvmField val a = FillElement(1, 1f)
    /** fillMaxSize */
    @JvmField val c = FillElement(3, 1f)

    /** height(modifier, dp) */
    @JvmStatic fun e(modifier: UiModifier, height: Float): UiModifier = modifier

    /** fillMaxSize(modifier) */
    @JvmStatic fun c(modifier: UiModifier): UiModifier = modifier.then(c)
}

object b {
    /** offset(modifier, y) */
    @JvmStatic fun g(modifier: UiModifier, y: Float): UiModifier = modifier

    /** PaddingValues(all) */
    @JvmStatic fun b(all: Float): Any = all
}

/** BoxScopeInstance. */
class a private constructor() {
    /** align(modifier, alignment) */
    fun a(modifier: UiModifier, alignment: Any?): UiModifier = modifier

    companion object {
        @JvmField val a = a()
    }
}
