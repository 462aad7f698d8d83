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
        // Wrapped in both directions, so that the weight adds the room left over along whichever
        // way the parent lays out.
        val params = view.layoutParams as? android.widget.LinearLayout.LayoutParams
            ?: android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = weight
        view.layoutParams = params
    }
}

object c {
    /** fillMaxWidth */
    @JvmField val a = FillElement(1, 1f)
    /** fillMaxHeight */
    @JvmField val b = FillElement(2, 1f)
    /** fillMaxSize */
    @JvmField val c = FillElement(3, 1f)

    /** heightIn / sizeIn(modifier, a, b) in the $default form */
    @JvmStatic fun g(modifier: UiModifier, a: Float, b: Float, mask: Int): UiModifier = modifier

    /** size(modifier, dp) */
    @JvmStatic fun j(modifier: UiModifier, size: Float): UiModifier = modifier

    /** size(modifier, width, height) */
    @JvmStatic fun k(modifier: UiModifier, width: Float, height: Float): UiModifier = modifier

    /** width(modifier, dp) */
    @JvmStatic fun n(modifier: UiModifier, width: Float): UiModifier = modifier

    /** height(modifier, dp) */
    @JvmStatic fun e(modifier: UiModifier, height: Float): UiModifier = modifier

    /** fillMaxWidth(modifier) */
    @JvmStatic fun d(modifier: UiModifier): UiModifier = modifier.then(a)

    /** fillMaxSize(modifier) */
    @JvmStatic fun c(modifier: UiModifier): UiModifier = modifier.then(c)
}

object b {
    /** offset(modifier, y) */
    @JvmStatic fun g(modifier: UiModifier, y: Float): UiModifier = modifier

    /** offset(modifier, offset): the view moves sideways by the x of the IntOffset the lambda gives. */
    @JvmStatic fun f(modifier: UiModifier, offset: Function1<*, *>): UiModifier = modifier.then(object : UiModifier {
        @Suppress("UNCHECKED_CAST")
        override fun applyTo(view: android.view.View) {
            view.translationX = ((offset as Function1<Any?, Any?>).invoke(null) as Long shr 32).toFloat()
        }
    })

    /** padding(modifier, start, top, end, bottom): the view's padding. */
    @JvmStatic fun l(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        modifier.then(object : UiModifier {
            override fun applyTo(view: android.view.View) =
                view.setPadding(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
        })

    /** padding(modifier, start, top, end, bottom) in the $default form (mask bit n: side n defaulted to 0). */
    @JvmStatic fun m(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        l(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom)

    /** padding(modifier, horizontal, vertical) */
    @JvmStatic fun j(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier = l(modifier, horizontal, vertical, horizontal, vertical)

    /** padding(modifier, horizontal, vertical) in the $default form */
    @JvmStatic fun k(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier = modifier

    /** height(modifier, IntrinsicSize.Min) */
    @JvmStatic fun e(modifier: UiModifier): UiModifier = modifier

    /** padding(modifier, PaddingValues) */
    @JvmStatic fun h(modifier: UiModifier, padding: Any?): UiModifier =
        (padding as? unnamed.FixedPadding)?.let { l(modifier, it.start, it.top, it.end, it.bottom) } ?: modifier

    /** padding(modifier, all) */
    @JvmStatic fun i(modifier: UiModifier, all: Float): UiModifier = l(modifier, all, all, all, all)

    /** PaddingValues(all) */
    @JvmStatic fun b(all: Float): Any = all
}

/** BoxScopeInstance. */
class a private constructor() {
    /** align(modifier, alignment) */
    fun a(modifier: UiModifier, alignment: Any?): UiModifier = modifier

    /** matchParentSize() */
    fun b(): UiModifier = EmptyModifier

    companion object {
        @JvmField val a = a()
    }
}
